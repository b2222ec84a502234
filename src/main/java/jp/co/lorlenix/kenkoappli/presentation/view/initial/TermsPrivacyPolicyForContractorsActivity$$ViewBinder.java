/*
 * Binds the contractor terms screen. It stores the nav bar in the activity and finds three
 * buttons: premium terms, contractor terms and agree. Each button gets its own listener built with
 * the holder and the activity. The buttons are held only by the holder, not the activity. Unbind
 * clears the nav bar field, then detaches and drops each button's listener. A null check on the
 * stored activity makes repeated unbind calls return without touching anything.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Automatically generated code by ButterKnife
 *
 */
public final class TermsPrivacyPolicyForContractorsActivity$$ViewBinder implements ViewBinder<TermsPrivacyPolicyForContractorsActivity> {
    @Override
    public Unbinder bind(final Finder finder, final TermsPrivacyPolicyForContractorsActivity target, final Object source) {
        return new TermsPrivacyPolicyForContractorsViewHolder(target, finder, source);
    }

    static final class TermsPrivacyPolicyForContractorsViewHolder implements Unbinder {

        /**
         * Non-null from construction until the first unbind; it doubles as the flag that unbind
         * has not yet run.
         */
        private TermsPrivacyPolicyForContractorsActivity activity;

        private View premiumTermsButton;

        private View contractorTermsButton;

        private View contractorAgreeButton;

        TermsPrivacyPolicyForContractorsViewHolder(final TermsPrivacyPolicyForContractorsActivity target, final Finder finder, final Object source) {
            activity = target;

            // The only view assigned into the activity; the handlers reach the buttons' actions
            // through their listeners instead.
            target.navBar = finder.findRequiredViewAsType(source, R.id.contractorTermsNavBar, "field 'navBar'", NavBar.class);
            premiumTermsButton = finder.findRequiredView(source, R.id.premiumTermsButton, "method 'onPremiumTermsButton'");
            premiumTermsButton.setOnClickListener(new TermsPremiumListener(this, target));
            contractorTermsButton = finder.findRequiredView(source, R.id.contractorTermsButton, "method 'onContractorTermsButton'");
            contractorTermsButton.setOnClickListener(new TermsContractorListener(this, target));
            // Each required lookup's description names the handler it serves, so a missing id
            // reports which handler could not be wired.
            contractorAgreeButton = finder.findRequiredView(source, R.id.contractorTermsAgreeButton, "method 'onAgreeButtonClicked'");
            contractorAgreeButton.setOnClickListener(new TermsContractorAgreeListener(this, target));
        }

        @Override
        public void unbind() {
            if (activity == null) {
                return;
            }
            TermsPrivacyPolicyForContractorsActivity target = activity;
            // Set to null before any clearing, so a second call returns at the guard above.
            activity = null;

            target.navBar = null;

            // Listeners are removed before the references are dropped so the views no longer keep
            // this holder's listeners.
            premiumTermsButton.setOnClickListener(null);
            premiumTermsButton = null;
            contractorTermsButton.setOnClickListener(null);
            contractorTermsButton = null;
            contractorAgreeButton.setOnClickListener(null);
            contractorAgreeButton = null;
        }
    }
}
