/*
 * Binds the title, four value TextViews, four label TextViews and four row ViewGroups of an
 * OikenRecipeDetailNutritionView, and releases all thirteen references on unbind. bind passes the
 * work to the nested unbinder, which finds everything in its constructor. So a missing id fails at
 * bind time, not later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailNutritionView$$ViewBinder<T extends OikenRecipeDetailNutritionView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeDetailNutritionViewUnbinder<>(target, finder, source);
  }

  /**
   * target is non-null from construction until the first unbind. A null target afterwards is how a
   * repeated unbind is detected.
   */
  protected static class OikenRecipeDetailNutritionViewUnbinder<T extends OikenRecipeDetailNutritionView> implements Unbinder {
    protected T target;

    protected OikenRecipeDetailNutritionViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // txtTitle uses a camel-case id, while the other views use snake_case and
      // oiken_recipe_detail_* ids. The inflated layout must declare exactly these names.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txt_param_calorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txt_param_salt, "field 'txtParamSalt'", TextView.class);
      target.txtParamCarbon = finder.findRequiredViewAsType(source, R.id.txt_param_carbon, "field 'txtParamCarbon'", TextView.class);
      target.txtParamFat = finder.findRequiredViewAsType(source, R.id.txt_param_fat, "field 'txtParamFat'", TextView.class);
      // Each nutrient has a label TextView, a value TextView and the ViewGroup holding the row.
      // The rows are bound as ViewGroup because the view reads only their measured width and
      // padding.
      target.txtCalorieLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_calorie_label, "field 'txtCalorieLabel'", TextView.class);
      target.layoutCalorie = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_calorie_layout, "field 'layoutCalorie'", ViewGroup.class);
      target.txtSaltLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_salt_label, "field 'txtSaltLabel'", TextView.class);
      target.layoutSalt = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_salt_layout, "field 'layoutSalt'", ViewGroup.class);
      target.txtCarbonLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_carbon_label, "field 'txtCarbonLabel'", TextView.class);
      target.layoutCarbon = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_carbon_layout, "field 'layoutCarbon'", ViewGroup.class);
      target.txtFatLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_fat_label, "field 'txtFatLabel'", TextView.class);
      target.layoutFat = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_fat_layout, "field 'layoutFat'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // Clears every view reference. A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.txtParamCalorie = null;
        target.txtParamSalt = null;
        target.txtParamCarbon = null;
        target.txtParamFat = null;
        target.txtCalorieLabel = null;
        target.layoutCalorie = null;
        target.txtSaltLabel = null;
        target.layoutSalt = null;
        target.txtCarbonLabel = null;
        target.layoutCarbon = null;
        target.txtFatLabel = null;
        target.layoutFat = null;
        target = null;
    }
  }
}
