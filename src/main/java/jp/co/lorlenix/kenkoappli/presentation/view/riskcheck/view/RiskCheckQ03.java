/*
 * Height question, entered as a decimal number. The text is stored as a Float height in the model,
 * and a stored height is shown back in the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public final class RiskCheckQ03 extends RiskCheckCommonEditText {
  public RiskCheckQ03(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    this.mQuestionnaire.setText(R.string.riskcheck_q3_detail);
    this.showIconC();

    // 身長は小数で入力する
    this.mEditText.setInputType(
        InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }

  @Override
  void applyInput(final RiskCheckModel riskCheckModel, final String string) {
    // A lone "." is treated like empty input, so a half-typed decimal stores null rather than
    // being parsed.
    if (TextUtils.isEmpty(string) || TextUtils.equals(string, ".")) {
      riskCheckModel.setHeight((Float) null);
    } else {
      // For example, "170.5" becomes 170.5f.
      riskCheckModel.setHeight(Float.valueOf(string));
    }
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    return riskCheckModel.getHeight() != null;
  }

  @Override
  void setData(final RiskCheckModel model) {
    final Float height = model.getHeight();
    // A null height leaves the field's current text in place. Float formatting writes 170 as
    // "170.0".
    if (height != null) {
      final String text = String.valueOf(height);
      this.mEditText.setText(text);
    }
  }

  @Override
  protected int getQuestionNumber() {
    return 3;
  }
}
