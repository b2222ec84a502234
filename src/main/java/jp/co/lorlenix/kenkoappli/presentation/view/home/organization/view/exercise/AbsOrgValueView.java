/*
 * Base for value tiles. It inflates a layout with a title, a digit display and a unit label, then
 * leaves subclasses to style them and turn a StepCalorieModel into a number through setData.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

public abstract class AbsOrgValueView extends FrameLayout {

    TextView mTitleView;
    BitmapDigitsView mValueView;
    TextView mUnitView;

    protected AbsOrgValueView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        // Binding runs inside the constructor, so subclass constructors can use the three views as
        // soon as super returns.
        bindView();
    }

    private void bindView() {
        final View v = FrameLayout.inflate(getContext(), R.layout.organization_view_steps_calorie_value, this);
        ButterKnife.bind(this, v);
    }

    abstract void setData(StepCalorieModel model);

    /**
     * Puts hyphens in the digit display instead of a number, and a later setValue replaces them.
     */
    final void resetValue() {
        mValueView.showHyphens();
    }

    final void setValue(final int value) {
        mValueView.setValue(value);
    }

}
