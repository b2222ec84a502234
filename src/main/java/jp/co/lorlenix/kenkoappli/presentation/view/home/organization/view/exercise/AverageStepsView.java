/*
 * Shows the organization's average step count from an OrganizationTopModel in a digit display, and
 * inflates and binds its layout in the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

public final class AverageStepsView extends FrameLayout {

    BitmapDigitsView mAverageView;

    public AverageStepsView(
            final Context context,
            final AttributeSet attrs)
    {
        super(context, attrs);
        bindView();
    }

    private void bindView() {
        final View v = FrameLayout.inflate(getContext(), R.layout.organization_view_average_steps, this);
        ButterKnife.bind(this, v);
        // Starts the display at 0, so it shows a number before any model arrives.
        mAverageView.setValue(0);
    }

    public void setTopInfo(final OrganizationTopModel info) {
        // A null model also shows 0 instead of leaving the previous average on screen.
        if (info == null) {
            mAverageView.setValue(0);
        } else {
            final int value = info.getOrganizationAverageStep();
            mAverageView.setValue(value);
        }
    }
}
