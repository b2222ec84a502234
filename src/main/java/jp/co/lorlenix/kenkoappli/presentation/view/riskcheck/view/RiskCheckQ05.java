/*
 * Smoking question on the common radio layout, shown without an icon. It is valid once a smoking
 * flag is stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ05 extends RiskCheckCommonRadioButton {
  public RiskCheckQ05(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.mQuestionnaire.setText(R.string.riskcheck_q5_detail);
    this.hideIcon();
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    // Q5は喫煙
    return riskCheckModel.getSmokingFlag() != null;
  }

  @Override
  protected int getQuestionNumber() {
    return 5;
  }
}
