/*
 * Binds TanitaRecipeStepView's txtNumber and txtRecipe fields to the views with the matching ids
 * in source, and returns an Unbinder that clears them. findRequiredViewAsType fails when a view is
 * absent or of another type. unbind works only once, since it nulls target and a second call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class TanitaRecipeStepView$$ViewBinder<T extends TanitaRecipeStepView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new StepViewUnbinder<>(target, finder, source);
  }

  protected static class StepViewUnbinder<T extends TanitaRecipeStepView> implements Unbinder {
    protected T target;

    protected StepViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtNumber = null;
        target.txtRecipe = null;
        target = null;
    }
  }
}
