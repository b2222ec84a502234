/*
 * Binds the back button and the title text of an OikenRecipeHeaderView by id and clears them
 * again. bind returns a HeaderViewUnbinder that does both required lookups in its constructor.
 * unbind nulls the two fields and the target, so calling it twice throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeHeaderView$$ViewBinder<T extends OikenRecipeHeaderView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      final T target,
      Object source) {
    return new HeaderViewUnbinder<>(target,finder,source);
  }

  protected static class HeaderViewUnbinder<T extends OikenRecipeHeaderView> implements Unbinder {
    protected T target;

    protected HeaderViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The header layout must hold both ids with these types, or the bind fails.
      target.backImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_back_imagebutton, "field 'backImageButton'", ImageButton.class);
      target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_title_text, "field 'titleText'", TextView.class);
    }


    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.backImageButton = null;
        target.titleText = null;
        target = null;
    }
  }
}
