/*
 * Shows today's step count in the shared title, value and unit views of AbsOrgValueView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 * 「本日の歩数」ビュー.
 */
public final class OrgTodaysStepsView extends AbsOrgValueView {

    public OrgTodaysStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTitleView.setText(R.string.org_sports_todays_steps);
        mUnitView.setText(R.string.org_sports_unit_steps);
        // Starts at 0 before any data arrives, unlike the empty case in setData, which calls
        // resetValue.
        setValue(0);
    }

    /**
     * データを設定します。
     *
     * @param stepCalorieModel データ
     */
    @Override
    void setData(StepCalorieModel stepCalorieModel) {
        int steps = stepCalorieModel.getSteps();
        int stepsObj = stepCalorieModel.getObjectiveValue();
        // Only both values at zero counts as empty. For example, 0 steps with an objective of 8000
        // still shows 0.
        if (steps == 0 && stepsObj == 0) {
            resetValue();
            return;
        }
        setValue(steps);
    }
}
