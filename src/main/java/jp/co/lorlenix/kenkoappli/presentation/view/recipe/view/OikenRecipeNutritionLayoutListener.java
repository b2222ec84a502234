/*
 * Runs once after the next layout pass of an OikenRecipeDetailNutritionView: for each of the
 * calorie, salt, carbohydrate and fat flags set on the view, it swaps that nutrient's label to its
 * alternate string, then unregisters itself so later layouts leave the labels alone.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.R;

/**
 * OikenRecipeDetailNutritionViewのOnGlobalLayoutListener.
 *
 */
class OikenRecipeNutritionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * コンストラクタ.
     *
     * @param view　OikenRecipeDetailNutritionView
     */
    OikenRecipeNutritionLayoutListener(OikenRecipeDetailNutritionView view) {
        this.view = view;
    }

    final OikenRecipeDetailNutritionView view;

    @Override
    public void onGlobalLayout() {
        if (view.calorieOverflow) {
            view.txtCalorieLabel.setText(view.getResources().getString(R.string.oiken_recipe_nutrition_title_calorie2));
        }
        if (view.saltOverflow) {
            view.txtSaltLabel.setText(view.getResources().getString(R.string.oiken_recipe_nutrition_title_salt2));
        }
        if (view.carbonOverflow) {
            view.txtCarbonLabel.setText(view.getResources().getString(R.string.oiken_recipe_nutrition_title_carbohydrate2));
        }
        if (view.fatOverflow) {
            view.txtFatLabel.setText(view.getResources().getString(R.string.oiken_recipe_nutrition_title_fat2));
        }
        // Removal has to happen inside the callback; left registered, the listener would run on
        // every later layout of the view tree.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
