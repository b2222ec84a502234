/*
 * Binds the views and two buttons of the add-info confirmation screen for ButterKnife. bind builds
 * an AddInfoConfirmBinding. Its constructor looks up each required view by resource id, stores it
 * in the activity's package-private fields, then attaches click listeners to the back and finish
 * buttons. unbind reverses all of this. It can run once per binding: after that target is null,
 * and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileItemView;

public final class UserRegisterAddInfoConfirmActivity$$ViewBinder
    implements ViewBinder<UserRegisterAddInfoConfirmActivity> {

    @Override
    public Unbinder bind(final Finder finder,
                         final UserRegisterAddInfoConfirmActivity target, final Object source) {
        // A new binding is made on every call, and the returned Unbinder is the only handle for
        // undoing it.
        return new AddInfoConfirmBinding(target, finder, source);
    }

    static final class AddInfoConfirmBinding implements Unbinder {

        /**
         * Nulled at the end of unbind, so it also marks whether unbind has already run.
         */
        private UserRegisterAddInfoConfirmActivity target;
        /**
         * Both buttons are held here because the activity has no fields for them, and unbind needs
         * them to detach the listeners.
         */
        private View backButton;
        private View finishButton;

        AddInfoConfirmBinding(final UserRegisterAddInfoConfirmActivity target,
                              final Finder finder, final Object source) {
            this.target = target;

            // Each lookup throws if the id is absent from the inflated layout or the view has a
            // different class. So a constructor that returns has filled every field below, while
            // one that throws may leave earlier fields assigned.
            target.mMailAddressView = finder.findRequiredViewAsType(source, R.id.mailAddressConfirmation, "field 'mMailAddressView'", TextView.class);
            target.mPasswordView = finder.findRequiredViewAsType(source, R.id.passwordConfirmation, "field 'mPasswordView'", TextView.class);
            target.mNameView = finder.findRequiredViewAsType(source, R.id.nameConfirmation, "field 'mNameView'", ProfileItemView.class);
            target.mGenderView = finder.findRequiredViewAsType(source, R.id.genderConfirmation, "field 'mGenderView'", ProfileItemView.class);
            target.mBirthdayView = finder.findRequiredViewAsType(source, R.id.birthdayConfirmation, "field 'mBirthdayView'", ProfileItemView.class);
            target.mPrefectureView = finder.findRequiredViewAsType(source, R.id.prefectureConfirmation, "field 'mPrefectureView'", ProfileItemView.class);
            target.mSalesCodeView = finder.findRequiredViewAsType(source, R.id.salesCodeConfirmation, "field 'mSalesCodeView'", ProfileItemView.class);
            target.mOrganizationCodeView = finder.findRequiredViewAsType(source, R.id.organizationCodeConfirmation, "field 'mOrganizationCodeView'", ProfileItemView.class);
            target.mInsuranceEmployeeNumberView = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberConfirmation, "field 'mInsuranceEmployeeNumberView'", ProfileItemView.class);
            target.mSubscriptionView = finder.findRequiredViewAsType(source, R.id.subscriptionConfirmation, "field 'mSubscriptionView'", ProfileItemView.class);
            target.mDeviceLabelView = finder.findRequiredViewAsType(source, R.id.deviceConfirmationLabel, "field 'mDeviceLabelView'", TextView.class);
            target.mDeviceNameView = finder.findRequiredViewAsType(source, R.id.deviceNameConfirmation, "field 'mDeviceNameView'", TextView.class);

            // The description string names the activity method this view is for and goes into the
            // finder's failure message.
            backButton = finder.findRequiredView(source, R.id.suppConfirmBackButton,
                "method 'onNaviBackButtonPressed'");
            // The listener is given both this binding and the activity, so it keeps a reference to
            // the activity until unbind clears it.
            backButton.setOnClickListener(new UserAddInfoConfirmBackListener(this, target));

            finishButton = finder.findRequiredView(source, R.id.suppConfirmFinishButton, "method 'onFinishClicked'");
            finishButton.setOnClickListener(new UserAddInfoFinishListener(this, target));
        }

        /**
         * Nulls every field the constructor set, in the same order.
         */
        @Override public void unbind() {
            // Stops a second unbind, since the first one leaves target null.
            if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

            target.mMailAddressView = null;
            target.mPasswordView = null;
            target.mNameView = null;
            target.mGenderView = null;
            target.mBirthdayView = null;
            target.mPrefectureView = null;
            target.mSalesCodeView = null;
            target.mOrganizationCodeView = null;
            target.mInsuranceEmployeeNumberView = null;
            target.mSubscriptionView = null;
            target.mDeviceLabelView = null;
            target.mDeviceNameView = null;

            // The listeners are removed before the button references are dropped, so the buttons
            // no longer reach the activity through them.
            backButton.setOnClickListener(null);
            backButton = null;
            finishButton.setOnClickListener(null);
            finishButton = null;

            target = null;
        }
    }
}
