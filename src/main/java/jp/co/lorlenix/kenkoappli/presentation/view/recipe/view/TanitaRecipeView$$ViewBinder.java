/*
 * Binds TanitaRecipeView's title text, ingredient view and step view fields to their ids in
 * source, throwing through findRequiredViewAsType if one is missing or of another type. It returns
 * an Unbinder that nulls all three and then its target, so a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeView$$ViewBinder<T extends TanitaRecipeView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecipeViewUnbinder<>(target, finder, source);
  }

  protected static class RecipeViewUnbinder<T extends TanitaRecipeView> implements Unbinder {
    protected T target;

    protected RecipeViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.recipeIntegrationView = finder.findRequiredViewAsType(source, R.id.recipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
      // The field recipeStepView is bound to the id recipeSteptView, so renaming either side must
      // keep the two in sync with the layout.
      target.recipeStepView = finder.findRequiredViewAsType(source, R.id.recipeSteptView, "field 'recipeStepView'", TanitaRecipeStepParentView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.recipeIntegrationView = null;
        target.recipeStepView = null;
        target = null;
    }
  }
}
