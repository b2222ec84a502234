/*
 * Binds the food-name and amount TextViews of an OikenRecipeDetailIngredientView to its inflated
 * layout. The unbinder finds both views in its constructor. Its unbind clears them and its own
 * target, and throws if called a second time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailIngredientView$$ViewBinder<T extends OikenRecipeDetailIngredientView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeDetailIngredientViewUnbinder<>(target, finder, source);
  }

  protected static class OikenRecipeDetailIngredientViewUnbinder<T extends OikenRecipeDetailIngredientView> implements Unbinder {
    protected T target;

    protected OikenRecipeDetailIngredientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both ids are required. A missing id, or a view that is not a TextView, throws with the
      // field named in the message.
      target.txtFood = finder.findRequiredViewAsType(source, R.id.txtFood, "field 'txtFood'", TextView.class);
      target.txtAmount = finder.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtFood = null;
        target.txtAmount = null;
        target = null;
    }
  }
}
