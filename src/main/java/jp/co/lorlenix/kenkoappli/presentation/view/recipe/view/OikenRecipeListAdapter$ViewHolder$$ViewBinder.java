/*
 * Attaches the six views of one recipe-list row to an OikenRecipeListAdapter.ViewHolder and
 * detaches them. bind hands back a ListViewHolderUnbinder that finds each view by id while it is
 * constructed. unbind nulls all six fields and then the target, which makes any later unbind
 * throw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeListAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      final T target,
      Object source) {
    return new ListViewHolderUnbinder<>(target,finder,source);
  }

  protected static class ListViewHolderUnbinder<T extends OikenRecipeListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ListViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are the same ids as in the favorites row, because both adapters inflate one row
      // layout. A missing id or a wrong type fails the bind.
      target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_thumbnail_image, "field 'thumbnailImage'", ImageView.class);
      target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_title_text, "field 'titleText'", TextView.class);
      target.calorieView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_calorie_nutrition, "field 'calorieView'", OikenRecipeListNutritionView.class);
      target.saltView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_salt_nutrition, "field 'saltView'", OikenRecipeListNutritionView.class);
      target.cookingTimeText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_cooking_time, "field 'cookingTimeText'", TextView.class);
      target.ingredientsText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_ingredients_text, "field 'ingredientsText'", TextView.class);
    }


    @Override
    public void unbind() {
        // Only the first call finds a target. It is set to null last so the fields can still be
        // cleared through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.thumbnailImage = null;
        target.titleText = null;
        target.calorieView = null;
        target.saltView = null;
        target.cookingTimeText = null;
        target.ingredientsText = null;
        target = null;
    }
  }
}
