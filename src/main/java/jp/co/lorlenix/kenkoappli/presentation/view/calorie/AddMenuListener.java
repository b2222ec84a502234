/*
 * Forwards a click on the add-menu view to MealPhotoAnalysisResultActivity.onAddMenuClicked. The
 * ButterKnife debouncing base class drops rapid repeat taps before doClick runs, so a double tap
 * does not add two entries.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMenuListener extends DebouncingOnClickListener {
    /**
     * The unbinder that attached this listener, kept together with the activity it calls.
     */
    final MealPhotoAnalysisResultActivity$$ViewBinder.MealPhotoAnalysisResultUnbinder binder;
    final MealPhotoAnalysisResultActivity activity;

    AddMenuListener(final MealPhotoAnalysisResultActivity$$ViewBinder.MealPhotoAnalysisResultUnbinder binder, final MealPhotoAnalysisResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddMenuClicked();
    }
}
