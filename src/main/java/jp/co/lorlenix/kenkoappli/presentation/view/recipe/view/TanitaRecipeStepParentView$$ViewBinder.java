/*
 * Binds the step list view for ButterKnife by extending the base detail view's binder. The
 * unbinder's constructor first lets the base constructor bind the inherited fields from source,
 * then looks up txtTitle by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeStepParentView$$ViewBinder<T extends TanitaRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StepParentViewUnbinder<>(target, finder, source);
  }

  protected static class StepParentViewUnbinder<T extends TanitaRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
    protected StepParentViewUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
