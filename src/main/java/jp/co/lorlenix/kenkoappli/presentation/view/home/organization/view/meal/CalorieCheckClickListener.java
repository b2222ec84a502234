package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends a click on the calorie check view to MealFragment.onCalorieCheckClicked.
 */
class CalorieCheckClickListener extends b_2 {
    final MealFragment$$ViewBinder.Bindings binder;
    final MealFragment fragment;

    CalorieCheckClickListener(MealFragment$$ViewBinder.Bindings binder, MealFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onCalorieCheckClicked();
    }
}
