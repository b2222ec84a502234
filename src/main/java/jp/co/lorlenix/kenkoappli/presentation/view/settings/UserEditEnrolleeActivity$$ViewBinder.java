/*
 * Extends the shared enrollee binder for the edit screen. After the parent constructor runs, it
 * stores the title and description text views in the activity and gives the next button its own
 * click listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity$$ViewBinder;

public final class UserEditEnrolleeActivity$$ViewBinder extends BaseEnrolleeActivity$$ViewBinder<UserEditEnrolleeActivity> {

    @Override
    public Unbinder bind(final Finder finder, final UserEditEnrolleeActivity target, final Object source) {
        return new EnrolleeViewUnbinder(target, finder, source);
    }

    /**
     * Adds only nextButton to the state the parent unbinder keeps, and does not override unbind.
     */
    static final class EnrolleeViewUnbinder extends EnrolleeUnbinder<UserEditEnrolleeActivity> {
        private View nextButton;

        EnrolleeViewUnbinder(final UserEditEnrolleeActivity target, final Finder finder, final Object source) {
            // The parent runs first, so its bindings exist before the edit-specific ones are
            // added.
            super(target, finder, source);

            TextView view;
            view = finder.findRequiredViewAsType(source, R.id.enrolleeTitle, "field 'mTitleView'", TextView.class);
            target.mTitleView = view;
            view = finder.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
            target.descriptionText = view;
            // The activity gets no field for this view from here; the listener is attached to the
            // view directly.
            nextButton = finder.findRequiredView(source, R.id.enrolleeNextButton, "method 'onNextButtonClicked'");
            nextButton.setOnClickListener(new UserEditEnrolleeNextClickListener(this, target));
        }
    }
}
