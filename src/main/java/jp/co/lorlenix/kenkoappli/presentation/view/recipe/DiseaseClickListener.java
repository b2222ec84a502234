/*
 * Forwards a debounced click to LcRecipeHelpActivity.onDiseaseClick and passes on the clicked
 * view, so the activity can tell which disease was tapped. ButterKnife's debouncing base drops
 * repeated clicks arriving within the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * LcRecipeHelpActivity の疾患クリックリスナー。
 */
class DiseaseClickListener extends DebouncingOnClickListener {
    final LcRecipeHelpActivity$$ViewBinder.HelpBinding binder;
    final LcRecipeHelpActivity activity;

    DiseaseClickListener(LcRecipeHelpActivity$$ViewBinder.HelpBinding binder,
                         LcRecipeHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDiseaseClick(view);
    }
}
