/*
 * Binds one recipe's views with ButterKnife: the unbinder's constructor looks up the title
 * TextView, the IntegrationParentView and the RecipeParentView by id in source and stores them in
 * the target. unbind sets all three to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class RecipeView$$ViewBinder<T extends RecipeView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecipeView$$ViewBinder.RecipeViewUnbinder<>(target, finder, source);
  }

  protected static class RecipeViewUnbinder<T extends RecipeView> implements Unbinder {
    protected T target;

    protected RecipeViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.recipeIntegrationView = finder.findRequiredViewAsType(source, R.id.recipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
      target.recipeParentView = finder.findRequiredViewAsType(source, R.id.recipeParentView, "field 'recipeParentView'", RecipeParentView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.recipeIntegrationView = null;
        target.recipeParentView = null;
        target = null;
    }
  }
}
