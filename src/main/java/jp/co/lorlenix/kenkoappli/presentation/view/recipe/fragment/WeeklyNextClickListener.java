/*
 * Click listener for the weekly calendar's next button. Each click that ButterKnife's
 * DebouncingOnClickListener passes on goes to the fragment's clickedNextButton. It keeps the
 * unbinder that created it and the target fragment in final fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeeklyNextClickListener extends DebouncingOnClickListener {

    final TanitaRecipeListCalendarWeeklyFragment$$ViewBinder.WeeklyFragmentUnbinder binder;
    final TanitaRecipeListCalendarWeeklyFragment fragment;

    WeeklyNextClickListener(
            TanitaRecipeListCalendarWeeklyFragment$$ViewBinder.WeeklyFragmentUnbinder binder,
            TanitaRecipeListCalendarWeeklyFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickedNextButton();
    }

}
