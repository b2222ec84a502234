/*
 * Base for one clover leaf. It draws the unfilled leaf image at its slot angle and, unless a fill
 * is pending, the filled image on top, clipped to the fill fraction and scaled by progress. Both
 * images are static and shared by every leaf: the first constructor loads them, and they are
 * recycled when release brings the instance count to zero. setModel recomputes the fill through
 * the subclass and may mark the leaf pending; startPending clears that flag and runs the 2-second
 * progress animation; applyEntryProgress drives progress, angle and alpha during the entry
 * animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

abstract class LeafAnimation extends EffectLayer {

    /**
     * Null until setModel runs; subclasses read it in computeFill.
     */
    protected HomeSummary model;

    private final CompletionTask task;

    /**
     * 塗り部分の拡大率を0から1へ変化させるアニメーター
     */
    private final ValueAnimator animator;

    /**
     * 塗られていない状態の葉の画像
     */
    private static Bitmap inactiveBitmap;
    /**
     * 塗られた状態の葉の画像。
     * {@link #fillFraction}の割合の幅だけ、{@link #animator}の値に応じた拡大率で描画される
     */
    private static Bitmap activeBitmap;
    /**
     * {@link #activeBitmap} {@link #inactiveBitmap} を描画するX方向の位置
     */
    private static float bitmapX;
    /**
     * 画像を共有しているLeafAnimationインスタンスの生成数
     */
    private static int instanceCount;
    /**
     * 葉の登場時に回転させながら表示するアニメーションのインターポレータ。
     * 切り替わり時に一度目標を少し超えて表現される
     *
     * @see #angleOffset
     */
    private static final TimeInterpolator overshootInterpolator;
    /**
     * Turns entry progress into alpha; at 0.5 the decelerated value of 0.75 gives alpha 191.
     */
    private static final TimeInterpolator fadeInterpolator;

    /**
     * この葉の基準角度(タスクの並び順 × 90度)
     */
    private final float baseAngle;

    /**
     * 新しく完了したタスクの演出を待っているかどうか。trueの間は塗り部分を描画しない
     *
     * @see #setModel(HomeSummary)
     */
    private boolean pending;

    /**
     * 塗り部分の拡大率を表す。
     *
     * @see #animator
     */
    private float progress;
    /**
     * {@link #setModel(HomeSummary)}時に更新された、葉アイコンを塗る幅の割合。
     */
    private float fillFraction;

    /**
     * 登場時の回転角度のずれ
     */
    private float angleOffset;
    /**
     * 描画用のペイント。登場時のアルファを適用する
     */
    private final Paint paint;

    LeafAnimation(boolean phase, CompletionTask task, FourLeavesView view) {
        super(view);
        // Progress starts at 1, so a completed leaf shows its full fill without animating.
        this.progress = 1f;

        this.angleOffset = 0f;
        this.paint = new Paint();

        this.task = task;

        /*
         * フェーズごとのタスクの並び順から葉の角度を決める
         */
        int index = indexOf(phase, task);

        // 角度は度数で表す
        this.baseAngle = index * 90f;

        // 画像は全インスタンスで共有する
        if (activeBitmap == null) {
            // For a 117-pixel image bitmapX is 15.21, so the leaf begins a little to the right of
            // the centre.
            Context context = view.getContext();

            int size = ViewUtils.dpToPx(context, 46.8f);
            activeBitmap = ViewUtils.decodeScaledBitmap(context, R.drawable.top_clover_right_active, size);
            inactiveBitmap = ViewUtils.decodeScaledBitmap(context, R.drawable.top_clover_right_inactive, size);
            bitmapX = size * 0.13f;
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000L);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();

            setProgress(value);
        });

        // Counts every constructed leaf; release decrements it.
        instanceCount++;
    }

    private void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * 新しく完了したタスクの演出を待っている場合は、塗り部分のアニメーションを開始させる。
     * {@link #pending}にfalseを設定する。
     *
     * @see HomeSummary#hasNewlyCompletedTask(CompletionTask)
     */
    void startPending() {
        // Nothing starts without a model or a pending flag. Clearing the flag lets draw show the
        // fill, which then grows as the animator moves progress from 0 to 1.
        if (model == null) {
            return;
        }

        if (!pending) {
            return;
        }
        pending = false;

        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final int count = canvas.save();
        float bonusAngle = getAngle() + baseAngle;
        canvas.rotate(bonusAngle + angleOffset);

        int height = activeBitmap.getHeight();

        float y = -height / 2f;

        canvas.drawBitmap(inactiveBitmap, bitmapX, y, paint);
        if(! pending) {
            // The clip width follows the fill fraction: with fill 1 and width 117 the right edge
            // is 132.21, and with fill 0 the clip is empty, so no fill shows.
            float right = activeBitmap.getWidth() * fillFraction + bitmapX;
            canvas.clipRect(bitmapX, y, right, height + y);

            float scale = this.progress;
            {
                float pivotX = 0f;
                float pivotY = height / 2f;
                // Pivot x 0, together with positions divided by scale, keeps the left edge at
                // bitmapX and the image centred on y 0; at scale 0.5 it spans -h/4 to h/4.
                canvas.scale(scale, scale, pivotX, pivotY);
            }

            canvas.drawBitmap(activeBitmap, bitmapX / scale, y / scale, paint);
        }
        canvas.restoreToCount(count);
    }

    @Override
    void release() {
        // The shared images are recycled only when the count reaches zero; the next constructor
        // reloads them because activeBitmap is null again.
        instanceCount--;
        if (instanceCount <= 0) {
            if(activeBitmap != null) {
                activeBitmap.recycle();
                activeBitmap = null;
            }
            if(inactiveBitmap != null) {
                inactiveBitmap.recycle();
                inactiveBitmap = null;
            }
        }
    }

    /**
     * モデルを設定し、葉アイコンの塗り状態を更新する
     *
     * @param model アプリケーションのモデル
     */
    void setModel(HomeSummary model) {
        this.model = model;
        // A null model clears the fill and any pending start.
        if (this.model == null) {
            fillFraction = 0f;
            pending = false;

           return;
        }

        fillFraction = computeFill();

        // Once set, pending survives later models until startPending clears it.
        if(! this.pending) {
            this.pending = model.hasNewlyCompletedTask(this.task);
        }
    }

    /**
     * 登場時のアニメーションの値から、葉の回転角度のずれとアルファを算出する。
     *
     * @param value 登場時のアニメーションの値(0 ~ 1)
     */
    void applyEntryProgress(float value) {
        this.progress = value;

        // -90度から0度へ、目標を少し超えながら回転させる
        float interpolation = overshootInterpolator.getInterpolation(value);
        // The offset goes from -90 at value 0 to 0 at value 1. At 0.8 the overshoot curve gives
        // about 1.088, so the leaf swings about 8 degrees past its slot for a moment.
        angleOffset = -90f * (1f - interpolation);

        interpolation = fadeInterpolator.getInterpolation(value);
        int alpha = (int) (255f * interpolation);
        paint.setAlpha(alpha);
    }

    /**
     * フェーズごとのタスクの並び順から、指定したタスクのインデックスを探す
     *
     * @param phase アプリの表示フェーズ
     * @param task  探す合致イベント
     * @return アイコンの角度の基準となるインデックス
     * @throws IllegalArgumentException タスクが並び順に含まれない場合
     */
    private static int indexOf(boolean phase, CompletionTask task) {
        // Position in the phase's task order: the second task gives index 1, so a baseAngle of 90.
        CompletionTask[] order = LeafMapping.getOrder(phase);
        int i = 0;
        for (CompletionTask selection : order) {
            if (task == selection) {
                return i;
            }
            i++;
        }
        String builder = "Task could not be found : " + task;
        throw new IllegalArgumentException(builder);
    }

    /**
     * 葉アイコンを塗る幅の割合を返す。
     * {@link #setModel(HomeSummary)}内で呼び出される
     */
    protected abstract float computeFill();

    static {
        // Tension 3 drives the entry overshoot, and the default factor drives the alpha fade.
        instanceCount = 0;

        overshootInterpolator = new OvershootInterpolator(3f);
        fadeInterpolator = new DecelerateInterpolator();
    }
}
