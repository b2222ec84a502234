/*
 * Binds TanitaRecipeListActivity's pager and tab layout and wires the back and go-to-Finc buttons
 * to click listeners. Unbinding nulls those fields and detaches the listeners. The binder keeps
 * its own references to both buttons, because the activity has no fields for them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;

/**
 * ViewBinder
 */
public final class TanitaRecipeListActivity$$ViewBinder implements ViewBinder<TanitaRecipeListActivity> {
    @Override
    public Unbinder bind(Finder finder, TanitaRecipeListActivity target, Object source) {
        // Each call creates an independent binder holding the target until unbind.
        return new TanitaRecipeListBinder(target, finder, source);
    }

    /**
     * Tanita Recipe List Unbinder
     */
    static final class TanitaRecipeListBinder implements Unbinder {
        /**
         * Nulled on unbind, so a second unbind throws IllegalStateException.
         */
        private TanitaRecipeListActivity target;

        /**
         * Constructor
         * @param target Target View
         * @param finder Butter Knife Finder
         * @param source View Source
         */
        TanitaRecipeListBinder(final TanitaRecipeListActivity target, final Finder finder, Object source) {
            // Target
            this.target = target;

            // View Binding
            target.mViewPager = finder.findRequiredViewAsType(source,
                    R.id.viewpager, "field 'mViewPager'", CommonRecipeCustomViewPager.class);
            target.tanitaRecipeListTabLayout = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_list_tab_layout, "field 'tanitaRecipeListTabLayout'", TabLayout.class);
            // findRequiredView fails, with the description naming the handler, when the id is
            // absent from the layout.
            backButton = finder.findRequiredView(source, R.id.tanita_recipe_list_back_button, "method 'onBackClick'");
            backButton.setOnClickListener(new TanitaListBackClickListener(this, target));
            // The go-to-finc button is wired to goToFincRecipe, which opens the Finc list.
            goToFincButton = finder.findRequiredView(source, R.id.go_to_finc_recipe_list, "method 'goToFincRecipe'");
            // Each listener gets this binder and the target activity.
            goToFincButton.setOnClickListener(new TanitaListGoToRecipeClickListener(this, target));
        }

        // Butter Knife Binder
        private View backButton;
        private View goToFincButton;

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mViewPager = null;
            target.tanitaRecipeListTabLayout = null;
            // The listeners are removed through the binder's references before those references
            // are dropped.
            backButton.setOnClickListener(null);
            backButton = null;
            goToFincButton.setOnClickListener(null);
            goToFincButton = null;
            target = null;
        }
    }
}
