/*
 * Binds FincRecipeListActivity's view pager and tab layout by id. It also attaches debounced click
 * listeners to the back button and to the button that opens the Tanita recipe list. The binding
 * keeps the two clickable views so unbind can detach their listeners. unbind nulls the activity
 * fields and then target, after which another unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;

public final class FincRecipeListActivity$$ViewBinder implements ViewBinder<FincRecipeListActivity> {
  @Override
  public Unbinder bind(Finder finder, final FincRecipeListActivity target, Object source) {
    return new FincRecipeListBinding(target, finder, source);
  }

  static final class FincRecipeListBinding implements Unbinder {
    private FincRecipeListActivity target;

    private View tanitaRecipeButton;

    private View backButton;

    FincRecipeListBinding(final FincRecipeListActivity target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      // The quoted text names the field in the error raised when the id is missing or of another
      // type.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.finc_viewpager, "field 'mViewPager'", CommonRecipeCustomViewPager.class);
      target.fincRecipeListTabLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_tab_layout, "field 'fincRecipeListTabLayout'", TabLayout.class);
      // The back button has no activity field; backButton keeps it only so unbind can clear its
      // listener.
      view = finder.findRequiredView(source, R.id.finc_recipe_list_back_button, "method 'onBackClick'");
      backButton = view;
      view.setOnClickListener(new FincRecipeBackClickListener(this, target));
      view = finder.findRequiredView(source, R.id.go_to_tanita_recipe_list, "method 'goToTanitaRecipe'");
      tanitaRecipeButton = view;
      view.setOnClickListener(new TanitaRecipeClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mViewPager = null;
        target.fincRecipeListTabLayout = null;
        // Removing the listeners drops the views' references to the binding and the activity.
        tanitaRecipeButton.setOnClickListener(null);
        tanitaRecipeButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
        target = null;
    }
  }
}
