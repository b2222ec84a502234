/*
 * Forwards clicks on the previous-month button to the monthly calendar fragment's
 * clickedBackButton; ButterKnife's DebouncingOnClickListener calls doClick and drops repeat clicks
 * that arrive before it re-enables.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 前月ボタンのクリックリスナー
 */
class PreviousMonthClickListener extends DebouncingOnClickListener {

    final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder;

    final TanitaRecipeListCalendarMonthlyFragment fragment;

    PreviousMonthClickListener(final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder,
                               final TanitaRecipeListCalendarMonthlyFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.clickedBackButton();
    }
}
