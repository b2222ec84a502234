/*
 * Click listener for the weekly calendar's back button. Each click that ButterKnife's
 * DebouncingOnClickListener passes on goes to the fragment's clickedBackButton. It keeps the
 * unbinder that created it and the target fragment in final fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeeklyBackClickListener extends DebouncingOnClickListener {

    final TanitaRecipeListCalendarWeeklyFragment$$ViewBinder.WeeklyFragmentUnbinder binder;
    final TanitaRecipeListCalendarWeeklyFragment fragment;

    WeeklyBackClickListener(
            TanitaRecipeListCalendarWeeklyFragment$$ViewBinder.WeeklyFragmentUnbinder binder,
            TanitaRecipeListCalendarWeeklyFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickedBackButton();
    }

}
