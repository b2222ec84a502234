/*
 * Connects a FincNutrientView's four nutrient TextViews to views found by id in its layout, and
 * disconnects them later. bind creates a Binding, whose constructor stores each found view on the
 * target; unbind clears those fields and releases the target, and a Binding can be unbound only
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class FincNutrientView$$ViewBinder<T extends FincNutrientView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FincNutrientView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type fails the whole bind
      // instead of leaving a null field.
      target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamFiber = finder.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
      target.txtParamProtein = finder.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the target already released and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtParamCalorie = null;
      target.txtParamSalt = null;
      target.txtParamFiber = null;
      target.txtParamProtein = null;

      this.target = null;
    }
  }
}
