/*
 * Binds the kibun list fragment's recycler view and three description views by resource id, and
 * returns an unbinder that clears them. KibunListUnbinder fills the fields in its constructor
 * through findRequiredViewAsType, which fails on a missing or wrongly typed view. unbind nulls the
 * same four fields plus the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeSearchKibunListFragment$$ViewBinder<T extends OikenRecipeSearchKibunListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OikenRecipeSearchKibunListFragment$$ViewBinder.KibunListUnbinder<>(target, finder, source);
  }

  protected static class KibunListUnbinder<T extends OikenRecipeSearchKibunListFragment> implements Unbinder {
    protected T target;

    protected KibunListUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each description string names the field, for the error raised when its view cannot be
      // found.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_recyclerview, "field 'recyclerView'", RecyclerView.class);
      target.kibunDescriptionLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_layout, "field 'kibunDescriptionLayout'", RelativeLayout.class);
      target.kibunDescriptionTitleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_title_text, "field 'kibunDescriptionTitleText'", TextView.class);
      target.kibunDescriptionText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_detail_text, "field 'kibunDescriptionText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The nulled target marks the bindings as cleared, so a second unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.kibunDescriptionLayout = null;
        target.kibunDescriptionTitleText = null;
        target.kibunDescriptionText = null;
        target = null;
    }
  }
}
