/*
 * Forwards clicks on the layout switch button to the monthly calendar fragment's
 * clickedLayoutSwitchButton; ButterKnife's DebouncingOnClickListener receives the click, calls
 * doClick and drops repeat clicks that arrive before it re-enables.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * レイアウト切替ボタンのクリックリスナー
 */
class LayoutSwitchClickListener extends DebouncingOnClickListener {

    final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder;

    final TanitaRecipeListCalendarMonthlyFragment fragment;

    LayoutSwitchClickListener(final TanitaRecipeListCalendarMonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binder,
                              final TanitaRecipeListCalendarMonthlyFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.clickedLayoutSwitchButton();
    }
}
