/*
 * Attaches an OikenRecipeDetailStepView's four child-view fields to views found by id in a source,
 * and detaches them later. bind creates a StepViewUnbinder, whose constructor does the lookups.
 * unbind nulls the same fields and forgets the target, so it can succeed only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class OikenRecipeDetailStepView$$ViewBinder<T extends OikenRecipeDetailStepView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      final T target,
      Object source) {
    return new StepViewUnbinder<>(target,finder,source);
  }

  protected static class StepViewUnbinder<T extends OikenRecipeDetailStepView> implements Unbinder {
    protected T target;

    protected StepViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails the bind if an id is missing or holds another
      // view type, so the layout must contain all four views.
      target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
      target.imageView = finder.findRequiredViewAsType(source, R.id.imageRecipe, "field 'imageView'", ImageView.class);
      target.borderView = finder.findRequiredView(source, R.id.border, "field 'borderView'");
    }


    @Override
    public void unbind() {
        // A second call finds target already null and throws instead of clearing fields on a
        // detached view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtNumber = null;
        target.txtRecipe = null;
        target.imageView = null;
        target.borderView = null;
        target = null;
    }
  }
}
