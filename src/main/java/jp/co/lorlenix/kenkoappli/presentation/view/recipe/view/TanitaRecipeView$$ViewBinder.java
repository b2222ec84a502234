package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Generated binder filling the three views of TanitaRecipeView.
 */
public class TanitaRecipeView$$ViewBinder<T extends TanitaRecipeView> implements i<T> {
  @Override public Unbinder a(f_2 finder, T target, Object source) {
    return new RecipeViewUnbinder<>(target, finder, source);
  }

  protected static class RecipeViewUnbinder<T extends TanitaRecipeView> implements Unbinder {
    protected T target;

    protected RecipeViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      target.txtTitle = finder.b(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.recipeIntegrationView = finder.b(source, R.id.recipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
      // The layout id is spelled recipeSteptView; it must match the XML id, not the field name.
      target.recipeStepView = finder.b(source, R.id.recipeSteptView, "field 'recipeStepView'", TanitaRecipeStepParentView.class);
    }
  }
}
