/*
 * Forwards clicks on the next-month button to the monthly calendar fragment's clickedNextButton;
 * ButterKnife's DebouncingOnClickListener calls doClick and drops repeat clicks that arrive before
 * it re-enables.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 次月ボタンのクリックリスナー
 */
class NextMonthClickListener extends DebouncingOnClickListener {

    final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder;

    final TanitaRecipeListCalendarMonthlyFragment fragment;

    NextMonthClickListener(final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder,
                           final TanitaRecipeListCalendarMonthlyFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.clickedNextButton();
    }
}
