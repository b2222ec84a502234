/*
 * A compound layout holding five RiskGaugeView gauges, one per disease, plus one shared notice.
 * The constructor inflates the layout into itself, binds the fields, and gives each gauge its
 * fixed disease name and an out-of-age-range message. setSimulationResult then hands each disease
 * result to its gauge, which shows either the gauge or that message, and shows the notice whenever
 * any result is missing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckResultModel;

/**
 * リスクチェック画面のグラフレイアウト。
 */
public final class RiskCheckGraphLayout extends RelativeLayout {

  /**
   * Assigned by RiskCheckGraphLayout$$ViewBinder, so they stay package-private; all are null until
   * the binding in the constructor.
   */
  RiskGaugeView mGraphCancer;
  RiskGaugeView mGraphApoplexy;
  RiskGaugeView mGraphBrainInfarction;
  RiskGaugeView mGraphMyocardialInfarction;
  RiskGaugeView mGraphDiabetic;
  View mNoDataMessage;

  public RiskCheckGraphLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Passing this as root attaches the inflated views and returns this layout itself, so both
    // binding arguments are the same object; the fields must be bound before the setters below use
    // them.
    View rootView = inflate(context, R.layout.riskcheck_view_graph_custom_layout, this);
    ButterKnife.bind(rootView, this);

    mGraphCancer.setDiseaseName(R.string.riskcheck_radarchart_title_cancer);
    mGraphApoplexy.setDiseaseName(R.string.riskcheck_radarchart_title_apoplexy);
    mGraphBrainInfarction.setDiseaseName(R.string.riskcheck_radarchart_title_brain_infarction);
    mGraphMyocardialInfarction
        .setDiseaseName(R.string.riskcheck_radarchart_title_myocardial_infarction);
    mGraphDiabetic.setDiseaseName(R.string.riskcheck_radarchart_title_diabetic);

    // 年齢外メッセージを設定
    final String cancerNoDataMessage =
        context.getString(R.string.riskcheck_out_of_age, 45, 74);
    final String apoplexyNoDataMessage =
        context.getString(R.string.riskcheck_out_of_age, 40, 69);
    final String brainInfarctionNoDataMessage =
        context.getString(R.string.riskcheck_out_of_age, 40, 69);
    final String myocardialInfarctionNoDataMessage =
        context.getString(R.string.riskcheck_out_of_age, 40, 69);
    final String diabeticNoDataMessage =
        context.getString(R.string.riskcheck_out_of_age, 30, 83);
    mGraphCancer.setNoDataText(cancerNoDataMessage);
    mGraphApoplexy.setNoDataText(apoplexyNoDataMessage);
    mGraphBrainInfarction.setNoDataText(brainInfarctionNoDataMessage);
    mGraphMyocardialInfarction.setNoDataText(myocardialInfarctionNoDataMessage);
    mGraphDiabetic.setNoDataText(diabeticNoDataMessage);

  }

  /**
   * True only when all five results are present; a single null is enough to show the notice.
   */
  private boolean hasAllData(DiseaseRiskCheckModel diseaseRiskCheckModel) {
    return diseaseRiskCheckModel.getCancerRisk() != null &&
        diseaseRiskCheckModel.getApoplexyRisk() != null &&
        diseaseRiskCheckModel.getBrainInfarctionRisk() != null &&
        diseaseRiskCheckModel.getMyocardialInfarctionRisk() != null &&
        diseaseRiskCheckModel.getDiabeticRisk() != null;
  }

  /**
   * The model itself must be non-null; its individual results may be null, and each gauge then
   * switches to its own no-data text.
   */
  public void setSimulationResult(DiseaseRiskCheckModel diseaseRiskCheckModel) {
    RiskCheckResultModel cancerModel = diseaseRiskCheckModel.getCancerRisk();
    RiskCheckResultModel apoplexyModel = diseaseRiskCheckModel.getApoplexyRisk();
    RiskCheckResultModel brainInfarctionModel = diseaseRiskCheckModel.getBrainInfarctionRisk();
    RiskCheckResultModel myocardialInfarctionModel =
        diseaseRiskCheckModel.getMyocardialInfarctionRisk();
    RiskCheckResultModel diabeticModel = diseaseRiskCheckModel.getDiabeticRisk();

    // グラフにより計算結果をセットする
    mGraphCancer.setData(cancerModel);
    mGraphApoplexy.setData(apoplexyModel);
    mGraphBrainInfarction.setData(brainInfarctionModel);
    mGraphMyocardialInfarction.setData(myocardialInfarctionModel);
    mGraphDiabetic.setData(diabeticModel);

    // メッセージの表示制御を行う
    if (hasAllData(diseaseRiskCheckModel)) {
      mNoDataMessage.setVisibility(View.GONE);
    } else {
      mNoDataMessage.setVisibility(View.VISIBLE);
    }
  }
}
