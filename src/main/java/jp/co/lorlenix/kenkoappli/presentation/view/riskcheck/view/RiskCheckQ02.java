/*
 * Sex question. It reuses the common radio layout, and its answer counts as valid once any gender
 * code is stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ02 extends RiskCheckCommonRadioButton {
  public RiskCheckQ02(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.mQuestionnaire.setText(R.string.riskcheck_q2_detail);
    this.showIconC();
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    // Q2は性別
    return riskCheckModel.getGenderCode() != null;
  }

  @Override
  protected int getQuestionNumber() {
    return 2;
  }
}
