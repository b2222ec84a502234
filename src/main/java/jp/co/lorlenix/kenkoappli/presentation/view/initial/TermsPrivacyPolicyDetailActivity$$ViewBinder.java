/*
 * Binds the agreement/privacy-policy screen. It assigns the nav bar, web view and agree-button
 * area into the activity's fields, then finds the agree button and attaches a listener built with
 * the holder and the activity. Unbind clears the three activity fields and also detaches and drops
 * the agree button's listener. A guard on the stored activity makes a second unbind return at
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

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
public final class TermsPrivacyPolicyDetailActivity$$ViewBinder implements ViewBinder<TermsPrivacyPolicyDetailActivity> {
    @Override
    public Unbinder bind(final Finder finder, final TermsPrivacyPolicyDetailActivity target, final Object source) {
        return new TermsPrivacyPolicyDetailViewHolder(target, finder, source);
    }

    /**
     * Owns the agree button reference; the activity itself holds no field for it.
     */
    static final class TermsPrivacyPolicyDetailViewHolder implements Unbinder {

        private TermsPrivacyPolicyDetailActivity activity;

        /**
         * Kept only so unbind can remove the listener that was attached in the constructor.
         */
        private View agreeButton;

        TermsPrivacyPolicyDetailViewHolder(final TermsPrivacyPolicyDetailActivity target, final Finder finder, final Object source) {
            activity = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
            target.agreeButtonArea = finder.findRequiredView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
            // The description names the activity handler so a missing button id produces a
            // readable binding error.
            agreeButton = finder.findRequiredView(source, R.id.termsAgreeButton, "method 'onAgreeButtonClicked'");
            agreeButton.setOnClickListener(new TermsPolicyDetailAgreeListener(this, target));
        }

        @Override
        public void unbind() {
            if (activity == null) {
                return;
            }
            TermsPrivacyPolicyDetailActivity target = activity;
            // Cleared first so that a repeated unbind exits at the null check.
            activity = null;

            target.navBar = null;
            target.webView = null;
            target.agreeButtonArea = null;

            // Detaching the listener stops the button from keeping the listener, which was built
            // with this holder and the activity.
            agreeButton.setOnClickListener(null);
            agreeButton = null;
        }
    }
}
