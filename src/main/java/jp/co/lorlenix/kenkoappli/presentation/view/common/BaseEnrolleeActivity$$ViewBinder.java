/*
 * Copies the enrollee registration screen's views into a BaseEnrolleeActivity's fields and later
 * releases them. bind creates an EnrolleeUnbinder, whose constructor finds each view by id in
 * source and assigns it to the matching field. unbind sets the same fields back to null and drops
 * the target. The activity's content view must already be set when bind runs, because every lookup
 * is required. A second unbind call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;

public class BaseEnrolleeActivity$$ViewBinder<T extends BaseEnrolleeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The binding happens in the unbinder's constructor, so the object returned here is also
        // the only handle for clearing those fields again.
        return new EnrolleeUnbinder<T>(target, finder, source);
    }

    /**
     * This class is static, public and generic over subclasses of BaseEnrolleeActivity, and its
     * constructor is protected, so one unbinder can serve every concrete enrollee screen.
     */
    public static class EnrolleeUnbinder<T extends BaseEnrolleeActivity> implements Unbinder {
        protected T target;

        protected EnrolleeUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // Each required lookup fails when the id is missing from source or the view has the
            // wrong type. The string argument names the target field in that failure message.
            target.navBar = finder.findRequiredViewAsType(source, R.id.enrolleeNavBar, "field 'navBar'", NavBar.class);
            target.mCancelLinkTop = finder.findRequiredViewAsType(source, R.id.cancelOrSkipTop, "field 'mCancelLinkTop'", TextView.class);
            target.mDescriptionText = finder.findRequiredViewAsType(source, R.id.descriptionText, "field 'mDescriptionText'", TextView.class);
            target.mCancelLinkBottom = finder.findRequiredViewAsType(source, R.id.cancelOrSkipBottom, "field 'mCancelLinkBottom'", TextView.class);
            target.mSectionHeader = finder.findRequiredViewAsType(source, R.id.sectionHeader, "field 'mSectionHeader'", TextView.class);
            target.mFixedFullNameView = finder.findRequiredViewAsType(source, R.id.enrollFixedName, "field 'mFixedFullNameView'", FixedItemView.class);
            target.mNameInputKana = finder.findRequiredViewAsType(source, R.id.kanaNameInput, "field 'mNameInputKana'", FullNameInputView.class);
            target.mGenderPicker = finder.findRequiredViewAsType(source, R.id.enrolleeGenderPicker, "field 'mGenderPicker'", GenderPicker.class);
            target.mBirthdayPicker = finder.findRequiredViewAsType(source, R.id.enrolleeBirthdayPicker, "field 'mBirthdayPicker'", BirthdayInput.class);
            // Several field types used here are not imported, so they resolve within this package,
            // the same package as the activity.
            target.mIdNumberInputView = finder.findRequiredViewAsType(source, R.id.enrolleeIdNumberInput, "field 'mIdNumberInputView'", IdNumberInputView.class);
            target.mInvitationCodeInput = finder.findRequiredViewAsType(source, R.id.invitationCodeValueInput, "field 'mInvitationCodeInput'", ValueInputView.class);
            target.mScrollView = finder.findRequiredViewAsType(source, R.id.contentScrollView, "field 'mScrollView'", ScrollView.class);
            target.mAuthKeyInputView = finder.findRequiredViewAsType(source, R.id.enrolleeAuthKeyInput, "field 'mAuthKeyInputView'", AuthKeyInputView.class);
            target.mNextButton = finder.findRequiredViewAsType(source, R.id.enrolleeNextButton, "field 'mNextButton'", Button.class);
        }

        @Override
        public void unbind() {
            // The target reference doubles as the bound flag: it is set in the constructor and
            // cleared at the end of unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.mCancelLinkTop = null;
            target.mDescriptionText = null;
            target.mCancelLinkBottom = null;
            target.mSectionHeader = null;
            target.mFixedFullNameView = null;
            target.mNameInputKana = null;
            target.mGenderPicker = null;
            target.mBirthdayPicker = null;
            target.mIdNumberInputView = null;
            target.mInvitationCodeInput = null;
            target.mScrollView = null;
            target.mAuthKeyInputView = null;
            target.mNextButton = null;
            // Clearing target last makes any later unbind call fail at the check above instead of
            // silently clearing the fields again.
            target = null;
        }
    }
}
