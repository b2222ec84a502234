/*
 * Routes a debounced click on the result header image to the result fragment's back handler. That
 * handler hides the async indicator and runs the back listener set by the search form. The
 * ButterKnife base class filters out rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final TanitaRecipeListSearchResultFragment fragment;
    final TanitaRecipeListSearchResultFragment$$ViewBinder.SearchResultUnbinder unbinder;

    BackButtonClickListener(TanitaRecipeListSearchResultFragment$$ViewBinder.SearchResultUnbinder unbinder, TanitaRecipeListSearchResultFragment fragment) {
        this.unbinder = unbinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickedBackSearchLayoutButton();
    }
}
