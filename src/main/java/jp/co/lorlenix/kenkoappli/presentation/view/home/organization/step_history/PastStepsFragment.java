/*
 * Shows one week of step history per page: the bar graph, the weekly stamps, and the total,
 * average and calorie figures from the WeekBucket that StepHistoryStore returns for the page
 * index. A static registry maps each page index to its live fragment; onCreate fills it and
 * onDestroy empties it, so refreshAround can reach the current page and its two neighbours. The
 * page index arrives through the arguments Bundle on first creation and through saved state on
 * recreation, under the same key.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;

/**
 *
 * 歩数履歴画面を処理します。
 *
 * ページ単位で表示され、
 * 各週ごとの歩数のデータが表示されます。
 *
 */
public final class PastStepsFragment extends Fragment {

    /** ページ位置ごとの生成済みFragment。 */
    private static final SparseArray<PastStepsFragment> fragmentsByIndex = new SparseArray<>();

    /** 棒グラフViewです。 */
    OrgBarGraphView mBarGraphView;

    /** 週のスタンプ表示Viewです。 */
    WeeklyStampsView mWeeklyStampsView;

    /** 統計データの総合計値View。 */
    OrgValueView mTotalView;

    /** 統計データの平均値View。 */
    OrgValueView mAverageView;

    /** 統計データのKcal値View。 */
    OrgValueView mCalorieView;

    /** データのインデックス位置。 */
    @SuppressWarnings("CanBeFinal")
    private int pageIndex;

    /**
     * インスタンス生成（工場メソッド）
     *
     * @param index データ値を含むインデックス
     * @return Fragmentインスタンス
     */
    public static Fragment newInstance(int index) {
        // データを設定
        Bundle args = new Bundle();
        // This key must match the one read in onCreate and written in onSaveInstanceState.
        args.putInt("PageIndex", index);

        // Fragmentのインスタンスを生成
        Fragment fragment =  new PastStepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 指定された週の前後週を含めて表示を更新します。
     *
     * @param middle 更新の基点となる週
     */
    public static void refreshAround(int middle) {
        // Pages that were never created, or were already destroyed, are missing from the registry
        // and are skipped. The middle page reapplies its bar selections, while the pages just
        // before and after only hide their popup; e.g. refreshAround(5) touches pages 4, 5 and 6.
        PastStepsFragment middleFragment = fragmentsByIndex.get(middle);
        if (middleFragment != null) {
            middleFragment.refreshBars();
        }
        PastStepsFragment earlierFragment = fragmentsByIndex.get(middle - 1);
        if (earlierFragment != null) {
            earlierFragment.refreshSelection();
        }
        PastStepsFragment laterFragment = fragmentsByIndex.get(middle + 1);
        if (laterFragment != null) {
            laterFragment.refreshSelection();
        }
    }

    /**
     * 棒グラフViewの更新を行います。
     */
    private void refreshBars() {
        mBarGraphView.refreshBars();
    }

    /**
     * 隣接するページの選択値表示を更新します。
     */
    private void refreshSelection() {
        mBarGraphView.refreshSelectedSteps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 外されたら消してしまいます。
        if (fragmentsByIndex.get(pageIndex) == this) {
            // Removal happens only if the registry still points at this instance, so a newer
            // fragment already registered for the same page is not dropped.
            fragmentsByIndex.remove(pageIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Viewのバインド
        View view = inflater.inflate(R.layout.organization_fragment_past_steps, container, false);
        ButterKnife.bind(this, view);

        // バインド
        WeekBucket weeklySteps = StepHistoryStore.INSTANCE.getWeek(pageIndex);
        // With no week data, the views stay as laid out and nothing is filled in.
        if (weeklySteps != null) {

            // 歩数バケットの設定
            mBarGraphView.setWeeklySteps(weeklySteps);

            // 週の中での記録達成日の表示
            Calendar weekStart = weeklySteps.getWeekStart();
            mWeeklyStampsView.setWeek(weekStart);
            mWeeklyStampsView.setData(weeklySteps);

            // 統計数値の設定
            int total = weeklySteps.getTotalCount();
            mTotalView.setValue(total);
            int average = weeklySteps.getAverage();
            mAverageView.setValue(average);
            int calorie = weeklySteps.getTotalCalories();
            mCalorieView.setValue(calorie);
        }

        // Viewを返却
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 設定項目の選定と取得
        if ((savedInstanceState == null)) {
            // Saved state wins over the arguments; if both are null, pageIndex keeps its default
            // of 0.
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            // Once the index is read, registering replaces any earlier fragment for that page in
            // the registry.
            pageIndex = savedInstanceState.getInt("PageIndex");
        }

        // インスタンスを登録
        fragmentsByIndex.put(pageIndex, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
    }
}
