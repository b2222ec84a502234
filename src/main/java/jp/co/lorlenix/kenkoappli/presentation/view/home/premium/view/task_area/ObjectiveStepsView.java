/*
 * Shows the day's step target with a title and unit whose wording depends on whether the target
 * was reached, then scales all three labels to one size that fits the view. setData chooses the
 * value and labels first, and updateTextSize then measures that freshly set text. Resizing is
 * skipped until the view has been laid out.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/**
 * 目標歩数を表示するView。
 */
public final class ObjectiveStepsView extends FrameLayout {

    TextView mTitleView;

    TextView mValueView;

    TextView mUnitView;

    public ObjectiveStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.apptop_view_objective_steps, this));
    }

    /**
     * A null summary shows "0" with the today's-objective wording.
     */
    void setData(HomeSummary summary) {
        if (summary == null) {
            mValueView.setText("0");
            showTodayObjectiveLabels();
        } else {
            int objectiveSteps = summary.getObjectiveSteps();
            String objectiveStr = Integer.toString(objectiveSteps);

            mValueView.setText(objectiveStr);

            int actualSteps = summary.getActualSteps();
            // Needs at least one step. With an objective and actual count of 0, the today's labels
            // show rather than achieved. With an objective of 8000 and 8000 steps, the achieved
            // labels show.
            if (actualSteps > 0 && actualSteps >= objectiveSteps) {
                showObjectiveLabels();
            } else {
                showTodayObjectiveLabels();
            }
        }

        updateTextSize();
    }

    private void updateTextSize() {
        int width = getWidth();
        int height = getHeight();
        // Before the first layout, the size is 0. The text keeps its current size until setData
        // runs again after layout.
        if (width == 0 || height == 0) {
            return;
        }

        // 文字列サイズの調整。
        String combined = mTitleView.getText().toString() + mValueView.getText().toString() + " " + mUnitView.getText().toString();
        TextPaint paint = mValueView.getPaint();
        float stWidth = paint.measureText(combined);
        // Scales the current size by the ratio of free width to text width, then takes 85% and
        // caps it at 85% of the height. For example, 40px text measuring 500px in a 250px-wide
        // view gives 20px, then 17px.
        float newSize = paint.getTextSize() * (width / stWidth);
        newSize = Math.min(newSize * 0.85f, height * 0.85f);

        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        mValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        mUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    private void showObjectiveLabels() {
        mTitleView.setText(R.string.walk_task_card_objective);
        mUnitView.setText(R.string.walk_task_card_achieved);
    }

    private void showTodayObjectiveLabels() {
        mTitleView.setText(R.string.walk_task_card_todays_objective);
        mUnitView.setText(R.string.walk_task_card_steps);
    }

}
