/*
 * Shows how many steps remain to today's objective, and switches to an achievement image once the
 * objective is reached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 * 「本日の残り歩数」ビュー.
 */
public final class OrgRemainingStepsView extends AbsOrgValueView {

    /** 達成時のイメージ */
    View mAchieveImage;

    /** 残り歩数 */
    View mValueGroup;


    public OrgRemainingStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTitleView.setText(R.string.org_sports_remaining_steps);
        mUnitView.setText(R.string.org_sports_unit_steps);
        resetValue();
    }

    /**
     * データを設定します。
     *
     * @param stepCalorieModel データ
     */
    @Override
    void setData(StepCalorieModel stepCalorieModel) {
        // Visibility is reset on every call, so an earlier achieved state does not linger when new
        // data falls short of the goal.
        mValueGroup.setVisibility(View.VISIBLE);
        mAchieveImage.setVisibility(View.INVISIBLE);
        int steps = stepCalorieModel.getSteps();
        int stepsObj = stepCalorieModel.getObjectiveValue();
        // Both values being zero is treated as no data and shows the reset state instead of a
        // count.
        if (steps == 0 && stepsObj == 0) {
            resetValue();
            return;
        }

        // 残り歩数を計算する
        int remains = stepsObj - steps;
        // For an objective of 8000, 5000 steps shows 3000, while 8000 steps gives 0 and 9000 gives
        // -1000, and both of those show the image. 0 steps with an objective of 8000 shows 8000.
        if (remains > 0) {
            setValue(remains);
        } else {
            // ゴールのイメージを表示する
            mValueGroup.setVisibility(View.INVISIBLE);
            mAchieveImage.setVisibility(View.VISIBLE);
        }
        mValueGroup.requestLayout();
    }
}
