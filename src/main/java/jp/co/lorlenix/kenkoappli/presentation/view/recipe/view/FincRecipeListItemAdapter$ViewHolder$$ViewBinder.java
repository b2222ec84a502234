/*
 * Connects a recipe list row's ViewHolder fields to views found by id in the row: the clickable
 * container, the title, calorie and salt texts, and the thumbnail, unread and original-recipe
 * images. unbind clears them again. The ViewHolder constructor reaches this through
 * ButterKnife.bind(this, v), so the fields are filled before onBindViewHolder uses them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class FincRecipeListItemAdapter$ViewHolder$$ViewBinder<T extends FincRecipeListItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FincRecipeListItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a row layout that lacks one of these ids, or holds a view of
      // another type, fails when the holder is created instead of producing a null field.
      target.listItemView = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_item, "field 'listItemView'", LinearLayout.class);
      target.recipeListTitle = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_title, "field 'recipeListTitle'", TextView.class);
      target.intakeCalorie = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_calorie_int, "field 'intakeCalorie'", TextView.class);
      target.salt = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_salt_int, "field 'salt'", TextView.class);
      target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
      target.readImage = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_image_unread, "field 'readImage'", ImageView.class);
      target.originalImage = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_image_original, "field 'originalImage'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call releases the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.listItemView = null;
      target.recipeListTitle = null;
      target.intakeCalorie = null;
      target.salt = null;
      target.thumbnailImage = null;
      target.readImage = null;
      target.originalImage = null;

      this.target = null;
    }
  }
}
