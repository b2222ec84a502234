/*
 * Fills CampaignDetailActivity's navBar and webView fields with views looked up by id, and clears
 * them again on unbind. bind returns a CampaignDetailUnbinder that does the lookups in its
 * constructor and keeps the target, so unbind can null the same fields exactly once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class CampaignDetailActivity$$ViewBinder<T extends CampaignDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object view) {
        return new CampaignDetailUnbinder<>(target, finder, view);
    }

    protected static class CampaignDetailUnbinder<T extends CampaignDetailActivity> implements Unbinder {

        protected T target;

        protected CampaignDetailUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // Both lookups are required and typed: a missing id or a view of another class fails
            // here, with the quoted text used to describe the field, rather than leaving the field
            // null.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.campaignDetailWebView, "field 'webView'", HealthyWebView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws, because the first one already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.webView = null;
            target = null;
        }
    }
}
