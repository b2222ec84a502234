/*
 * Blood pressure treatment question on the common radio layout, shown without an icon. It is valid
 * once a treatment flag is stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ08 extends RiskCheckCommonRadioButton {
  public RiskCheckQ08(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.mQuestionnaire.setText(R.string.riskcheck_q8_detail);
    this.hideIcon();
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    // Q8は治療の有無
    return riskCheckModel.getBloodPressureTreatmentFlag() != null;
  }

  @Override
  protected int getQuestionNumber() {
    return 8;
  }
}
