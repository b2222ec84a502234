/*
 * One disease's risk gauge: a name label, a gradient bar with left, center and right value labels,
 * and a ResultCircleView marking the actual value. setData either fills the labels from the
 * model's lowest and highest values and places the circle by where the actual value falls in that
 * range, or, for a null model, swaps the gauge for the no-data text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckResultModel;

public final class RiskGaugeView extends FrameLayout {

  TextView mDiseaseNameView;
  ResultCircleView mValueCircle;
  View layoutGraphBackground;
  TextView mLeftLabel;
  TextView mCenterLabel;
  TextView mRightLabel;
  View mValidDataLayout;
  TextView mNullDataTextView;

  public RiskGaugeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    View rootView = inflate(context, R.layout.riskcheck_view_graph_custom_view, this);
    ButterKnife.bind(rootView, this);
  }

  /**
   * Caps the value at highest, then clamps the ratio to 0..1, so values below lowest sit at the
   * left end. E.g. range 10 to 30 with actual 25 gives 15 / 20 = 0.75.
   */
  private void updateValuePosition(float actualValue, float lowestValue, float highestValue) {
    float limitedActualValue = Math.min(actualValue, highestValue);
    float valueOffset = limitedActualValue - lowestValue;
    float valueRange = highestValue - lowestValue;
    float ratio = valueOffset / valueRange;
    if (ratio < 0.0f) {
      ratio = 0.0f;
    } else if (ratio > 1.0f) {
      ratio = 1.0f;
    }
    mValueCircle.setOffsetRatio(ratio);
  }

  private void setGaugeLabels(RiskCheckResultModel model) {
    float lowestValue = model.getLowestValue();
    float highestValue = model.getHighestValue();

    int lowestValueInt = Math.round(lowestValue);
    // Values that round below 1, such as 0.4, show the under-one-percent string instead of 0.
    if (lowestValueInt < 1) {
      mLeftLabel.setText(R.string.riskcheck_lowest_under_one_percent);
    } else {
      String lowestStr = String.valueOf(lowestValueInt);
      mLeftLabel.setText(lowestStr);
    }

    int highestValueInt = Math.round(highestValue);
    // The middle label uses the unrounded bounds: 0.4 and 9.6 average to 5.0, shown as 5.
    int middle = Math.round((lowestValue + highestValue) / 2f);
    String highestStr = String.valueOf(highestValueInt);
    String middleStr = String.valueOf(middle);

    mRightLabel.setText(highestStr);
    mCenterLabel.setText(middleStr);
  }

  private void setSlideCircle(RiskCheckResultModel model) {
    float actualValue = model.getActualValue();
    float lowestValue = model.getLowestValue();
    float highestValue = model.getHighestValue();

    int actualValueInt = Math.round(actualValue);

    String actualStr;
    // Actual values from -0.5 up to just under 0.5 round to 0 and show the under-one-percent text;
    // 0.6 shows 1.
    if (actualValueInt == 0) {
      actualStr = getContext().getString(R.string.riskcheck_radarchart_under_one_percent);
    } else {
      actualStr = Integer.toString(actualValueInt);
    }
    mValueCircle.setValueText(actualStr);
    updateValuePosition(actualValue, lowestValue, highestValue);
  }

  void setData(RiskCheckResultModel model) {
    if (model != null) {
      // INVISIBLE rather than GONE keeps both views' space, so the gauge keeps its size whichever
      // one is shown.
      mValidDataLayout.setVisibility(VISIBLE);
      mNullDataTextView.setVisibility(INVISIBLE);
      setGaugeLabels(model);
      setSlideCircle(model);
    } else {
      mValidDataLayout.setVisibility(INVISIBLE);
      mNullDataTextView.setVisibility(VISIBLE);
    }
  }

  /**
   * 病名のセッター
   * @param nameId 名前リソースID
   */
  public void setDiseaseName(int nameId) {
    mDiseaseNameView.setText(nameId);
  }

  /**
   *  データなし表示のTextViewにテキストを設定するセッター
   * @param message 文言
   */
  public void setNoDataText(String message) {
    mNullDataTextView.setText(message);
  }
}
