/*
 * Shows one week's BMI as a labelled bar. The constructor inflates the single-bar layout into this
 * frame and binds its value text, gauge and period text. bindModel keeps the week's model, fills
 * the value text, scales the gauge between the given bounds and writes the date range. The graph
 * fragment later reads the model back, checks isSelectable before simulating a click, and uses
 * getAbsCenterPos to place the selection marker.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;

public final class BmiBarView extends FrameLayout {

    /**
     * BMI値
     */
    TextView mBmiValueView;

    /**
     * BMIグラフ
     */
    BmiGaugeView mBmiGaugeView;

    /**
     * BMIグラフ下の期間
     */
    TextView mDurationView;


    private WeeklyBmiModel weeklyBmiModel;


    public BmiBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.activity_layout_bmi_single_bar, this));
    }

    void bindModel(WeeklyBmiModel model, float normalMinBmi, float maxBmi) {
        weeklyBmiModel = model;

        Float bmi = weeklyBmiModel.getBmi();
        if (bmi != null) {
            String bmiText = String.format("%.1f", bmi);
            mBmiValueView.setText(bmiText);
            mBmiGaugeView.setValue(bmi, normalMinBmi, maxBmi);
        } else {
            // With no BMI the zero range normalizes to 0, so the gauge becomes INVISIBLE.
            mBmiGaugeView.setValue(0f, 0f, 0f);
        }

        Pair<Calendar, Calendar> dateRange = weeklyBmiModel.getDateRange();
        String periodText = String.format("%s%n\uff5e%n%s"
                , DateUtils.formatDate(dateRange.first)
                , DateUtils.formatDate(dateRange.second));
        mDurationView.setText(periodText);

        invalidate();
    }

    public WeeklyBmiModel getWeeklyBmiModel() {
        return weeklyBmiModel;
    }

    /**
     * Viewのx座標を取得する
     *
     * @return このViewの中心座標
     */
    float getAbsCenterPos() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // This is the screen X of the horizontal centre: a left edge at 300 px and a width of 80
        // give 340.
        return location[0] + (getWidth() / 2f);
    }

    boolean isSelectable() {
        return (weeklyBmiModel != null) && weeklyBmiModel.hasBmiAndObjectiveBmi();
    }

}
