/*
 * Binds the search screen's root layout, header view and search button to views found by id, and
 * nulls them on unbind. The lookups run in SearchActivityUnbinder's constructor, so they happen
 * during bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;

public class OikenRecipeSearchActivity$$ViewBinder<T extends OikenRecipeSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SearchActivityUnbinder<>(target, finder, source);
  }

  protected static class SearchActivityUnbinder<T extends OikenRecipeSearchActivity> implements Unbinder {
    protected T target;

    protected SearchActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rootLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_root_layout, "field 'rootLayout'", ViewGroup.class);
      target.headerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_header_view, "field 'headerView'", OikenRecipeHeaderView.class);
      // Throws when a required id is missing or has another view type, and the quoted text names
      // the field in that error.
      target.searchButton = finder.findRequiredViewAsType(source, R.id.healthy_recipe_search_button, "field 'searchButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Guards against unbinding twice, since the last step below nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rootLayout = null;
        target.headerView = null;
        target.searchButton = null;
        target = null;
    }
  }
}
