/*
 * Weight question, entered as a decimal number. The text is stored as a Float weight in the model,
 * and a stored weight is shown back in the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ04 extends RiskCheckCommonEditText {
  public RiskCheckQ04(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    this.mQuestionnaire.setText(R.string.riskcheck_q4_detail);
    this.showIconC();

    // 体重は小数で入力する
    this.mEditText.setInputType(
        InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }

  @Override
  void applyInput(final RiskCheckModel riskCheckModel, final String string) {

    // A lone "." counts as no input, so typing the decimal point first stores null instead of
    // being parsed.
    if (TextUtils.isEmpty(string) || TextUtils.equals(string, ".")) {
      riskCheckModel.setWeight((Float) null);
    } else {
      // For example, "62.5" becomes 62.5f.
      riskCheckModel.setWeight(Float.valueOf(string));
    }
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    return riskCheckModel.getWeight() != null;
  }

  @Override
  void setData(final RiskCheckModel riskCheckModel) {
    final Float weight = riskCheckModel.getWeight();
    // A null weight leaves the field's text as it is. Float formatting turns 60 into "60.0".
    if (weight != null) {
      final String text = String.valueOf(weight);
      this.mEditText.setText(text);
    }
  }

  @Override
  protected int getQuestionNumber() {
    return 4;
  }
}
