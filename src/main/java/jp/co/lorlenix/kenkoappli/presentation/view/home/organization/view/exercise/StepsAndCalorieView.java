/*
 * Hosts the step and calorie value views and passes one StepCalorieModel to each of them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 * 「本日の歩数/消費カロリー」ビュー.
 */
public final class StepsAndCalorieView extends FrameLayout {

    /** 本日の歩数・残り歩数・消費カロリー 値の表示ビュー */
    List<AbsOrgValueView> mValueViews;


    public StepsAndCalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this FrameLayout and returns it, and ButterKnife then
        // fills mValueViews from that layout.
        ButterKnife.bind(this, inflate(context, R.layout.organization_view_steps_and_calorie, this));
    }

    /**
     * 残り歩数とカロリーのデータを設定します。
     *
     * @param stepCalorieModel データ
     */
    void setData(StepCalorieModel stepCalorieModel) {
        // mValueViews is null after unbind, so calling this afterwards throws
        // NullPointerException.
        for (AbsOrgValueView view : mValueViews) {
            view.setData(stepCalorieModel);
        }
    }
}
