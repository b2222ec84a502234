/*
 * Shows one month of weekly BMI as a page of bars, with the objective line, selection marker and
 * objective icon over them. newInstance stores the page index in the arguments. onCreate restores
 * it and adds the fragment to a static set, which onDestroy removes it from, so clickBarForPage
 * can reach the live fragment for a page. onCreateView builds one bar per week, and a one-shot
 * pre-draw listener then clicks the latest selectable bar.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryStore;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.MonthlyBmiData;

public final class BmiGraphFragment extends Fragment implements View.OnClickListener {
    private static final Collection<BmiGraphFragment> activeFragments = new HashSet<>();

    /**
     * ページインデックス
     */
    private static final String PARAM_PAGE_INDEX = "PageIndex";

    /**
     * BMIバーグラフのコンテナ
     */
    ViewGroup mBarGraphContainer;

    /**
     * BMI選択枠
     */
    BmiSelectLineView mBmiSelectLineView;

    /**
     * BMI目標線グラフ
     */
    BmiLineGraphView mBmiLineGraphView;

    /**
     * BMI目標アイコン
     */
    ObjectiveBmiIcon mObjectiveBmiIcon;


    /**
     * 画面の横幅
     */
    private int screenWidth;

    /**
     * このページの値
     */
    private int pageIndex;

    /**
     * 作成されたBMIグラフのリスト
     */
    private final List<BmiBarView> barViews = new LinkedList<>();


    public static BmiGraphFragment newInstance(int pageIndex) {
        Bundle param = new Bundle();
        param.putInt(PARAM_PAGE_INDEX, pageIndex);

        BmiGraphFragment instance = new BmiGraphFragment();
        instance.setArguments(param);
        return instance;
    }

    /**
     * Only the first matching fragment in the set's iteration order is clicked; with no live
     * fragment for that page, nothing happens.
     */
    public static void clickBarForPage(int pageIndex) {
        for (BmiGraphFragment fragment : activeFragments) {
            if (fragment.pageIndex == pageIndex) {
                fragment.clickLastSelectableBar();
                break;
            }
        }
    }

    final void clickLastSelectableBar() {
        // Walks from the last bar backwards, so the newest week with both a BMI and an objective
        // gets the click; with no such bar, nothing is selected.
        for (int i = barViews.size() - 1; i >= 0; i--) {
            BmiBarView barView = barViews.get(i);
            if (barView.isSelectable()) {
                barView.performClick();
                break;
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        activeFragments.remove(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated fragment reads the index saved by onSaveInstanceState, and a new one falls
        // back to the newInstance arguments; with neither, pageIndex stays 0.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt(PARAM_PAGE_INDEX);
        }
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        activeFragments.add(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(PARAM_PAGE_INDEX, pageIndex);
    }

    /**
     * 各期間のBMIグラフをタップしたときの処理
     */
    @Override public void onClick(View v) {
        BmiBarView tappedView = (BmiBarView) v;
        float absCenterPos = tappedView.getAbsCenterPos();

        // Bars scrolled off screen are ignored, which keeps the selection line and info view from
        // being placed outside the visible width.
        if (!isWithinScreen(absCenterPos)) {
            return;
        }

        WeeklyBmiModel model = tappedView.getWeeklyBmiModel();
        if (!model.hasBmiAndObjectiveBmi()) {
            return;
        }

        // setSelected propagates to child views, so only the tapped bar's gauge takes the selected
        // state.
        for (BmiBarView barView : barViews) {
            barView.setSelected(barView == tappedView);
        }

        mBmiSelectLineView.setSelection(absCenterPos);

        ((BmiHistoryActivity) getActivity()).showWeeklyBmiInfo(model, absCenterPos);
    }

    /**
     * 各期間のバーグラフを描画する
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.activity_fragment_bmi_graph, container, false);
        ButterKnife.bind(this, view);

        mBmiLineGraphView.setGraphDrawListener(mObjectiveBmiIcon);

        final MonthlyBmiData model = BmiHistoryStore.INSTANCE.getMonth(pageIndex);
        // The lower bound is 5% under the month's minimum, matching BmiLineGraphView.setData, so
        // bars and line share one scale: a minimum of 20 and a maximum of 25 give bounds 19 to 25.
        final float minBmi = model.getMinBmi() * 0.95f;
        final float maxBmi = model.getMaxBmi();

        // BMIの各グラフ
        int size = model.getWeekCount();
        for (int i = 0; i < size; i++) {
            View barLayout = inflater.inflate(
                    R.layout.activity_layout_bmi_bar_view, mBarGraphContainer, false);
            mBarGraphContainer.addView(barLayout);

            WeeklyBmiModel weeklyModel = model.getRecord(i);
            BmiBarView barView = barLayout.findViewById(R.id.bmiBarView);
            barView.bindModel(weeklyModel, minBmi, maxBmi);
            barViews.add(barView);

            if (weeklyModel.hasBmiAndObjectiveBmi()) {
                barView.setOnClickListener(this);
            }
        }

        mBmiLineGraphView.setData(model);

        WeeklyBmiModel latestModel = model.getLatestRecord();
        if (latestModel != null) {
            String objectiveBmi = String.format("%.1f", latestModel.getObjectiveBmiOrZero());
            mObjectiveBmiIcon.setText(objectiveBmi);
        }

        // Deferred until the first pre-draw so the bars are laid out and getAbsCenterPos returns
        // real screen positions.
        view.getViewTreeObserver().addOnPreDrawListener(new GraphPreDrawListener(this, view));

        return view;
    }

    private boolean isWithinScreen(float absPosX) {
        // Accepts only centres strictly between 0 and the screen width: with 1080 px, 0 and 1080
        // are rejected and 1079.5 is accepted.
        if (absPosX <= 0) {
            return false;
        }

        return !(absPosX >= screenWidth);
    }

}
