/*
 * Circular progress view: a RelativeLayout that draws a full background ring through a
 * TrackRenderer and a coloured arc through a ProgressArcRenderer, and animates the arc from the
 * current value towards a target with a ValueAnimator. Construction reads colours and styled
 * attributes first, then builds the renderers and the animator, because the renderers take the
 * values just read. Each animation frame passes the value to the arc renderer and an optional
 * listener and stores it as currentValue, so a later run starts where the last one stopped. Size
 * changes resize both renderers and restart the animation towards targetValue.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer.ProgressRenderer;

/**
 * コラム詳細画面のプログレス
 */
public class ColumnDetailProgress extends RelativeLayout {

    /**
     * バリューチェンジリスナー
     */
    private jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress.OnValueChangeListener valueChangeListener;

    /**
     * 色付き範囲枠線色
     */
    private int progressColor = -65536;
    /**
     * 最大値
     */
    private float maxValue = 100.0F;
    /**
     * 最小値
     */
    private float minValue = 0.0F;
    /**
     * 現在のVALUE値
     */
    private float currentValue = minValue;

    /**
     * 枠外白枠線幅
     */
    private int strokeWidth = 3;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   アトリビュート
     */
     public ColumnDetailProgress(Context context, AttributeSet attrs) {
        // Both constructors take attributes and run the same init sequence.
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 目標値
     */
    private float targetValue;
    /**
     * Applied to the animator when it is created, and again by setInterpolator if it is replaced
     * later.
     */
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * 枠外背景色
     */
    private int baseColor = -256;

    /**
     * アニメーションオブジェクト
     */
    private ValueAnimator animator;
    /**
     * Animation length in milliseconds; an attribute can override it, and onSizeChanged uses it
     * when restarting.
     */
    private int duration = 500;


    /**
     * 背景高さサイズ
     */
    private int extraHeight = 10;

    /**
     * 枠外背景表示 枠外白背景の枠線
     */
    private jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer.BaseRenderer baseRenderer;
    /**
     * 枠内下位置
     */
    private int translationOffset = 5;
    /**
     * 枠内メインケンコウレベル表示 枠内の色付きの円
     */
    private ProgressRenderer progressRenderer;

    /**
     * バリューチェンジリスナー
     */
    public interface OnValueChangeListener {
        /**
         * バリュー変更
         *
         * @param value 値
         */
        void onValueChanged(float value);
    }


    /**
     * バリュー変更パラメータ
     */
    private class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

        @Override public void onAnimationUpdate(ValueAnimator anim) {
            // The animated value is a Float because startAnimation configures the animator with
            // setFloatValues.
            Float newValue = (Float) anim.getAnimatedValue();

            progressRenderer.setProgress(newValue);

            if (valueChangeListener != null) {
                valueChangeListener.onValueChanged(newValue);
            }
            // currentValue is updated after the listener is called, so it always holds the last
            // value shown and becomes the start of the next run.
            currentValue = newValue;
        }
    }

    /**
     * 期間値
     *
     * @return 期間値
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 最大値
     *
     * @return 最大値
     */
    public float getMax() {
        return maxValue;
    }

    /**
     * 最小値
     *
     * @return 最小値
     */
    public float getMin() {
        return minValue;
    }


    /**
     *  描画
     * @param canvas キャンバス
     */
    @Override protected void onDraw(Canvas canvas) {
        // The ring is drawn before the arc so the arc is painted on top; the invalidate at the end
        // requests another frame, so the arc follows animator updates without the updater itself
        // invalidating.
        super.onDraw(canvas);
        //背景
        baseRenderer.draw(canvas);
        // 色付きの円
        progressRenderer.draw(canvas);

        //更新作業を実施
        invalidate();
    }

    /**
     * 子ビューを中央に配置し、サイズを半分までに制限する
     *
     * @param changed 変更有無
     * @param l       左
     * @param t       上
     * @param r       右
     * @param b       下
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // After the normal RelativeLayout placement, each child is shifted down by
        // translationOffset, centred, and capped at half of this view's width and height;
        // layoutParams and params are the same object, so the caps are written into the params
        // just set.
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();

        // e.g. a width of 300 gives halfW 150, so a child measured at 200 wide gets width 150.
        int halfW = getWidth() / 2;
        int halfH = getHeight() / 2;
        for (int i = 0; i < count; i++) {
            //子ビュー
            View view = getChildAt(i);
            //測定幅     測定高さ

            int measuredWidth = view.getMeasuredWidth();

            int measuredHeight = view.getMeasuredHeight();
            // ビューのレイアウトのパラメータ
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            //下方向にずらす
            view.setTranslationY(translationOffset);

            //相対レイアウト・レイアウトパラメータ（幅・高さ）
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            //中央位置（RelativeLayout.CENTER_IN_PARENT）に配置
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

            //子ビューにレイアウトパラメータを設定する
            view.setLayoutParams(params);

            if (measuredWidth > halfW) {
                layoutParams.width = halfW;
            }

            if (measuredHeight > halfH) {

                layoutParams.height = halfH;
            }
        }
    }



    /**
     *   サイズ計測
      * @param widthMeasureSpec  スペック 
     * @param heightMeasureSpec  スペック 
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the size in its low bits, so adding extraHeight (10) raises the
        // requested height by 10 pixels and keeps the mode; e.g. EXACTLY 200 becomes EXACTLY 210.
        heightMeasureSpec = heightMeasureSpec + extraHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * サイズ変更
     *
     * @param w    幅
     * @param h    高さ
     * @param oldw oldw
     * @param oldh oldh
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Renderer.setSize takes (height, width), so h and w are passed in that order.
        progressRenderer.setSize(h, w);
        baseRenderer.setSize(h, w);

        // Restarting here animates again, once the renderers have bounds, towards any target set
        // earlier by animateTo.
        startAnimation(duration);
    }

     /**
     * 期間設定
     *
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 補間設定
     *
     * @param interpolator 補間
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // The animator is normally already built by init, so a new interpolator applies to the
        // following runs.
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
    }


    /**
     * 最小値設定
     *
     */

    public void setMin(float min) {

        this.minValue = min;
        progressRenderer.setMin(min);
    }

    /**
     * マックス_設定
     *
     * @param max マックス
     */
    public void setMax(float max) {
        // The new max also bounds what animateTo accepts and scales the arc angle.
        this.maxValue = max;
        progressRenderer.setMax(max);
    }

    /**
     * バリューチェンジリスナー設定
     * @param listener リスナー
     */
    public void setOnValueChangeListener(jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress.OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * No values are set here; startAnimation sets the start and end values before each start.
     */
    private void initAnimator() {
        //初期化アニメーター
        animator = new ValueAnimator();

        //補間セット
        animator.setInterpolator(interpolator);
        //アップデータ
        animator.addUpdateListener(new jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress.AnimatorUpdater());
    }

    /**
     * 初期化
     *
     * @param context コンテキスト
     * @param attrs   アトリビュート
     */
    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default, so this is needed for the renderers to draw at all.
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColumnDetailProgress);

        //属性読み込み
        readAttributes(array);

        //初期化レンダラー 枠内
        initRenderers();

        //初期化アニメーター
        initAnimator();
    }

    /**
     * 属性読み込み
     *
     * @param array 属性配列
     */
    private void readAttributes(TypedArray array) {
        // Both colours come from resources rather than the attribute set, so the XML cannot change
        // them.
        baseColor = ContextCompat.getColor(getContext(), R.color.column_progress_base);

        progressColor = ContextCompat.getColor(getContext(), R.color.LC0001);

        // Indices 3, 1 and 7 are positions in the R.styleable.ColumnDetailProgress array; the
        // defaults stay when an attribute is absent.
        maxValue = array.getFloat(3,maxValue);

        duration = array.getInt(1,duration);
        // These values must be read before initRenderers, which passes maxValue and strokeWidth to
        // the arc renderer once at construction.
        strokeWidth = array.getInt(7,strokeWidth);
    }

    /**
     * コンストラクタ
     *
     * @param context  コンテキスト
     * @param attrs    アトリビュート
     * @param defStyle デフォルトスタイル
     */
    public ColumnDetailProgress(Context context, AttributeSet attrs, int defStyle) {
        // Same init sequence as the two-argument constructor, with an explicit default style.
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 初期化 枠内
     */
    private void initRenderers() {
        //progressRendererに色付き円の色を設定
        progressRenderer = new jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer.ProgressArcRenderer(progressColor, minValue, maxValue, strokeWidth);
        //baseRendererに背景色を設定
        baseRenderer = new jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer.TrackRenderer(baseColor);
    }



    /**
     * アニメーション目標パラメータ
     *
     * @param targetValue 目標値
     * @param duration    期間
     */
    public void animateTo(float targetValue, int duration) {
        //目標値セット
        this.targetValue = targetValue;
        //範囲外なら開始しない
       if(targetValue > maxValue || targetValue < minValue){
            // The bounds are inclusive: with min 0 and max 100, a target of 100 animates and 100.5
            // returns without starting.
            return;
        }
        // The duration argument applies to this run only; the duration field used on size changes
        // stays unchanged.
        startAnimation(duration);
    }



    /**
     *アニメーション開始
     *
     * @param duration 期間
     */
    private void startAnimation(int duration) {

        // Each run begins at currentValue, so a new target continues from the last drawn value
        // instead of jumping back.
        if (animator != null) {

            //値セット
            animator.setFloatValues(currentValue, targetValue);
            //期間設定
            animator.setDuration(duration);
            //アニメーション開始
            animator.start();
        }
    }
}
