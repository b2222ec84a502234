/*
 * Binds UserRegisterAddInfoActivity's view fields to views in its layout and attaches click
 * handlers to its next and back buttons. All lookups happen in one pass inside the
 * ActivityUnbinder constructor, through the Finder against source. Each lookup is required, so a
 * missing id fails with the description string that names the field. The unbinder keeps the
 * activity and both buttons so that unbind can later detach the listeners. The activity's layout
 * must already be set when bind runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InvitationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.OrganizationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;

/**
 * UserRegisterAddInfoActivity's view binder.
 */
public final class UserRegisterAddInfoActivity$$ViewBinder implements ViewBinder<UserRegisterAddInfoActivity> {


    @Override
    public Unbinder bind(Finder finder, UserRegisterAddInfoActivity target, Object source) {
        // Binding happens inside this constructor call, so every listed activity field is assigned
        // by the time the unbinder is returned.
        return new ActivityUnbinder(target, finder, source);
    }

    /**
     * ButterKnife unbinder for UserRegisterAddInfoActivity
     */
    final static class ActivityUnbinder implements Unbinder {
        /**
         * Also acts as the "still bound" marker: unbind clears it last and returns early once it
         * is null, so calling unbind twice does nothing the second time.
         */
        private UserRegisterAddInfoActivity activity;
        private View nextButton;
        private View backButton;

        ActivityUnbinder(final UserRegisterAddInfoActivity target,
                                      final Finder finder,
                                      final Object source) {
            this.activity = target;
            // The description string is used only to build the failure message when the id is not
            // found in source; it does not affect the lookup itself.
            target.mRequiredFieldsContainer = finder.findRequiredView(source, R.id.requiredFieldsContainer,
            "field 'mRequiredFieldsContainer'");
            target.mNameInputKanji = finder.findRequiredViewAsType(source, R.id.suppNameInputKanji,
            "field 'mNameInputKanji'", FullNameInputView.class);
            target.mNameInputKana = finder.findRequiredViewAsType(source, R.id.suppNameInputKana,
            "field 'mNameInputKana'", FullNameInputView.class);
            target.mGenderPicker = finder.findRequiredViewAsType(source, R.id.suppGenderPicker,
            "field 'mGenderPicker'", GenderPicker.class);
            target.mBirthdayInput = finder.findRequiredViewAsType(source, R.id.suppBirthdayInput,
            "field 'mBirthdayInput'", BirthdayInput.class);
            target.mParentalCheckBox = finder.findRequiredViewAsType(source, R.id.parentalConfirmation,
            "field 'mParentalCheckBox'", ParentalCheckBox.class);
            target.mPrefectureInput = finder.findRequiredViewAsType(source, R.id.suppPrefectureInput,
            "field 'mPrefectureInput'", PrefectureInput.class);
            target.mSalesCodeInput = finder.findRequiredViewAsType(source, R.id.salesCodeInput,
            "field 'mSalesCodeInput'", SalesCodeInput.class);
            target.mOrganizationCodeInput = finder.findRequiredViewAsType(source, R.id.organizationCodeInput,
            "field 'mOrganizationCodeInput'", OrganizationCodeInput.class);
            target.mInsuranceEmployeeNumberInput = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberInput,
            "field 'mInsuranceEmployeeNumberInput'", InsuranceEmployeeNumberInput.class);
            target.mInvitationCodeInput = finder.findRequiredViewAsType(source, R.id.invitationCodeInput,
            "field 'mInvitationCodeInput'", InvitationCodeInput.class);
            target.mMailMagazineCheckBox = finder.findRequiredViewAsType(source, R.id.mailMagazineCheckBox,
            "field 'mMailMagazineCheckBox'", MailMagazineCheckBox.class);
            // The chained assignment stores the same view both in the activity's field and in this
            // unbinder, which needs its own reference to clear the listener in unbind.
            this.nextButton = target.mNextButton = finder.findRequiredView(source, R.id.suppRegNextButton,
            "field 'mNextButton' and method 'onNextButtonClicked'");
            // The listener is given both this unbinder and the target activity; the description
            // string above ties this button to onNextButtonClicked.
            this.nextButton.setOnClickListener(new UserAddInfoNextListener(this, target));
            // The back button is held only here and not in an activity field, so this unbinder is
            // the only place that can remove its listener.
            this.backButton = finder.findRequiredView(source, R.id.suppBackButton, "method 'onNaviBackButtonClicked'");
            this.backButton.setOnClickListener(new UserAddInfoBackListener(this, target));
        }

        /**
         * Releases the click listeners and the bound references.
         */
        @Override
        public void unbind() {
            // Returns early on a repeat call, which keeps the button dereferences below from
            // running again.
            if (activity == null) {
                return;
            }
            // Listeners are removed before the references are dropped, because after nulling there
            // would be no way left to reach the views.
            nextButton.setOnClickListener(null);
            nextButton = null;
            backButton.setOnClickListener(null);
            backButton = null;
            activity = null;
        }
    }
}
