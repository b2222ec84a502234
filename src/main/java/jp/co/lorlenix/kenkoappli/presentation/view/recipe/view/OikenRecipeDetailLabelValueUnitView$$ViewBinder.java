/*
 * Binds the label, value and unit TextViews of an OikenRecipeDetailLabelValueUnitView by their
 * oiken_recipe_* ids, and clears them again on unbind. bind returns the unbinder, which performs
 * all three lookups when it is constructed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailLabelValueUnitView$$ViewBinder<T extends OikenRecipeDetailLabelValueUnitView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeDetailLabelValueUnitViewUnbinder<>(target, finder, source);
  }

  protected static class OikenRecipeDetailLabelValueUnitViewUnbinder<T extends OikenRecipeDetailLabelValueUnitView> implements Unbinder {
    protected T target;

    protected OikenRecipeDetailLabelValueUnitViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted names differ from the ids, so a failed lookup reports labelText, valueText or
      // unitText rather than the resource name.
      target.labelText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_label_text, "field 'labelText'", TextView.class);
      target.valueText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_value_text, "field 'valueText'", TextView.class);
      target.unitText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_unit_text, "field 'unitText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Single use: target is set to null at the end, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.labelText = null;
        target.valueText = null;
        target.unitText = null;
        target = null;
    }
  }
}
