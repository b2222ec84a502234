/*
 * Connects the seven TextView fields of a NutrientView to the children of its inflated layout, and
 * later releases them. bind passes the work to NutrientViewUnbinder. Its constructor finds every
 * view at once. The Unbinder it returns clears those same fields when unbind is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class NutrientView$$ViewBinder<T extends NutrientView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new NutrientViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only from construction until unbind. A null target means the bindings have
   * already been released.
   */
  protected static class NutrientViewUnbinder<T extends NutrientView> implements Unbinder {
    protected T target;

    protected NutrientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required. If source has no view with the id, or that view is not a
      // TextView, the call throws and the quoted field name appears in the message. So the layout
      // must contain all seven ids.
      target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamFiber = finder.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
      target.txtParamProtein = finder.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
      target.txtParamCarbohydrate = finder.findRequiredViewAsType(source, R.id.txtParamCarbohydrate, "field 'txtParamCarbohydrate'", TextView.class);
      target.txtParamLipid = finder.findRequiredViewAsType(source, R.id.txtParamLipid, "field 'txtParamLipid'", TextView.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared at the end of the first unbind, so a second call throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtParamCalorie = null;
        target.txtParamSalt = null;
        target.txtParamFiber = null;
        target.txtParamProtein = null;
        target.txtParamCarbohydrate = null;
        target.txtParamLipid = null;
        target.txtTitle = null;
        target = null;
    }
  }
}
