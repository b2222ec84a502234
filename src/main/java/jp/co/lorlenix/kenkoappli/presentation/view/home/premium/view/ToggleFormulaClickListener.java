/*
 * Forwards a click on the formula toggle button to CalorieListDialog.toggleFormula, which starts
 * the slide animation. Butter Knife's debouncing base class delivers the click through doClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleFormulaClickListener extends DebouncingOnClickListener {
    final CalorieListDialog$$ViewBinder.CalorieListBinding binding;
    final CalorieListDialog dialog;

    ToggleFormulaClickListener(CalorieListDialog$$ViewBinder.CalorieListBinding binding, CalorieListDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.toggleFormula();
    }
}
