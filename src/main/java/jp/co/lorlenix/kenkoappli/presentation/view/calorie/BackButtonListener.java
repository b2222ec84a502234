/*
 * Forwards a click on the back view to MealAdviceActivity.onBackClicked. The debouncing base class
 * filters rapid repeat taps, so one quick double tap triggers a single back action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ------------------------------------------------------------
// ButterKnife リスナー
// ------------------------------------------------------------
class BackButtonListener extends DebouncingOnClickListener {
    final MealAdviceActivity$$ViewBinder.MealAdviceUnbinder binder;
    final MealAdviceActivity activity;

    BackButtonListener(final MealAdviceActivity$$ViewBinder.MealAdviceUnbinder binder, final MealAdviceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Unlike onFinishClicked, onBackClicked receives the tapped view as an argument.
        activity.onBackClicked(view);
    }
}
