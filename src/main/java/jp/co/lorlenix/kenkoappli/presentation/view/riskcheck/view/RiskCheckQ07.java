/*
 * Fasting blood glucose question. The text is stored as an Integer level, and the question passes
 * validation while in its initial state even with no value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ07 extends RiskCheckCommonEditText {

  public RiskCheckQ07(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.mQuestionnaire.setText(R.string.riskcheck_q7_detail);
    this.showIconB();
  }

  @Override
  void applyInput(final RiskCheckModel riskCheckModel, final String string) {
    // 入力された値を格納
    if (TextUtils.isEmpty(string)) {
      riskCheckModel.setFastingBloodGlucoseLevel((Integer) null);
    } else {
      riskCheckModel.setFastingBloodGlucoseLevel(Integer.valueOf(string));
    }
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    // Q7は初期状態ならtrue
    if (isInitialState) {
      return true;
    }

    // Q7は入力有で正しい
    return riskCheckModel.getFastingBloodGlucoseLevel() != null;
  }

  @Override
  void setData(final RiskCheckModel riskCheckModel) {
    final Integer level = riskCheckModel.getFastingBloodGlucoseLevel();
    // A null level leaves the field untouched. 95 is shown as "95".
    if (level != null) {
      final String text = String.valueOf(level);
      this.mEditText.setText(text);
    }
  }

  @Override
  protected int getQuestionNumber() {
    return 7;
  }
}
