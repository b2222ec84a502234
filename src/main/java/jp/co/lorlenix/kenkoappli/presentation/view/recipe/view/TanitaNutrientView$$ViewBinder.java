/*
 * Binds the four nutrient TextViews of the nutrient view for ButterKnife. bind hands the target
 * and finder to a new unbinder, whose constructor looks up each view by id in source and stores it
 * in the target's package-private field. The returned Unbinder later nulls those fields and drops
 * its target reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaNutrientView$$ViewBinder<T extends TanitaNutrientView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NutrientViewUnbinder<>(target, finder, source);
  }

  protected static class NutrientViewUnbinder<T extends TanitaNutrientView> implements Unbinder {
    protected T target;

    protected NutrientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamFiber = finder.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
      target.txtParamProtein = finder.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held only from construction until unbind. A second unbind finds it null
        // and raises IllegalStateException, so each unbinder is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtParamCalorie = null;
        target.txtParamSalt = null;
        target.txtParamFiber = null;
        target.txtParamProtein = null;
        target = null;
    }
  }
}
