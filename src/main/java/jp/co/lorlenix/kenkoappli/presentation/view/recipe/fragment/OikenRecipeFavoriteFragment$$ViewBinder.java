/*
 * Connects the favorite-recipe fragment's empty-message layout and recycler view to their layout
 * ids when ButterKnife binds it, and disconnects them on unbind. bind returns a Binding that does
 * both lookups in its constructor and keeps the target until unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeFavoriteFragment$$ViewBinder<T extends OikenRecipeFavoriteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends OikenRecipeFavoriteFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.emptyMessageTextView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_favorite_empty_message, "field 'emptyMessageTextView'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each Binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.emptyMessageTextView = null;
        target.recyclerView = null;
        target = null;
    }
  }
}
