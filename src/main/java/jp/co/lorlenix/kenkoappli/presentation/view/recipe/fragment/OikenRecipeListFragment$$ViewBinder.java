/*
 * Binds the recipe list fragment's recycler view and its empty-message layout to their layout ids
 * as required views. unbind nulls both fields and the target, and a second unbind throws because
 * target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeListFragment$$ViewBinder<T extends OikenRecipeListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends OikenRecipeListFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups run in the Binding constructor, so the fields are set as soon as bind
      // returns.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
      target.emptyMessageText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_empty_message_layout, "field 'emptyMessageText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.emptyMessageText = null;
        target = null;
    }
  }
}
