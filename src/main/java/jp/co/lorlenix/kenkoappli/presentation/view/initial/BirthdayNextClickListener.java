package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

class BirthdayNextClickListener extends b_2 {
    final BirthdayInputActivity$$ViewBinder.BirthdayInputViewUnbinder unbinder;
    final BirthdayInputActivity activity;
    
    BirthdayNextClickListener(final BirthdayInputActivity$$ViewBinder.BirthdayInputViewUnbinder unbinder, final BirthdayInputActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    /**
     * Advancing past the birthday screen is left to the activity's next handler.
     */
    @Override
    public void a(final View view) {
        this.activity.onNextClicked();
    }
}
