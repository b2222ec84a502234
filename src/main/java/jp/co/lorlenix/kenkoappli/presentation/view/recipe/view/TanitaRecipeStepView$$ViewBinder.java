package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

/**
 * Generated binder that copies views from the inflated step layout into the package-private
 * fields.
 */
public class TanitaRecipeStepView$$ViewBinder<T extends TanitaRecipeStepView> implements i<T> {
  @Override public Unbinder a(f_2 finder, T target, Object source) {
    return new StepViewUnbinder<>(target, finder, source);
  }

  protected static class StepViewUnbinder<T extends TanitaRecipeStepView> implements Unbinder {
    protected T target;

    protected StepViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      // Each lookup uses the view id and the field name; both ids must exist in
      // recipe_view_tanita_step or binding fails at inflate time.
      target.txtNumber = finder.b(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = finder.b(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
    }
  }
}
