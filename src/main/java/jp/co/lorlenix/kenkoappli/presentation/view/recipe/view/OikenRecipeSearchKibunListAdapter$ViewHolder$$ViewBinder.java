/*
 * Binds the name TextView of a mood-list row with ButterKnife; the unbinder's constructor looks it
 * up by id in source and stores it in the ViewHolder, and unbind clears it again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeSearchKibunListAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OikenRecipeSearchKibunListAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.itemNameText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_item_name_text, "field 'itemNameText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemNameText = null;
        target = null;
    }
  }
}
