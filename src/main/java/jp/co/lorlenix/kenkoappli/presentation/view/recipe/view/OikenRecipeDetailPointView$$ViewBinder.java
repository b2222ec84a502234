/*
 * Binds the title and description TextViews of an OikenRecipeDetailPointView and clears them on
 * unbind. The unbinder performs both lookups when constructed and allows a single unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailPointView$$ViewBinder<T extends OikenRecipeDetailPointView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeDetailPointViewUnbinder<>(target, finder, source);
  }

  protected static class OikenRecipeDetailPointViewUnbinder<T extends OikenRecipeDetailPointView> implements Unbinder {
    protected T target;

    protected OikenRecipeDetailPointViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views must exist and be TextViews; otherwise the lookup throws with the quoted field
      // name.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.txtDescription = null;
        target = null;
    }
  }
}
