/*
 * Draws the week's daily goal values as a polyline across seven day columns and reports the screen
 * Y of the first record's goal to a PositionListener. setWeeklySteps copies and sorts the records,
 * stores the week's maximum as the vertical scale and requests a redraw. onDraw builds the path
 * from the current width and height, then posts the notification so that it is computed after
 * layout. With null or empty records, nothing is drawn and nothing is reported.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 *
 * 歩数履歴棒グラフの折れ線グラフのカスタムViewです。
 *
 */
public final class OrgLineGraphView extends View {

    /**  折れ線グラフのY位置を通知する為のイベント待受。 */
    @FunctionalInterface
    interface PositionListener {
        /**
         * クラウン位置付け の為のコールバックです。
         *
         * @param graphViewY 先頭データの目標値に対応した画面上の Y 座標
         */
        void onPositionChanged(float graphViewY);
    }

    /** 描画後の通知を行う為のハンドラ。 */
    private static final Handler handler = new Handler();

    /** ペイント情報。 */
    private final Paint paint = new Paint();

    /** 折れ線の開始X座標。 */
    private final float startX;

    /** 設定された週の歩数データ。 */
    private List<StepCalorieModel> dailySteps;

    /** 設定された最大歩数。 */
    private float maxSteps;

    /**
     * 折れ線グラフのY位置を通知する為のイベント。
     * 主にクラウンを位置付ける為のリスナー。
     */
    private PositionListener listener;

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   XML上の属性群
     */
    @SuppressWarnings("WeakerAccess")
    public OrgLineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 達成時と同じ色。
        int color = android.support.v4.content.ContextCompat.getColor(context, R.color.org_past_steps_achieved);
        // 線の幅
        int strokeWidth = ViewUtils.dpToPx(context, 1.0f);

        // ペイント情報の設定。
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // 先頭のX座標
        this.startX = -ViewUtils.dpToPx(context, 5.0f);
    }

    /**
     * パスを構築する。
     * @return 折れ線パス
     */
    private Path buildPath(){
        // Called only from onDraw after the list was checked to be non-empty, so get(0) has an
        // element. The path starts 5 dp left of the view's own left edge, at the first record's
        // goal height.
        StepCalorieModel first = dailySteps.get(0);
        float startX = this.startX;
        float startY = yPositionOf(first);

        // パスを作成します。
        Path path = new Path();
        path.moveTo(startX, startY);

        // 1日分の幅とその中央へのずれ
        float width = getWidth();
        // Each day gets a seventh of the width and is plotted at its column centre. Width 700
        // gives w 100, so day index 3 sits at x 350.
        float w = width / 7;
        float moveX = w / 2;
        float lastY = 0;

        // 計算
        for (StepCalorieModel steps : dailySteps) {
            // X comes from the record's day of week, not from its position in the list, so the
            // line runs straight from one recorded day to the next.
            int index = steps.getDayOfWeek();
            float nowX = w * index + moveX;
            float nowY = yPositionOf(steps);
            path.lineTo(nowX, nowY);
            lastY = nowY;
        }

        // 右端まで伸ばしておきます
        path.lineTo(width, lastY);

        return path;
    }

    /**
     * リスナーに位置を通知します。
     */
    private void notifyListener(){
        if(listener != null) {
            // The first element of the sorted copy is the reference point; its goal height is
            // turned into an absolute screen Y.
            StepCalorieModel model = this.dailySteps.get(0);

            // 画面上のY座標に変換
            float y = screenYOf(model);
            listener.onPositionChanged(y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // データが無い場合
        if (dailySteps == null || this.dailySteps.isEmpty()) {
            // do nothing
        } else {
            // Pathを構築
            Path path = buildPath();

            // 線を描画
            canvas.drawPath(path, paint);

            // 描画後にリスナーに送る
            handler.post(this::notifyListener);
        }
    }

    /**
     * 位置通知リスナーを設定します。
     *
     * @param listener ポジション変更リスナー
     */
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * 週ごとの歩数データを設定します。
     *
     * @param weeklySteps 週ごとの歩数データ
     */
    void setWeeklySteps(WeekBucket weeklySteps) {
        // 最大の歩数取得
        this.maxSteps = weeklySteps.getMaxSteps();

        // 外部の変更の影響を受けないように、
        // コピーしたものを代入
        Collection<StepCalorieModel> models = weeklySteps.getRecords();
        // A new list is built so that sorting and later reads do not depend on the caller's
        // collection. Sorting uses the records' own compareTo, and the first element after sorting
        // anchors the notification.
        this.dailySteps = new LinkedList<>(models);
        Collections.sort(this.dailySteps);

        // 再描画
        invalidate();
    }

    /**
     * 目標歩数に対応する折れ線グラフ上の Y 軸方向の位置座標を取得します。
     *
     * @param dailySteps 歩数データ
     * @return Y 軸方向の位置
     */
    private float yPositionOf(StepCalorieModel dailySteps) {
        // This is the goal's share of the maximum. Goal 8000 with maximum 10000 gives v 0.8, so on
        // a 300 px tall view the point is at y 60. A goal above the maximum gives a negative y,
        // above the top edge.
        float v = dailySteps.getObjectiveValue() / this.maxSteps;
        return this.getHeight() * (1.0f - v);
    }

    /**
     * 目標歩数に対応する画面座標上の絶対 Y 座標を取得します。
     *
     * @param dailySteps 対象の歩数データ
     * @return Y 座標
     */
    private float screenYOf(StepCalorieModel dailySteps) {
        float relative = yPositionOf(dailySteps);
        int[] position = new int[2];
        this.getLocationOnScreen(position);
        // Adds the view's screen top to the in-view Y, e.g. top 400 plus 60 gives 460.
        return position[1] + relative;
    }
}
