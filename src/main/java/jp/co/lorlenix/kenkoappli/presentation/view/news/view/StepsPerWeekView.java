/*
 * Panel showing a week's duration label and a step count, inflated and bound in the constructor.
 * setDuration builds the label from the reported creation date through formatWeekDuration.
 * setSteps shows the count with grouping commas and a suffix, or dashes when there is no count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

public final class StepsPerWeekView extends FrameLayout {
    TextView durationLabel;

    TextView averageSteps;

    public StepsPerWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_view_steps_per_week, this);
        ButterKnife.bind(this);
    }

    public void setDuration(CharSequence duration, Calendar reportedCreationDate) {
        // The label comes only from the reported creation date.
        String syuTodayFormat = DateUtils.formatWeekDuration(reportedCreationDate);
        durationLabel.setText(syuTodayFormat);
    }

    public void setSteps(Integer steps) {
        if (steps == null) {
            // A null count shows dashes followed by the same suffix that real counts use.
            averageSteps.setText("----\u6b69");
            return;
        }
        // Example: 12345 shows as "12,345" plus the suffix. The minimum width of 3 pads small
        // values, so 7 shows as "  7".
        averageSteps.setText(String.format(Locale.JAPAN, "%1$,3d\u6b69", steps));
    }
}
