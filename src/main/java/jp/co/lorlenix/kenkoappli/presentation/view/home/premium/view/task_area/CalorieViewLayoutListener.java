/*
 * One-shot global layout listener. Once the calorie view has been laid out and its sizes are
 * known, it fits the text size of the unit view and then the value view, and then removes itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class CalorieViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CalorieView calorieView;

    CalorieViewLayoutListener(CalorieView calorieView) {
        this.calorieView = calorieView;
    }

    @Override
    public void onGlobalLayout() {
        calorieView.fitTextSize(calorieView.mCalorieUnitView);
        calorieView.fitTextSize(calorieView.mCalorieValueView);
        calorieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
