/*
 * Receives the weight and height confirmed in AdviceSimulationInputDialog. It shows the activity's
 * progress dialog before calling presenter.calculateBmi with those two values, so the dialog is up
 * while the calculation is requested.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;

class SimulationInputListener
        implements AdviceSimulationInputDialog.SimulationResultListener {
    final ContractorActivityReportActivity activity;

    SimulationInputListener(ContractorActivityReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuesConfirmed(float weight, float height) {
        activity.showProgressDialog();
        activity.presenter.calculateBmi(weight, height);
    }

}
