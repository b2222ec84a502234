/*
 * Binds the list screen's four view fields to views looked up by id in the given source, and
 * clears them again on unbind. bind hands everything to ListActivityUnbinder, whose constructor
 * performs the lookups at once, so the target's fields are set by the time bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;

public class OikenRecipeListActivity$$ViewBinder<T extends OikenRecipeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ListActivityUnbinder<>(target, finder, source);
  }

  protected static class ListActivityUnbinder<T extends OikenRecipeListActivity> implements Unbinder {
    protected T target;

    protected ListActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has another type, and the quoted field
      // name is used only in that error message.
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_root_layout, "field 'rootLayout'", ViewGroup.class);
      target.headerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_header_view, "field 'headerView'", OikenRecipeHeaderView.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_viewpager, "field 'viewPager'", CommonRecipeCustomViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind call fails here because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rootLayout = null;
        target.headerView = null;
        target.viewPager = null;
        target.tabLayout = null;
        target = null;
    }
  }
}
