package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click to the result fragment's back handler.
 */
class BackButtonClickListener extends b_2 {
    final TanitaRecipeListSearchResultFragment fragment;
    /**
     * This unbinder is kept but never used in a.
     */
    final TanitaRecipeListSearchResultFragment$$ViewBinder.SearchResultUnbinder unbinder;

    BackButtonClickListener(TanitaRecipeListSearchResultFragment$$ViewBinder.SearchResultUnbinder unbinder, TanitaRecipeListSearchResultFragment fragment) {
        this.unbinder = unbinder;
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        this.fragment.onClickedBackSearchLayoutButton();
    }
}
