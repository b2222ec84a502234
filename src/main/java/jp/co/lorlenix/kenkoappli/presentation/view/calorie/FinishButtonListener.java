/*
 * Forwards a click on the finish view to MealAdviceActivity.onFinishClicked. Repeat taps arriving
 * in quick succession are swallowed by the debouncing base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishButtonListener extends DebouncingOnClickListener {
    final MealAdviceActivity$$ViewBinder.MealAdviceUnbinder binder;
    final MealAdviceActivity activity;

    FinishButtonListener(final MealAdviceActivity$$ViewBinder.MealAdviceUnbinder binder, final MealAdviceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored.
        activity.onFinishClicked();
    }
}
