/*
 * Binds the ranking fragment's RecyclerView and SwipeRefreshLayout by id when the unbinder is
 * built, and unbind nulls both fields; a second unbind throws IllegalStateException. The type
 * parameter lets subclasses of the fragment use the same binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ランキング一覧のビューバインダー
 */
public class TanitaRecipeListRankingFragment$$ViewBinder<T extends TanitaRecipeListRankingFragment>
    implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RankingFragmentUnbinder<>(target, finder, source);
    }

    /**
     * Being protected and generic, it can be extended for subclasses; target also marks whether
     * the bindings are still in place.
     */
    protected static class RankingFragmentUnbinder<T extends TanitaRecipeListRankingFragment>
        implements Unbinder {
        protected T target;

        protected RankingFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_ranking_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
            target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_ranking_swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mRecyclerView = null;
            target.mSwipeRefreshLayout = null;
            target = null;
        }
    }
}
