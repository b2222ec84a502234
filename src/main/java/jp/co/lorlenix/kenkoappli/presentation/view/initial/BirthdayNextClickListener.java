/*
 * Forwards an accepted tap on the birthday input screen's next button to
 * BirthdayInputActivity.onNextClicked. The tapped view is not passed on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayNextClickListener extends DebouncingOnClickListener {
    final BirthdayInputActivity$$ViewBinder.BirthdayInputViewUnbinder unbinder;
    final BirthdayInputActivity activity;
    
    BirthdayNextClickListener(final BirthdayInputActivity$$ViewBinder.BirthdayInputViewUnbinder unbinder, final BirthdayInputActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // Runs only for taps the base class lets through, so a quick double tap does not advance
        // twice.
        this.activity.onNextClicked();
    }
}
