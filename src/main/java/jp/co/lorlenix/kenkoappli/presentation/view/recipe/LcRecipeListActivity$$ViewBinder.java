/*
 * Wires LcRecipeListActivity to its layout. bind creates an unbinder whose constructor looks up
 * the list, tab and swipe-refresh views, stores them in the activity's fields, and attaches click
 * listeners to the back and help buttons. unbind reverses all of this and may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class LcRecipeListActivity$$ViewBinder implements ViewBinder<LcRecipeListActivity> {
  @Override
  public Unbinder bind(Finder finder, final LcRecipeListActivity target, Object source) {
    return new RecipeListUnbinder(target, finder, source);
  }

  static final class RecipeListUnbinder implements Unbinder {
    private LcRecipeListActivity target;

    private View backView;

    private View helpView;

    RecipeListUnbinder(final LcRecipeListActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails through ButterKnife if the id is missing or the view has another type,
      // and the quoted text names the member in that error.
      target.recipeListView = finder.findRequiredViewAsType(source, R.id.recipe_listView, "field 'recipeListView'", ListView.class);
      target.diseaseTabs = finder.findRequiredViewAsType(source, R.id.diseaseTabs, "field 'diseaseTabs'", TabLayout.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.recipe_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      backView = finder.findRequiredView(source, R.id.RecipeListBack, "method 'onBackClick'");
      // The button views are kept in fields so that unbind can detach their listeners later.
      backView.setOnClickListener(new BackClickListener3(this, target));
      helpView = finder.findRequiredView(source, R.id.RecipeHelpButton, "method 'onHelpClick'");
      helpView.setOnClickListener(new HelpClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // target is nulled at the end of unbind, so a second call throws here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recipeListView = null;
        target.diseaseTabs = null;
        target.swipeRefreshLayout = null;
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        target = null;
    }
  }
}
