/*
 * Runnable that, when run, asks the given RiskCheckCommonRadioButton to hide the soft keyboard for
 * the stored view; both references are fixed at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.view.View;

/**
 * ClickTask.
 */
class CommonRadioClickTask implements Runnable {

    final RiskCheckCommonRadioButton button;
    final View view;

    /**
     * Constructor.
     *
     * @param button RiskCheckCommonRadioButton.
     * @param view   View.
     */
    CommonRadioClickTask(final RiskCheckCommonRadioButton button, final View view) {
        this.button = button;
        this.view = view;
    }

    @Override
    public void run() {
        button.hideKeyboard(view);
    }
}
