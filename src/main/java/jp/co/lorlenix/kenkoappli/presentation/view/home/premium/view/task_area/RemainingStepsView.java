/*
 * Displays how many steps are left to reach the target and hides itself once the target is
 * reached. It sizes the value text to fit, with the title and unit at 80% of that size. The label
 * text is captured once at construction. fitTextSize runs both from setData and from a pre-draw
 * listener registered in the constructor, so the size is corrected once the view has dimensions.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/**
 * 残り歩数を表示するView。
 */
public final class RemainingStepsView extends FrameLayout {

    TextView mTitleView;

    TextView mValueView;

    TextView mUnitView;

    /** タイトルと単位を連結した文字列。幅の計測に使う。 */
    private final String labelText;

    public RemainingStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root returns this, so the single-argument bind fills this view's
        // fields.
        ButterKnife.bind(inflate(context, R.layout.apptop_view_remaining_steps, this));

        CharSequence title = mTitleView.getText();
        CharSequence unit = mUnitView.getText();
        // Must follow the bind, because both text views are read here.
        labelText = title + unit.toString();

        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new RemainingStepsPreDrawListener(this));
    }

    void setData(HomeSummary summary) {
        if (summary == null) {
            // A null summary sets "0" but leaves the current visibility untouched.
            mValueView.setText("0");
        } else {
            int actual = summary.getActualSteps();
            int objective = summary.getObjectiveSteps();
            // With an objective of 8000 and 3000 steps, the view stays visible and shows 5000.
            // With 0 steps, the full objective is shown even when it is 0.
            if (actual > 0 && actual >= objective) {
                setVisibility(INVISIBLE);
            } else {
                setVisibility(VISIBLE);

                int rest = objective - actual;
                mValueView.setText(Integer.toString(rest));
            }
        }

        fitTextSize();
    }

    final void fitTextSize() {
        int width = getWidth();
        int height = getHeight();

        // Without a measured size there is nothing to fit to, so sizes stay unchanged.
        if (width == 0 || height == 0) {
            return;
        }

        CharSequence valueSeq = mValueView.getText();
        // Empty value text skips resizing entirely.
        if (TextUtils.isEmpty(valueSeq)) {
            return;
        }

        String value = valueSeq.toString();
        TextPaint paint = mValueView.getPaint();

        // 文字列サイズの調整。
        float stWidth = paint.measureText(value);
        // The labels are drawn at 80% of the value size, so their measured width is counted at
        // 80%.
        float labelWidth = paint.measureText(labelText) * 0.8f;
        float newSize = paint.getTextSize() * (width / (stWidth + labelWidth));
        // For example, 40px text with a 200px value and labels measuring 300px (240 after scaling)
        // in a 220px width gives 20px, then 17px, capped at 85% of the height.
        newSize = Math.min(newSize * 0.85f, height * 0.85f);

        mValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

        float scaledLabelSize = newSize * 0.8f;

        // 左右のラベルも調整する。
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledLabelSize);
        mUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledLabelSize);
    }
}
