/*
 * Draws three stacked background circle images behind the clover, each centred on the origin,
 * rotated with the owning view's angle and scaled on its own. reloadBitmaps has to fill the bitmap
 * list before draw runs, because draw reads one bitmap per layer. One shared ValueAnimator drives
 * both shrink and grow. Each call swaps in the matching listener, which passes the 0-to-1 value
 * through a per-layer DecelerateInterpolator so the layers move at different rates. applyProgress
 * reuses the same interpolators during the entry animation to set both the paint alpha and the
 * layer scales.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * 四つ葉の背景の円のレイヤを描画するクラス
 */
final class CloverEffect extends EffectLayer {
    /**
     * 背景のレイヤ数
     */
    private static final int layerCount;
    /**
     * 背景を構成するレイヤの画像。
     */
    private static final int[] layerResIds = {
            R.drawable.top_clover_circle_layer_bottom,
            R.drawable.top_clover_circle_layer_middle,
            R.drawable.top_clover_circle_layer_top,
    };

    static {
        // Equals the number of resource IDs, three here; layerScales needs at least as many
        // entries, since loadCloverBitmaps indexes it by the same position.
        layerCount = layerResIds.length;
    }

    /**
     * 各レイヤのビットマップの大きさの比率
     */
    private static final float[] layerScales = new float[]{
            1f, 0.86f, 0.72f
    };

    /*
     * アニメーション設定
     */

    /**
     * 背景レイヤを拡大縮小させるアニメーター
     */
    private final ValueAnimator settleAnimator;
    /**
     * アイコン背景を縮小させるアニメーションのリスナー
     */
    private final ValueAnimator.AnimatorUpdateListener shrinkListener;
    /**
     * アイコン背景を元の大きさに戻すアニメーションのリスナー
     */
    private final ValueAnimator.AnimatorUpdateListener growListener;

    /**
     * Bitmaps in layerResIds order, largest first; empty until reloadBitmaps runs, and empty again
     * after release.
     */
    private final List<Bitmap> layerBitmaps;
    /**
     * 各レイヤの現在の拡大率
     */
    private final List<Float> layerCurrentScales;
    /**
     * レイヤの拡大率を算出するためのインターポレータ
     */
    private final List<Interpolator> layerInterpolators;
    /**
     * 描画に使用するペイント。アニメーションとアルファを変更し適用する
     */
    private final Paint paint;

    CloverEffect(FourLeavesView view) {
        super(view);

        paint = new Paint();
        paint.setFilterBitmap(true);

        // The 0-to-1 value lasts 600 ms; the grow and shrink listeners turn it into layer scales
        // between 0.8 and 1.
        settleAnimator = ValueAnimator.ofFloat(0f, 1f);
        settleAnimator.setDuration(600L);

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        settleAnimator.setInterpolator(interpolator);

        shrinkListener = new ShrinkListener();
        growListener = new GrowListener();

        layerBitmaps = new ArrayList<>(layerCount);
        layerCurrentScales = new ArrayList<>(layerCount);

        /*
         * レイヤごとに減速の強さが異なるインターポレータを設定する
         */

        layerInterpolators = new ArrayList<>(layerCount);

        // Decelerate factors are 0.2, 0.6 and 1.0 for layers 0 to 2; at value 0.5 they give about
        // 0.24, 0.57 and 0.75, so the largest layer lags and the smallest leads. Every scale
        // starts at 1.
        for (int i = 0; i < layerCount; i++) {
            DecelerateInterpolator deceleration = new DecelerateInterpolator(0.2f + i * 0.4f);
            layerInterpolators.add(deceleration);

            layerCurrentScales.add(1f);
        }
    }

    /**
     * 四つ葉背景を元の大きさに戻すアニメーションを始める
     *
     * @see FourLeavesView#finishTransition(float)
     */
    void grow() {
        // Clearing the listeners first leaves only the grow listener attached; start on the shared
        // animator restarts it from 0 even while a shrink is still running.
        settleAnimator.removeAllUpdateListeners();
        settleAnimator.addUpdateListener(growListener);
        settleAnimator.start();
    }

    /**
     * 四つ葉背景を縮小するアニメーションを始める
     *
     * @see FourLeavesView#stopAnimations()
     */
    void shrink() {
        // Mirror of grow: only the shrink listener stays attached, so the two directions never
        // write scales in the same frame.
        settleAnimator.removeAllUpdateListeners();
        settleAnimator.addUpdateListener(shrinkListener);
        settleAnimator.start();
    }

    /**
     * 指定した半径に基づいて、レイヤ数分のビットマップを生成する。
     *
     * @param context Resources入手用コンテキスト
     * @param radius  背景の半径。これを2倍した大きさにレイヤごとの比率を掛けたビットマップが生成される
     * @return {@link #layerCount}枚のレイヤ画像
     */
    private static List<Bitmap> loadCloverBitmaps(Context context, float radius) {
        List<Bitmap> bitmaps = new LinkedList<>();

        // Sizes are truncated to int; for radius 140.4 the diameter 280.8 gives 280, 241 and 202
        // pixels for the scales 1, 0.86 and 0.72.
        float diameter = radius * 2f;

        for (int i = 0, len = layerResIds.length; i < len; i++) {
            int resId = layerResIds[i];
            float scale = layerScales[i];

            int size = (int) (diameter * scale);
            Bitmap bitmap = ViewUtils.decodeScaledBitmap(context, resId, size);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    @Override
    void release() {
        // Recycles every layer bitmap and empties the list; reloadBitmaps has to run again before
        // the next draw.
        for (Bitmap item : layerBitmaps) {
            item.recycle();
        }
        layerBitmaps.clear();
    }

    /**
     * 四つ葉のレイヤ画像を大きい順から表示する
     *
     * @param canvas 描画先のキャンバス
     */
    @Override
    void draw(Canvas canvas) {
        // The origin is the view centre, set by FourLeavesView.onDraw, so the rotation and each
        // layer's scale act about that centre.
        canvas.save();
        canvas.rotate(getAngle()); // 四つ葉の回転角度

        // Layers are drawn in list order, largest image first, so the smaller ones paint on top;
        // each save and restore keeps one layer's scale from compounding into the next.
        for (int i = 0; i < layerCount; i++) {
            canvas.save();
            Float scale = layerCurrentScales.get(i);
            canvas.scale(scale, scale); // レイヤの拡大率を適用

            Bitmap bitmap = layerBitmaps.get(i);

            // 画像の中心を原点に合わせる
            float dx = -bitmap.getWidth() / 2f;
            float dy = -bitmap.getHeight() / 2f;
            canvas.drawBitmap(bitmap, dx, dy, paint);

            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * 新しくレイヤ画像の生成を行い、保持しているレイヤ画像と入れ替える
     */
    void reloadBitmaps(Context context, float radius) {
        // The new bitmaps are fully built before the list is replaced, so the list changes in one
        // step.
        List<Bitmap> bitmaps = loadCloverBitmaps(context, radius);
        layerBitmaps.clear();
        layerBitmaps.addAll(bitmaps);
    }

    void applyProgress(float value) {
        // At value 0.5 the alpha is 127, and the layer scales follow the interpolators, reaching 1
        // at value 1.
        int alpha = (int) (255f * value);
        paint.setAlpha(alpha);

        for (int i = 0; i < layerCount; i++) {
            Interpolator interpolator = layerInterpolators.get(i);
            float time = interpolator.getInterpolation(value);
            layerCurrentScales.set(i, time);
        }
    }

    /**
     * アイコン背景をゆっくりと縮小させるアニメーション
     */
    private final class ShrinkListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * アニメーション値から各レイヤの大きさを算出する
         *
         * @see #layerInterpolators
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            final Float value = (Float) animation.getAnimatedValue();
            for (int i = 0; i < layerCount; i++) {
                // 0.2の範囲で限定的な拡大縮小を行う
                float scale = 1f - layerInterpolators.get(i).getInterpolation(value) * 0.19999999f;

                layerCurrentScales.set(i, scale);
            }
            invalidateView();
        }

    }

    /**
     * アイコン背景をゆっくりと拡大させるアニメーション
     *
     * @see #shrinkListener
     */
    private final class GrowListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            final Float value = (Float) animation.getAnimatedValue();
            for (int i = 0; i < layerCount; i++) {
                // 0.2の範囲で限定的な拡大縮小を行う
                float scale = 0.8f + layerInterpolators.get(i).getInterpolation(value) * 0.19999999f;

                layerCurrentScales.set(i, scale);
            }
            invalidateView();
        }
    }

}
