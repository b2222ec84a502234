/*
 * Draws one week of steps as seven bars, with a target line across them. setData fills the bars
 * from a StampCardModel and picks the background and today's bar. resetBars hides the bars and
 * rebuilds the target line from each bar's objective position. animateBars then grows the bars
 * from left to right, but only when that rebuild found at least one target. Tapping a bar
 * highlights it and shows its date and steps, and the static pillarHeight is shared by every
 * instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

/**
 * <pre>
 * 棒グラフカードを表示する。
 * 全体の親View、折れ線グラフView、棒グラフView(７本分)で構成される。
 * </pre>
 */
public final class BarGraphView extends BaseCardView {
    
    /** 背景 */
    View mBackgroundView;
    /** 達成点 */
    View mObjectivePointMark;
    /** 棒グラフ領域 */
    View mBarGraphArea;
    /** カード切替ボタン */
    View mToggleButton;
    /** 一週間の期間表示 */
    TextView mDurationView;
    /** 選択情報表示 */
    TextView mDateAndStepsView;
    /** 目標達成線 */
    LineGraphView mLineGraphView;
    /**
     * Seven bars from Sunday to Saturday in binding order; setData and updateDateRange need a step
     * list with at least as many entries.
     */
    List<SingleBarView> mSingleBarList;
    
    /** 当日の棒 */
    private SingleBarView highlightedBar;
    
    /** 棒上端の高さ */
    static int pillarHeight;

    public BarGraphView(Context context, AttributeSet attr) {
        super(context, attr);
        View view = FrameLayout.inflate(context, R.layout.home_view_bar_graph, this);
        ButterKnife.bind(this, view);
        
        // 7本の棒にリスナ設定
        View.OnClickListener listener = clicked -> {
            // One listener serves all seven bars, and only a SingleBarView click changes the
            // selection.
            if (clicked instanceof SingleBarView) {
                selectBar((SingleBarView) clicked);
            }
        };
        for (View bar : mSingleBarList) {
            bar.setOnClickListener(listener);
        }
        
        // 棒グラフのレイアウト座標が確定した後に設定
        getViewTreeObserver().addOnGlobalLayoutListener(new BarGraphLayoutListener(this));
    }
    
    /**
     * 棒の上端部分の高さを共通の値に合わせる
     */
    final void syncPillarTopHeight() {
        // findById returns the first view with id pillarTop in this hierarchy, so only that one
        // view gets the shared pillarHeight.
        View pillarTop = ButterKnife.findById(this, R.id.pillarTop);
        ViewGroup.LayoutParams layoutParams = pillarTop.getLayoutParams();
        layoutParams.height = pillarHeight;
        pillarTop.setLayoutParams(layoutParams);
    }
    
    /**
     * 棒グラフ領域の上端から棒までの縦方向のオフセットを取得する
     *
     * @return 縦方向のオフセット
     */
    final int getPillarTopOffset() {
        // The first bar's pillar stands for all bars; the result is how far its top lies below the
        // top of the bar area.
        int[] groupPos = new int[2];
        mBarGraphArea.getLocationInWindow(groupPos);
        
        int[] pillarPos = new int[2];
        SingleBarView pillarView = mSingleBarList.get(0);
        View barGraphPillar = ButterKnife.findById(pillarView, R.id.barGraphPillar);
        barGraphPillar.getLocationInWindow(pillarPos);
        
        // Both positions are window positions.
        return pillarPos[1] - groupPos[1];
    }
    
    /**
     * 折れ線グラフの座標を設定する
     * <pre>
     * 処理概要  目標歩数の到達ポイント線の座標を設定する
     * 処理詳細  全棒グラフの子View単位で、目標位置の取得を試みる。
     *          取得できた場合、折れ線の描画をする。
     * </pre>
     */
    private void updateObjectiveLine() {
        // Old points are cleared first, so bars that now lack an objective position leave no stale
        // points in the line.
        mLineGraphView.clearPoints();
        int cap = mSingleBarList.size();
        List<PointF> list = new ArrayList<>(cap);
        for (SingleBarView bar : mSingleBarList) {
            PointF pos = bar.getObjectivePos();
            if (pos != null) {
                list.add(pos);
            }
        }
        // hasObjective is set only here and gates animateBars, so updateObjectiveLine (through
        // resetBars) must run before animating.
        hasObjective = !list.isEmpty();
        if (hasObjective) {
            // 目標達成データを取得可能
            mObjectivePointMark.setVisibility(View.VISIBLE);
            // グラフの描画
            mLineGraphView.setVisibility(View.VISIBLE);
            mLineGraphView.setCoordinates(list);
            
            // 折れ線の線開始点を算出する
            PointF start = list.get(0);
            int[] offset = new int[2];
            mLineGraphView.getLocationOnScreen(offset);
            // Converts the point into the line view's own coordinates, using the line view's
            // screen position.
            float y = start.y - offset[1];
            // Moves the target mark vertically to where the line starts, that is to the first bar
            // that reported an objective position.
            mObjectivePointMark.setTranslationY(y);
        } else {
            // データがない場合は目標達成点と折れ線を非表示にする
            mObjectivePointMark.setVisibility(View.INVISIBLE);
            mLineGraphView.setVisibility(View.INVISIBLE);
        }
        invalidate();
    }
    
    /**
     * 表示アニメーションを開始する
     */
    void animateBars() {
        if (this.getVisibility() != View.VISIBLE) {
            return;
        }
        // 目標データがない場合は実施しない
        if (!hasObjective) {
            return;
        }
        // 左から順にアニメーション
        long start = 0L;
        // With seven bars the delays are 0, 400, 800 … 2400 ms, so the rightmost bar starts 2.4 s
        // after the first.
        long interval = 400L;
        int index = 0;
        for (SingleBarView bar : mSingleBarList) {
            long delay = start + index * interval;
            bar.animatePillar(delay);
            index++;
        }
        // 当日の棒のアニメーション
        if (highlightedBar != null) {
            // highlightedBar is set only by setData, when the model has today's steps and a bar's
            // record is today; otherwise no footprint animation runs.
            highlightedBar.animateFootPrint();
        }
    }
    
    /** 目標達成データがある ? */
    private boolean hasObjective;
    
    /**
     * クリックイベント
     */
    void onToggleButtonClicked() {
        if (cardEventListener != null) {
            cardEventListener.onCardAchieved(false);
        }
    }
 
    /**
     * 障害表示状態へ変更する
     *
     * @param error エラー有無
     */
    void setError(boolean error) {
        // The toggle button is disabled while an error is shown and enabled otherwise.
        if (error) {
            mToggleButton.setEnabled(false);
        } else {
            mToggleButton.setEnabled(true);
        }
    }
    
    /**
     * 全ての棒の選択を解除して隠し、折れ線を更新する。
     */
    void resetBars() {
        for (SingleBarView bar : mSingleBarList) {
            bar.setHighlighted(false);
            bar.hide();
        }
        // 選択中の日付と歩数の表示を非表示にする
        mDateAndStepsView.setVisibility(View.INVISIBLE);
        updateObjectiveLine();
    }
    
    /**
     * データ画面へ反映する
     * @param data カードデータ
     * @param updateOnly 背景の選択に使うフラグ
     */
    void setData(StampCardModel data, boolean updateOnly) {
        // hasToday both chooses the background and decides whether any bar can become
        // highlightedBar.
        boolean hasToday = data.hasCurrentStep();
        updateBackground(updateOnly, hasToday);
        List<DailyStepRecord> list = data.getStepList();
        int weekMax = data.getMaxWeekSteps();
        // リストの末尾から順に左端の棒へ割り当てる
        highlightedBar = null;
        int last = mSingleBarList.size() - 1;
        for (SingleBarView bar : mSingleBarList) {
            // Reverse assignment: with seven bars, the first (Sunday) bar gets list index 6 and
            // the last (Saturday) bar gets index 0.
            DailyStepRecord model = list.get(last);
            bar.bind(model, weekMax);
            if (hasToday && model.isToday()) {
                highlightedBar = bar;
            }
            last--;
        }
        updateDateRange(list);
    }
    
    private void updateDateRange(List<DailyStepRecord> list) {
        // Index 6 feeds the first month/day pair of the range text and index 0 the second,
        // matching the left-to-right bar order; the list must hold at least seven records.
        DailyStepRecord lastDate = list.get(6);
        DailyStepRecord firstDate = list.get(0);
        int lastMonth =  lastDate.getMonth();
        int lastDay = lastDate.getDayOfMonth();
        int firstMonth = firstDate.getMonth();
        int firstDay = firstDate.getDayOfMonth();
        
        Context context = getContext();
        String text = context.getString(R.string.graph_date_range, lastMonth, lastDay, firstMonth, firstDay);
        mDurationView.setText(text);
    }
    
    /**
     * 棒タップ
     *
     * @param clicked タップした棒
     */
    private void selectBar(SingleBarView clicked) {
        for (SingleBarView bar : mSingleBarList) {
            // Exactly the tapped bar ends up highlighted, and every other bar is unhighlighted.
            boolean iterated = bar == clicked;
            bar.setHighlighted(iterated);
        }
        DailyStepRecord record = clicked.getStepModel();
        // A bar with no record, or a record with null steps, hides the text instead of showing an
        // empty value.
        if (record == null || record.getSteps() == null) {
            // 歩数が取得できていなければ欄を非表示にする
            mDateAndStepsView.setVisibility(View.INVISIBLE);
        } else {
            // 日付と歩数を表示する
            Context context = getContext();
            Integer year = record.getYear();
            Integer month = record.getMonth();
            Integer day = record.getDayOfMonth();
            String date = record.getFormattedDate();
            Integer steps = record.getSteps();
            // The graph_click format receives year, month, day, formatted date and steps, in that
            // order.
            String text = context.getString(R.string.graph_click, year, month, day, date, steps);
            mDateAndStepsView.setText(text);
            mDateAndStepsView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 背景変更
     *
     * @param updateOnly 背景の選択に使うフラグ
     * @param hasToday 当日歩数データの有無
     */
    private void updateBackground(boolean updateOnly, boolean hasToday) {
        // The hole variant is used only when updateOnly and hasToday are both true; every other
        // combination gets the plain graph background.
        if (updateOnly && hasToday) {
            mBackgroundView.setBackgroundResource(R.drawable.std_dis_card_graph_hole);
        } else {
            mBackgroundView.setBackgroundResource(R.drawable.std_dis_card_graph);
        }
    }
}
