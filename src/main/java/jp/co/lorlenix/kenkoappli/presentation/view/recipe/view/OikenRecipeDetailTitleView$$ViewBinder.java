/*
 * Binds and unbinds the single txtTitle field of an OikenRecipeDetailTitleView. bind returns a
 * TitleViewUnbinder that looks up the TextView when it is constructed. Its unbind clears the field
 * and the target, so only the first call succeeds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailTitleView$$ViewBinder<T extends OikenRecipeDetailTitleView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      final T target,
      Object source) {
    return new TitleViewUnbinder<>(target,finder,source);
  }

  protected static class TitleViewUnbinder<T extends OikenRecipeDetailTitleView> implements Unbinder {
    protected T target;

    protected TitleViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails the bind if the layout has no TextView with this id.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }


    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target = null;
    }
  }
}
