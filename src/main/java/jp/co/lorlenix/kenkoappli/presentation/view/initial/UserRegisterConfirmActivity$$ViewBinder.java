/*
 * Binds the views and next button of the registration confirmation screen for ButterKnife. bind
 * returns a ConfirmBinding. Its constructor finds each required view by id, assigns it into the
 * matching field of UserRegisterConfirmActivity, and attaches a click listener to the next button.
 * unbind clears those fields, detaches the listener and nulls target, so a second unbind throws.
 * Lookups run in declaration order, so a missing id throws at that field with the earlier fields
 * already assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NewProfileItemView;

public final class UserRegisterConfirmActivity$$ViewBinder implements ViewBinder<UserRegisterConfirmActivity> {

    @Override
    public Unbinder bind(final Finder finder, final UserRegisterConfirmActivity target,
                         final Object source) {
        // Each call makes a separate binding, and the returned Unbinder is the only way to release
        // it.
        return new ConfirmBinding(target, finder, source);
    }

    static final class ConfirmBinding implements Unbinder {

        /**
         * Nulled at the end of unbind; the null is what marks the binding as already cleared.
         */
        private UserRegisterConfirmActivity target;
        /**
         * Held here only so unbind can detach its listener, since the activity keeps no field for
         * this button.
         */
        private View nextButton;

        ConfirmBinding(final UserRegisterConfirmActivity target, final Finder finder,
                       final Object source) {
            this.target = target;

            // Each lookup throws if the id is missing or the view is not the requested class. The
            // description string names the field for that failure.
            target.navBar = finder.findRequiredViewAsType(source, R.id.profileConfirmationNavBar, "field 'navBar'", NavBar.class);
            target.emailTextView = finder.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
            target.passwordTextView = finder.findRequiredViewAsType(source, R.id.passwordTextView, "field 'passwordTextView'", TextView.class);
            target.mNameView = finder.findRequiredViewAsType(source, R.id.confirmNameView, "field 'mNameView'", NewProfileItemView.class);
            target.mGenderView = finder.findRequiredViewAsType(source, R.id.confirmGenderView, "field 'mGenderView'", NewProfileItemView.class);
            target.mBirthdayView = finder.findRequiredViewAsType(source, R.id.confirmBirthday, "field 'mBirthdayView'", NewProfileItemView.class);
            target.mPrefectureView = finder.findRequiredViewAsType(source, R.id.confirmPrefecture, "field 'mPrefectureView'", NewProfileItemView.class);
            target.mSalesCodeView = finder.findRequiredViewAsType(source, R.id.confirmSalesCode, "field 'mSalesCodeView'", NewProfileItemView.class);
            target.mCampaignCodeView = finder.findRequiredViewAsType(source,R.id.confirmCampaignCodeView,
                    "field 'mCampaignCodeView'", NewProfileItemView.class);
            target.mOrganizationCodeView = finder.findRequiredViewAsType(source, R.id.confirmOrgCodeView, "field 'mOrganizationCodeView'", NewProfileItemView.class);
            target.mInsuranceNumberView = finder.findRequiredViewAsType(source,R.id.confirmInsuranceNumberView,
                    "field 'mInsuranceNumberView'", NewProfileItemView.class);
            // Bound as a plain View without a class check, because the activity only changes its
            // visibility.
            target.mPrmOnlyConfirmations = finder.findRequiredView(source,
                R.id.premiumOnlyConfirmations, "field 'mPrmOnlyConfirmations'");
            target.mSecretQuestionView = finder.findRequiredViewAsType(source, R.id.confirmSecretQuestion, "field 'mSecretQuestionView'", NewProfileItemView.class);
            target.mSecretAnswerView = finder.findRequiredViewAsType(source, R.id.confirmSecretAnswer, "field 'mSecretAnswerView'", NewProfileItemView.class);
            target.mMailMagazineView = finder.findRequiredViewAsType(source, R.id.confirmMailMagazine, "field 'mMailMagazineView'", NewProfileItemView.class);
            target.deviceLabelTextView = finder.findRequiredViewAsType(source, R.id.deviceLabelTextView, "field 'deviceLabelTextView'", TextView.class);
            target.deviceTextView = finder.findRequiredViewAsType(source, R.id.deviceTextView, "field 'deviceTextView'", TextView.class);

            // The description names onNextClicked, the activity method this button is for.
            nextButton = finder.findRequiredView(source, R.id.confirmNextButton, "method 'onNextClicked'");
            // The listener receives this binding and the activity, so it holds the activity until
            // unbind removes it.
            nextButton.setOnClickListener(new UserRegisterConfirmNextListener(this, target));
        }

        /**
         * Clears the same fields the constructor set, in the same order.
         */
        @Override public void unbind() {
            // A second unbind throws, because the first one leaves target null.
            if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

            target.navBar = null;
            target.emailTextView = null;
            target.passwordTextView = null;
            target.mNameView = null;
            target.mGenderView = null;
            target.mBirthdayView = null;
            target.mPrefectureView = null;
            target.mSalesCodeView = null;
            target.mCampaignCodeView = null;
            target.mOrganizationCodeView = null;
            target.mInsuranceNumberView = null;
            target.mPrmOnlyConfirmations = null;
            target.mSecretQuestionView = null;
            target.mSecretAnswerView = null;
            target.mMailMagazineView = null;
            target.deviceLabelTextView = null;
            target.deviceTextView = null;

            // The listener is detached before the reference is dropped, so the button no longer
            // points back to the activity.
            nextButton.setOnClickListener(null);
            nextButton = null;

            target = null;
        }
    }
}
