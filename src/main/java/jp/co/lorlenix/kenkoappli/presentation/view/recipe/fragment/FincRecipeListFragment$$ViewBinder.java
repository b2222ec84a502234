/*
 * ButterKnife binder for FincRecipeListFragment: bind looks up the list layout and the recycler
 * view by id and assigns them to the fragment's package-visible fields, and the returned unbinder
 * sets them back to null. unbind works once; a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FincRecipeListFragment$$ViewBinder implements ViewBinder<FincRecipeListFragment> {

	@Override
    public Unbinder bind(final Finder finder,
                           final FincRecipeListFragment target,
                           final Object source) {
        return new FincRecipeListFragment$$ViewBinder.FincRecipeListUnbinder(target, finder, source);
    }

    private final static class FincRecipeListUnbinder implements Unbinder {
        /**
         * Set to null by unbind, which is how a repeated unbind is detected.
         */
        private FincRecipeListFragment fragment;

        FincRecipeListUnbinder(final FincRecipeListFragment fragment,
                                 final Finder finder,
                                 final Object object) {
            this.fragment = fragment;

            // Required lookups; the quoted text names the field in the error ButterKnife raises
            // when the view is missing or of another type.
            fragment.listLayout = finder.findRequiredViewAsType(object, R.id.finc_recipe_list_layout, "field 'listLayout'", LinearLayout.class);
            fragment.recyclerView = finder.findRequiredViewAsType(object, R.id.finc_recipe_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
        }


        @Override
        public void unbind() {
            if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
            fragment.listLayout = null;
            fragment.recyclerView = null;
            fragment = null;
        }
    }
}
