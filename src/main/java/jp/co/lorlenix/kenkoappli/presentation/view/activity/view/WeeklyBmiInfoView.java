/*
 * Panel showing details of the selected week. The constructor inflates its layout and binds the
 * child views. bind fills the period, BMI and weight text, decides whether the weight-input button
 * is usable and moves the triangle pointer to the given X. onWeightInputClicked asks the hosting
 * BmiHistoryActivity to open the weight dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryStore;

public final class WeeklyBmiInfoView extends FrameLayout {

    /**
     * 選択された期間
     */
    TextView mDurationView;

    /**
     * 選択されたBMI値
     */
    TextView mBmiView;

    /**
     * 選択された体重値
     */
    TextView mWeightView;

    /**
     * 「体重を入力」ボタン
     */
    TextView mWeightInputButton;


    TriangleView mTriangleView;


    public WeeklyBmiInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.activity_layout_weekly_bmi_info, this));
    }

    public void bind(WeeklyBmiModel model, float selection) {
        // A null model leaves the panel showing whatever it last displayed.
        if (model == null) {
            return;
        }

        Pair<Calendar, Calendar> range = model.getDateRange();
        String duration = String.format("%s \u301c %s"
                , DateUtils.formatDateShort(range.first)
                , DateUtils.formatDateShort(range.second));
        mDurationView.setText(duration);

        String bmi;
        Float bmiValue = model.getBmi();
        // A missing value is shown as a placeholder of dashes after the label instead of a number.
        if (bmiValue == null) {
            bmi = "BMI\uff1a----";
        } else {
            bmi = String.format("BMI\uff1a%.1f", bmiValue);
        }

        String weight;
        Float weightValue = model.getWeight();
        if (weightValue == null) {
            weight = "\u4f53\u91cd\uff1a----";
        } else {
            // Shows one decimal place, followed by kg.
            weight = String.format("\u4f53\u91cd\uff1a%.01f kg", weightValue);
        }

        // Only the store's latest record, compared with Objects.equals, enables the button and
        // gets a prefix on both texts; older weeks get a disabled button with a different message.
        if (Objects.equals(model, BmiHistoryStore.INSTANCE.getLatestRecord())) {
            mWeightInputButton.setEnabled(true);
            mWeightInputButton.setText(R.string.bmi_input_weight);

            bmi = "\u524d\u56de" + bmi;
            weight = "\u524d\u56de" + weight;
        } else {
            mWeightInputButton.setEnabled(false);
            mWeightInputButton.setText(R.string.bmi_not_allow_past_weight_change);
        }
        mBmiView.setText(bmi);
        mWeightView.setText(weight);

        mTriangleView.setPosition(selection);
    }

    void onWeightInputClicked() {
        ((BmiHistoryActivity) ViewUtils.getActivity(this)).showWeightInputDialog();
    }

}
