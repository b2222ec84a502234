/*
 * Binds the two views of one recipe step with ButterKnife: the unbinder's constructor looks up the
 * CommonCircleView for the number and the TextView for the step text in source and stores them in
 * the target. unbind sets both back to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class RecipeRecipeView$$ViewBinder<T extends RecipeRecipeView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecipeRecipeView$$ViewBinder.RecipeRecipeViewUnbinder<>(target, finder, source);
  }

  protected static class RecipeRecipeViewUnbinder<T extends RecipeRecipeView> implements Unbinder {
    protected T target;

    protected RecipeRecipeViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtNumber = null;
        target.txtRecipe = null;
        target = null;
    }
  }
}
