package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "User register profile confirm" screen, next button click event listener
 *
 */
class UserRegisterConfirmNextListener extends DebouncingOnClickListener {

    final UserRegisterConfirmActivity$$ViewBinder.ConfirmBinding viewHolder;
    final UserRegisterConfirmActivity activity;

    /**
     * default constructor
     * @param viewHolder viewHolder
     * @param activity activity
     */
    UserRegisterConfirmNextListener(final UserRegisterConfirmActivity$$ViewBinder.ConfirmBinding viewHolder, final UserRegisterConfirmActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    /**
     * Extends DebouncingOnClickListener, so rapid repeated taps produce a single onNextClicked
     * call.
     */
    @Override
    public void doClick(View view) {
        // The view holder is kept but not used when a click is handled.
        activity.onNextClicked();
    }
}
