/*
 * Assigns the nav bar, web view and agree-button area of the contractor terms screen into the
 * activity's package-visible fields, and attaches no click listeners. The returned holder
 * remembers the activity so that unbind can set those same three fields back to null. After the
 * first unbind the stored reference is gone, so later calls do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Automatically generated code by ButterKnife
 *
 */
public final class TermsContractorDetailActivity$$ViewBinder implements ViewBinder<TermsContractorDetailActivity> {
    @Override
    public Unbinder bind(final Finder finder, final TermsContractorDetailActivity target, final Object source) {
        return new TermsContractorDetailViewHolder(target, finder, source);
    }

    private static final class TermsContractorDetailViewHolder implements Unbinder {
        private TermsContractorDetailActivity activity;

        TermsContractorDetailViewHolder(final TermsContractorDetailActivity target, final Finder finder, final Object source) {
            activity = target;

            // Looks up the view and casts it in one step, so a missing id or wrong view type fails
            // here during binding rather than later in onCreate.
            target.navBar = finder.findRequiredViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
            target.agreeButtonArea = finder.findRequiredView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
        }

        @Override
        public void unbind() {
            // Makes unbind safe to call twice.
            if (activity == null) {
                return;
            }
            TermsContractorDetailActivity target = activity;
            // Cleared before the fields so a repeated call stops at the guard above.
            activity = null;

            target.navBar = null;
            target.webView = null;
            target.agreeButtonArea = null;
        }
    }
}
