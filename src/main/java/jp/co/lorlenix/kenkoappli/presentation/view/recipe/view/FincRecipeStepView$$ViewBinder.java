/*
 * Connects a FincRecipeStepView's number circle and step text to the views with ids txtNumber and
 * txtRecipe, and clears both on unbind. Unbinding a second time throws, because the target has
 * already been released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class FincRecipeStepView$$ViewBinder<T extends FincRecipeStepView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FincRecipeStepView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required, so a missing id, or a number view that is not a CommonCircleView,
      // fails the bind.
      target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtNumber = null;
      target.txtRecipe = null;

      this.target = null;
    }
  }
}
