/*
 * EditText for risk-check answers that switches its background drawable depending on whether it
 * holds any non-blank text. A RiskCheckEditTextWatcher is attached at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 共通のEditText.
 */
public final class RiskCheckEditText extends AppCompatEditText {
  /**
   * コンストラクタ.
   *
   * @param context コンテキスト
   * @param attrs 属性
   */
  public RiskCheckEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    addTextChangedListener(new RiskCheckEditTextWatcher(this));

  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Runs once the view is inflated, so a field that arrives with preset text gets the filled
    // background immediately.
    updateBackground();
  }

  final void updateBackground() {
    Editable textField = getText();

    // 文字が入力されている場合
    if (!textField.toString().trim().isEmpty()) {
      final int drawable = R.drawable.riskcheck_edittext_background;
      this.setBackgroundResource(drawable);
      return;
    }

    final int drawable = R.drawable.riskcheck_edittext_background_empty;
    this.setBackgroundResource(drawable);
  }
}
