/*
 * Extends the ButterKnife binder of AbsLcRecipeDetailView: the base unbinder's constructor binds
 * the inherited fields first, then this one adds the txtTitle TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class RecipeParentView$$ViewBinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecipeParentView$$ViewBinder.ParentViewUnbinder<>(target, finder, source);
  }

  protected static class ParentViewUnbinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
    protected ParentViewUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // There is no unbind override here, so clearing is left to the base unbinder.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
