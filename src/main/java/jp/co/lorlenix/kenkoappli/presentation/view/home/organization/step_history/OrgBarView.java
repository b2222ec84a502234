/*
 * Draws one day's steps as a filled bar scaled against the week's maximum, coloured by goal
 * achievement or by selection, and reports the selected bar to a SelectionListener. bind stores
 * the record and the scale and takes the initial selection from the record's special-day flag.
 * updateSelection sets the View's selected state and notifies at once, and each draw posts another
 * notification through a shared Handler. The drawing bounds left, right, bottom and centerOffset
 * are not assigned in this class; the constructor registers a pre-draw listener built with this
 * view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 * 歩数履歴用の棒グラフViewです。
 *
 */
public final class OrgBarView extends View {

    /** 選択された棒グラフの歩数と位置を受け取るリスナー。 */
    @FunctionalInterface
    interface SelectionListener {
        /**
         *  選択値Viewの表示要素を知る為の選択時コールバックです。
         *
         * @param steps   棒グラフの歩数値
         * @param anchorX 選択値ポップアップViewの位置付け原点となる選択された棒グラフの中央位置
         */
        void onSelected(int steps, float anchorX);
    }

    /** 描画後の通知を行う為のハンドラ。 */
    private static final Handler handler = new Handler();

    private final Paint paint = new Paint();

    /** 達成時、非達成時、選択時の色。 */
    private final int achievedColor;
    private final int notAchievedColor;
    private final int selectedColor;

    /** 設定された歩数データ。 */
    private StepCalorieModel dailySteps;

    /** 現在の週の歩数の最大値。 */
    private int maxSteps;

    /** 選択中かどうか。 */
    private boolean selected;

    /** 描画範囲。 */
    float left, right, bottom, centerOffset;

    /** 選択値表示用のコールバック。 */
    private SelectionListener listener;

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   XML上の属性群
     */
    @SuppressWarnings("WeakerAccess")
    public OrgBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 色の設定
        achievedColor = android.support.v4.content.ContextCompat.getColor(context, R.color.org_past_steps_achieved);
        notAchievedColor = android.support.v4.content.ContextCompat.getColor(context, R.color.org_past_steps_not_achieved);
        selectedColor = android.support.v4.content.ContextCompat.getColor(context, R.color.org_past_steps_selected);
        paint.setStyle(Paint.Style.FILL);

        // 描画範囲を受け取ったら描画範囲を決定する
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new OrgBarViewPreDrawListener(this, context));
    }

    /**
     * 自身の中央の位置を画面上での絶対的な X 座標の値を取得する。
     *
     * @return 自身の中央の位置を指す画面上の水平位置Ｘ座標値
     */
    private float getAbsCenterPosition() {
        int[] position = new int[2];
        getLocationOnScreen(position);
        // position[0] is the screen X of the left edge. For example, x 120 with centerOffset 20
        // gives an anchor of 140.
        return position[0] + centerOffset;
    }

    /**
     * Posting the notification instead of calling it directly means getLocationOnScreen is read
     * after this drawing pass. A view with no record draws nothing but still posts.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // データが無い場合
        if (dailySteps == null) {
            // do nothing
        } else {

            // 選択されていなければ
            if (!isSelected()) {
                // 状態の判定
                //noinspection IfCanBeSwitch
                if (dailySteps.isGoalAchieved()) {
                    paint.setColor(achievedColor);
                } else {
                    paint.setColor(notAchievedColor);
                }
            } else {
                // The selection colour wins over both the achieved and the not-achieved colour.
                paint.setColor(selectedColor);
            }

            // 達成度の計算
            float v = (float) dailySteps.getSteps() / maxSteps;

            // 棒を書く
            float y = bottom * (1 - v);
            // The cast keeps the division fractional; integer division would give 0 for any day
            // below the maximum. Example: 6000 of 8000 gives 0.75, so with bottom 400 the top is
            // 400 × 0.25 = 100 and the bar fills y 100 to 400.
            canvas.drawRect(left, y, right, bottom, paint);
        }

        // 座標を得る為にここで handler に乗せる
        handler.post(this::notifySelected);
    }

    /**
     * 選択値表示の為のコールバックの設定を行います。
     *
     * @param listener コールバック
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 選択通知を送ります。
     */
    private void notifySelected() {
        // 未選択ならば対応しない
        if (!isSelected()) {
            return;
        }
        // コールバックの設定がされていなければ対応しない
        if (listener == null) {
            return;
        }
        // まだデータが無い場合
        if (dailySteps == null) {
            // データ無しを通知
            listener.onSelected(-1, 0);
        } else {
            // With a record, the listener gets the steps and the bar's screen centre X; the
            // no-record case sends -1 and 0 instead. Unselected bars, or a bar with no listener,
            // send nothing.
            int steps = dailySteps.getSteps();
            float displayPosition = getAbsCenterPosition();
            listener.onSelected(steps, displayPosition);
        }
    }

    /**
     * データを設定します。
     *
     * @param dailySteps 日単位の歩数データ
     * @param maxSteps   最大の歩数
     */
    void bind(StepCalorieModel dailySteps, int maxSteps) {
        this.dailySteps = dailySteps;
        this.maxSteps = maxSteps;

        // 描画更新
        selected = dailySteps.isSpecialDay();
        // The stored flag comes from the record's special-day mark. refresh reapplies this flag,
        // so a selection made by tapping lasts only until the next bind or refresh.
        refresh();
    }

    /** 画面表示要素の更新を行います。 */
    void refresh() {
        updateSelection(selected);
    }

    /**
     * 選択状態の更新を行います。
     *
     * @param select 選択状態の場合はtrue
     */
    void updateSelection(boolean select) {
        // 選択状態の更新を指示
        setSelected(select);

        // 更新を通知します
        notifySelected();
    }
}
