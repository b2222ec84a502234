/*
 * Binds ContractorActivityReportActivity's report views and wires its five buttons, then undoes
 * both. bind returns a ContractorActivityReportUnbinder whose constructor does every lookup at
 * once, so each id used here must exist under the source view. Group containers are fetched as
 * plain Views because the activity only toggles their visibility. unbind nulls every field,
 * detaches each listener and marks the binding as cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

public final class ContractorActivityReportActivity$$ViewBinder implements ViewBinder<ContractorActivityReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ContractorActivityReportActivity target, Object source) {
    return new ContractorActivityReportUnbinder(target, finder, source);
  }

  /**
   * Keeps the target and every clickable view so that unbind can detach the listeners. A null
   * target marks the binding as already cleared.
   */
  static final class ContractorActivityReportUnbinder implements Unbinder {
    private ContractorActivityReportActivity target;

    /**
     * The button views are kept only for unbind. None of them is stored on the activity.
     */
    private View simulateButton;

    private View closeButton;

    private View healthAgeSimulateButton;

    private View riskCheckButton;

    private View riskCheckHelpButton;

    ContractorActivityReportUnbinder(final ContractorActivityReportActivity target,
        Finder finder, Object source) {
      this.target = target;

      // The BMI, weight and health-age result views are filled by showItem and updateReportViews
      // in the activity.
      target.bmiResultImage = finder.findRequiredViewAsType(source, R.id.bmi_result_image, "field 'bmiResultImage'", ImageView.class);
      target.bmiResultText = finder.findRequiredViewAsType(source, R.id.bmi_result_text, "field 'bmiResultText'", TextView.class);
      target.weightResultText = finder.findRequiredViewAsType(source, R.id.weight_result_text, "field 'weightResultText'", TextView.class);
      target.weightUnitText = finder.findRequiredViewAsType(source, R.id.weight_unit_text, "field 'weightUnitText'", TextView.class);
      target.bmiResultValueText = finder.findRequiredViewAsType(source, R.id.bmi_result_value_text, "field 'bmiResultValueText'", TextView.class);
      target.startWeightText = finder.findRequiredViewAsType(source, R.id.start_weight_text, "field 'startWeightText'", TextView.class);
      target.startBmiText = finder.findRequiredViewAsType(source, R.id.start_bmi_text, "field 'startBmiText'", TextView.class);
      target.objectiveWeightText = finder.findRequiredViewAsType(source, R.id.objective_weight_text, "field 'objectiveWeightText'", TextView.class);
      target.objectiveBmiText = finder.findRequiredViewAsType(source, R.id.objective_bmi_text, "field 'objectiveBmiText'", TextView.class);
      // The step, health-age and risk-check group containers are bound as plain View because the
      // activity only changes their visibility.
      target.stepCountGroupTopView = finder.findRequiredView(source, R.id.step_count_group_top_view, "field 'stepCountGroupTopView'");
      target.stepCountText = finder.findRequiredViewAsType(source, R.id.step_count_text, "field 'stepCountText'", TextView.class);
      target.healthAgeGroupView = finder.findRequiredView(source, R.id.health_age_simulation_group_view, "field 'healthAgeGroupView'");
      target.healthAgeResultImage = finder.findRequiredViewAsType(source, R.id.health_age_result_image, "field 'healthAgeResultImage'", ImageView.class);
      target.healthAgeResultText = finder.findRequiredViewAsType(source, R.id.health_age_result_text, "field 'healthAgeResultText'", TextView.class);
      target.healthAgeResultTextUnit = finder.findRequiredViewAsType(source, R.id.health_age_text_unit, "field 'healthAgeResultTextUnit'", TextView.class);
      target.riskCheckResultGroupView = finder.findRequiredView(source, R.id.risk_check_result_group_view, "field 'riskCheckResultGroupView'");
      // The risk-check graph is bound with its concrete RiskCheckGraphLayout type so that the
      // field keeps that type.
      target.riskCheckSimulateView = finder.findRequiredViewAsType(source, R.id.risk_check_simulation, "field 'riskCheckSimulateView'", RiskCheckGraphLayout.class);
      // The simulate, risk-check and risk-check-help listeners also receive the finder. Their
      // target handlers take an ImageButton parameter, while onCloseButtonTapped takes a View and
      // onHealthAgeSimulateButtonTapped takes none.
      simulateButton = finder.findRequiredView(source, R.id.bmi_simulate_button, "method 'onSimulateButtonTapped'");
      simulateButton.setOnClickListener(new SimulateClickListener(this, target, finder));
      // The close button's listener leads to onCloseButtonTapped, which calls finish.
      closeButton = finder.findRequiredView(source, R.id.close_button, "method 'onCloseButtonTapped'");
      closeButton.setOnClickListener(new CloseClickListener(this, target));
      // The health-age button's listener leads to onHealthAgeSimulateButtonTapped, which opens the
      // simulation input dialog.
      healthAgeSimulateButton = finder.findRequiredView(source, R.id.health_age_simulate_button, "method 'onHealthAgeSimulateButtonTapped'");
      healthAgeSimulateButton.setOnClickListener(new HealthAgeClickListener(this, target));
      riskCheckButton = finder.findRequiredView(source, R.id.risk_check_simulate_button, "method 'onRiskCheckButtonTapped'");
      riskCheckButton.setOnClickListener(new RiskCheckClickListener(this, target, finder));
      riskCheckHelpButton = finder.findRequiredView(source, R.id.risk_check_help_button, "method 'onRiskCheckHelpButtonTapped'");
      riskCheckHelpButton.setOnClickListener(new RiskCheckHelpClickListener(this, target, finder));
    }

    @Override
    public void unbind() {
        // A second unbind on the same unbinder throws here, because target was nulled at the end
        // of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.bmiResultImage = null;
        target.bmiResultText = null;
        target.weightResultText = null;
        target.weightUnitText = null;
        target.bmiResultValueText = null;
        target.startWeightText = null;
        target.startBmiText = null;
        target.objectiveWeightText = null;
        target.objectiveBmiText = null;
        target.stepCountGroupTopView = null;
        target.stepCountText = null;
        target.healthAgeGroupView = null;
        target.healthAgeResultImage = null;
        target.healthAgeResultText = null;
        target.healthAgeResultTextUnit = null;
        target.riskCheckResultGroupView = null;
        target.riskCheckSimulateView = null;
        // Each listener is detached before its view reference is dropped, so none of the buttons
        // can call into the activity after unbind.
        simulateButton.setOnClickListener(null);
        simulateButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        healthAgeSimulateButton.setOnClickListener(null);
        healthAgeSimulateButton = null;
        riskCheckButton.setOnClickListener(null);
        riskCheckButton = null;
        riskCheckHelpButton.setOnClickListener(null);
        riskCheckHelpButton = null;
        target = null;
    }
  }
}
