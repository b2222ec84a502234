/*
 * Fills CouponUseActivity's nav bar and HealthyWebView fields from its layout at bind time and
 * nulls them on unbind; a view that is missing or of the wrong type fails during bind, and
 * unbinding twice throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class CouponUseActivity$$ViewBinder<T extends CouponUseActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends CouponUseActivity> implements Unbinder {
        protected T target;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.couponWebView, "field 'webView'", HealthyWebView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.webView = null;
            // Cleared last; a null target is what the guard above treats as already unbound.
            target = null;
        }
    }
}
