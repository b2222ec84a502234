/*
 * Age question that shows the stored age as an AgeRange label in a pull-down and writes an age
 * back to the model. applyModel turns the model's age into a label. onItemSelected and onSubmit do
 * the reverse, each looking up the AgeRange whose label equals the shown string. isValid accepts
 * only ages from AGE_30 through AGE_83 inclusive.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.AgeRange;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

/**
 * Q01 年齢.
 */
public final class RiskCheckQ01Age extends RiskCheckBaseLayout implements CommonPullDownView.OnItemSelectedCallback {
  //region バインドするViewの定義
  CommonPullDownView pullDownView;
  //endregion

  public RiskCheckQ01Age(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final View layout = RelativeLayout.inflate(context, R.layout.riskcheck_view_q1_age, this);
    ButterKnife.bind(this, layout);
    this.mQuestionnaire.setText(R.string.riskcheck_q1_detail);
    this.showIconC();

    // The pull-down reports this number back through onItemSelected, which then passes it on to
    // modelChangeListener.
    this.pullDownView.setQuestionNumber(1);
    this.pullDownView.setOnItemSelectedCallback(this);
  }

  @Override
  protected void applyModel(final RiskCheckModel riskCheckModel) {
    // 表示用かつ範囲内の年齢
    int ageForDisplay;
    if (riskCheckModel.getAge() != null) {
      ageForDisplay = riskCheckModel.getAge();
      // 30歳以下かつ、最小未満の場合、最小値を表示する。
      if (AgeRange.AGE_30_UNDER.getAge() >= ageForDisplay) {
        ageForDisplay = AgeRange.AGE_30_UNDER.getAge();
      } else if (AgeRange.AGE_83_OVER.getAge() <= ageForDisplay) {
        // 83歳以上かつ、最大以上の場合、最大値を表示する。
        ageForDisplay = AgeRange.AGE_83_OVER.getAge();
      }

      // 年齢表示文字列に変更
      for (final AgeRange ageRange : AgeRange.values()) {
        if (ageRange.getAge() == ageForDisplay) {
          this.pullDownView.setTextString(ageRange.getString());
          break;
        }
      }
    }
    // The listener is notified even when the age is null and no text was set.
    modelChangeListener.onIndexSelected(1);
  }

  /**
   * 年齢を登録する.
   *
   * @param riskCheckModel モデル
   */
  @Override
  public void onSubmit(final RiskCheckModel riskCheckModel) {
    final String ageForDisplay = this.pullDownView.getTextString();
    for (final AgeRange ageRange : AgeRange.values()) {
      // If no AgeRange label equals the shown text, the model's age is left unchanged.
      if (ageRange.getString().equals(ageForDisplay)) {
        riskCheckModel.setAge(ageRange.getAge());
        break;
      }
    }
  }

  @Override
  protected boolean isValid(final boolean isInitialState, final RiskCheckModel riskCheckModel) {
    // Q1は年齢規定の場合のみ正しい
    final Integer age = riskCheckModel.getAge();
    if (age == null) {
      return false;
    }
    // 30歳未満
    if (age < AgeRange.AGE_30.getAge()) {
      return false;
    }
    // 83歳以下
    return age <= AgeRange.AGE_83.getAge();
  }

  @Override
  protected int getQuestionNumber() {
    return 1;
  }

  @Override
  public void onItemSelected(
      final int questionNumber,
      final int position,
      final StringProvider contentModel
  ) {
    final RiskCheckModel riskCheckModel = this.getRiskCheckModel();
    final String ageForDisplay = contentModel.getString();

    for (final AgeRange ageRange : AgeRange.values()) {
      // The listener is notified only when a label matches, so an unmatched selection changes
      // neither the model nor the listener.
      if (ageRange.getString().equals(ageForDisplay)) {
        riskCheckModel.setAge(ageRange.getAge());
        modelChangeListener.onIndexSelected(questionNumber);
        break;
      }
    }
  }
}
