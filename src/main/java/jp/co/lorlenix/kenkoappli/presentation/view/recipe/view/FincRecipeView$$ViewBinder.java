/*
 * Connects a FincRecipeView's ingredient section and step section to the views with ids
 * fincRecipeIntegrationView and fincRecipeStepView, and releases them on unbind, which may run
 * only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class FincRecipeView$$ViewBinder<T extends FincRecipeView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FincRecipeView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id, or a view that is not an IntegrationParentView or FincRecipeStepParentView,
      // fails the bind rather than leaving these fields null.
      target.recipeIntegrationView = finder.findRequiredViewAsType(source, R.id.fincRecipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
      target.recipeStepView = finder.findRequiredViewAsType(source, R.id.fincRecipeStepView, "field 'recipeStepView'", FincRecipeStepParentView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recipeIntegrationView = null;
      target.recipeStepView = null;

      this.target = null;
    }
  }
}
