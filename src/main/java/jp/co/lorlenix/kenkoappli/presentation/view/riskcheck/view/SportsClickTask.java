/*
 * Runnable posted by RiskCheckQ15Sports.onClick that later calls that view's hideKeyboard with the
 * clicked view, holding both references until it runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.view.View;

/**
 * ClickTask.
 */
class SportsClickTask implements Runnable {

    final RiskCheckQ15Sports sports;
    final View view;

    /**
     * Constructor.
     *
     * @param sports RiskCheckQ15Sports.
     * @param view   View.
     */
    SportsClickTask(final RiskCheckQ15Sports sports, final View view) {
        this.sports = sports;
        this.view = view;
    }

    @Override
    public void run() {
        sports.hideKeyboard(view);
    }
}
