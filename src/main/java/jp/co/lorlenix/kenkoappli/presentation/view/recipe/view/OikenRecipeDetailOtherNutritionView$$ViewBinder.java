/*
 * Binds the two label TextViews, the two value-and-unit TextViews and the column border of an
 * OikenRecipeDetailOtherNutritionView, and clears them on unbind. All five lookups happen in the
 * unbinder's constructor, so bind fails at once if the layout lacks any of them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailOtherNutritionView$$ViewBinder<T extends OikenRecipeDetailOtherNutritionView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeDetailOtherNutritionViewUnbinder<>(target, finder, source);
  }

  protected static class OikenRecipeDetailOtherNutritionViewUnbinder<T extends OikenRecipeDetailOtherNutritionView> implements Unbinder {
    protected T target;

    protected OikenRecipeDetailOtherNutritionViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtLabelNutrition1 = finder.findRequiredViewAsType(source, R.id.txt_label_nutrition_1, "field 'txtLabelNutrition1'", TextView.class);
      target.txtParamValueAndUnit1 = finder.findRequiredViewAsType(source, R.id.txt_param_value_and_unit_1, "field 'txtParamValueAndUnit1'", TextView.class);
      target.txtLabelNutrition2 = finder.findRequiredViewAsType(source, R.id.txt_label_nutrition_2, "field 'txtLabelNutrition2'", TextView.class);
      target.txtParamValueAndUnit2 = finder.findRequiredViewAsType(source, R.id.txt_param_value_and_unit_2, "field 'txtParamValueAndUnit2'", TextView.class);
      // The field is a plain View, so findRequiredView checks only that the border exists, not its
      // type.
      target.nutrition2ColumnBorder = finder.findRequiredView(source, R.id.oiken_border_2, "field 'nutrition2ColumnBorder'");
    }

    @Override
    public void unbind() {
        // Single use: target becomes null at the end, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtLabelNutrition1 = null;
        target.txtParamValueAndUnit1 = null;
        target.txtLabelNutrition2 = null;
        target.txtParamValueAndUnit2 = null;
        target.nutrition2ColumnBorder = null;
        target = null;
    }
  }
}
