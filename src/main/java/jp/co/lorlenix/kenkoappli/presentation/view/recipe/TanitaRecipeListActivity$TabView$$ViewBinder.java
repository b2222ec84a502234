/*
 * Binds the text view of one TanitaRecipeListActivity tab layout to a TabView's tabText, and nulls
 * it again on unbind. The generic parameter lets subclasses of TabView reuse the binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ViewBinder
 * @param <T> Target View
 */
public class TanitaRecipeListActivity$TabView$$ViewBinder<T extends TanitaRecipeListActivity.TabView>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each bind returns a new binder holding its own target.
        return new TabViewBinder<>(target, finder, source);
    }

    /**
     * Tab View Binder
     * @param <T> Target View
     */
    protected static class TabViewBinder<T extends TanitaRecipeListActivity.TabView> implements Unbinder {
        protected T target;

        /**
         * Constructor
         * @param target Target View
         * @param finder ButterKnife Finder
         * @param source View Source
         */
        protected TabViewBinder(T target, Finder finder, Object source) {
            this.target = target;

            // The tab layout must contain this id as a TextView, otherwise the lookup fails.
            target.tabText = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_list_tab_title, "field 'tabText'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws, because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tabText = null;
            target = null;
        }
    }
}
