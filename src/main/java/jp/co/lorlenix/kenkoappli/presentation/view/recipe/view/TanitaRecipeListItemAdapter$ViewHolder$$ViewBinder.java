/*
 * Binds the twelve views of a recipe list row holder for ButterKnife. bind creates an unbinder
 * whose constructor looks up each view by id in source, checks it against the expected widget
 * class and stores it in the matching package-private field of the holder. The adapter's bind code
 * then uses these fields directly. unbind nulls all twelve fields and the target reference, so the
 * holder no longer points at the row's views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeListItemAdapter$ViewHolder$$ViewBinder<T extends TanitaRecipeListItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends TanitaRecipeListItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another class makes the finder throw,
      // and the fields after it stay unset.
      target.listItemView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_item, "field 'listItemView'", LinearLayout.class);
      target.recipeLzistCardView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_cardview, "field 'recipeLzistCardView'", CardView.class);
      target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
      // recipeListRankLinearLayout carries the rank badge background and
      // recipeListDateLinearLayout the date block; the adapter shows or hides them depending on
      // the tab.
      target.recipeListRankLinearLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_rank_back_image, "field 'recipeListRankLinearLayout'", LinearLayout.class);
      target.recipeListDateLinearLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_date_background, "field 'recipeListDateLinearLayout'", LinearLayout.class);
      target.recipeListRankText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_rank_text, "field 'recipeListRankText'", TextView.class);
      target.recipeListDateText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_date_text, "field 'recipeListDateText'", TextView.class);
      target.recipeListDayOfWeekText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_day_of_week_text, "field 'recipeListDayOfWeekText'", TextView.class);
      target.recipeListTitle = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_item_title, "field 'recipeListTitle'", TextView.class);
      // intakeCalorie and salt receive the nutrient values that the adapter writes as text, and
      // readImage receives the read or unread icon.
      target.intakeCalorie = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_calorie_int, "field 'intakeCalorie'", TextView.class);
      target.salt = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_salt_int, "field 'salt'", TextView.class);
      target.readImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_image_unread, "field 'readImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listItemView = null;
        target.recipeLzistCardView = null;
        target.thumbnailImage = null;
        target.recipeListRankLinearLayout = null;
        target.recipeListDateLinearLayout = null;
        target.recipeListRankText = null;
        target.recipeListDateText = null;
        target.recipeListDayOfWeekText = null;
        target.recipeListTitle = null;
        target.intakeCalorie = null;
        target.salt = null;
        target.readImage = null;
        target = null;
    }
  }
}
