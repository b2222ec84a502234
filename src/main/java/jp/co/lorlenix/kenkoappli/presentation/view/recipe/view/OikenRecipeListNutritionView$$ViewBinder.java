/*
 * Binds the three TextViews of the nutrition row with ButterKnife: bind returns an unbinder whose
 * constructor looks each one up by id in source and stores it in the target's package-visible
 * fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeListNutritionView$$ViewBinder<T extends OikenRecipeListNutritionView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeListNutritionView$$ViewBinder.NutritionViewUnbinder<>(target, finder, source);
  }

  protected static class NutritionViewUnbinder<T extends OikenRecipeListNutritionView> implements Unbinder {
    protected T target;

    protected NutritionViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required; the quoted field name goes into ButterKnife's error if the view
      // is missing or is not a TextView.
      target.nameLabelText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_name_label_text, "field 'nameLabelText'", TextView.class);
      target.valueText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_value_text, "field 'valueText'", TextView.class);
      target.unitText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_unit_text, "field 'unitText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.nameLabelText = null;
        target.valueText = null;
        target.unitText = null;
        target = null;
    }
  }
}
