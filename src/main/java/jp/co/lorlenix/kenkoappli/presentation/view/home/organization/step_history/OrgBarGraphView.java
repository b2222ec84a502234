/*
 * Lays out one week of step history: a month label, seven date labels, seven bars, a goal line,
 * and a crown and a popup that follow them. The constructor binds the children and wires them
 * together: the line graph reports its goal position to the crown, and every bar reports its
 * selection to the one shared popup. setWeeklySteps fills the labels, the line and the bars from a
 * WeekBucket. After that, the refresh methods and the click handlers only change the selection.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 *
 * 歩数履歴画面の棒グラフ表示のViewです。
 *
 */
public final class OrgBarGraphView extends FrameLayout {

    /** 目標値を示すクラウンのView。 */
    ObjectiveCrownView mObjectiveCrownView;

    /** 選択値ポップアップのView。 */
    SelectedStepsView mSelectedStepsView;

    /** 折れ線グラフのView。 */
    OrgLineGraphView mLineGraphView;

    /** 週の先頭週の月表示のView。 */
    TextView mMonthView;

    /** 棒グラフのView一覧（日曜日～土曜日）。 */
    List<OrgBarView> mBarViews;

    /** 日付のView一覧（日曜日～土曜日）。 */
    List<OrgBarGraphDayView> mDayViews;

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   XML上の属性群
     */
    @SuppressWarnings("WeakerAccess")
    public OrgBarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View layout = FrameLayout.inflate(context, R.layout.organization_view_bar_graph, this);
        ButterKnife.bind(this, layout);

        // リスナーを設定
        mLineGraphView.setListener(mObjectiveCrownView);
        for (OrgBarView barView : mBarViews) {
            barView.setListener(mSelectedStepsView);
        }

        // 子Viewの表示領域を自Viewの境界でクリップしない設定とします
        setClipChildren(false);
    }

    /**
     * 週単位の歩数データを設定します。
     *
     * @param week 週単位の歩数データ
     */
    @SuppressWarnings("unused")
    void setWeeklySteps(WeekBucket week) {
        Calendar weekHead = week.getWeekStart();

        // 月と日付を表示
        setDate(weekHead);

        // 折れ線の描画
        mLineGraphView.setWeeklySteps(week);

        // 棒グラフの描画
        int maxSteps = week.getMaxSteps();
        // Only days that have a record are bound; the other bars keep their previous data, which
        // is none on a new view. getDayOfWeek is used directly as the list index, so it must be 0
        // (Sunday) to 6 (Saturday).
        Collection<StepCalorieModel> dailySteps = week.getRecords();
        for (StepCalorieModel model : dailySteps) {
            int i = model.getDayOfWeek();
            OrgBarView barView = mBarViews.get(i);
            barView.bind(model, maxSteps);
        }
    }

    /**
     * 日を設定します。
     *
     * @param day 日
     */
    private void setDate(Calendar day) {
        // 週の開始日を複製
        Calendar today = DateUtils.copy(day);

        // 月の表示
        String month = Integer.toString(today.get(Calendar.MONTH) + 1);
        // Calendar months count from 0, hence the +1. The label shows the first day's month even
        // when the week crosses into the next month.
        mMonthView.setText(month);

        // 日付表示
        for (OrgBarGraphDayView dayView : mDayViews) {
            // Advancing the copy one day per label leaves the caller's Calendar untouched and
            // gives consecutive dates, e.g. 29, 30, 31, 1, 2, 3, 4 across a month end.
            dayView.setDay(today);
            today.add(Calendar.DATE, 1);
        }
    }

    /** 棒グラフViewの更新を行います。 */
    @SuppressWarnings("unused")
    void refreshBars() {
        for (OrgBarView barView : mBarViews) {
            barView.refresh();
        }
    }

    /** 選択値の更新を行います。 */
    @SuppressWarnings("unused")
    void refreshSelectedSteps() {
        mSelectedStepsView.hide();
    }

    /**
     * 棒グラフViewタップ時の処理です。
     *
     * @param clickedView クリックされたView
     */
    @SuppressWarnings("ConstantConditions")
    void onBarClicked(View clickedView) {
        for (OrgBarView barView : mBarViews) {
            // This is a reference comparison: only the tapped bar is selected and every other bar
            // is cleared. updateSelection then lets only the selected bar notify the popup.
            boolean isClicked = (barView == clickedView);
            barView.updateSelection(isClicked);
        }
    }

    /**
     * 日付Viewタップ時の処理です。
     *
     * @param clickedView クリックされたView
     */
    @SuppressWarnings("ConstantConditions")
    void onDayClicked(View clickedView) {
        // i keeps the bar list in step with the day list, so tapping the Tuesday date (index 2)
        // selects the Tuesday bar.
        int i = 0;
        for (OrgBarGraphDayView dayView : mDayViews) {
            boolean isClicked = (dayView == clickedView);
            OrgBarView barView = mBarViews.get(i);
            barView.updateSelection(isClicked);
            i++;
        }
    }
}
