/*
 * Draws the background ring: a full 360-degree stroked, antialiased circle starting at the top, in
 * one colour with a fixed 5 px stroke. The paint is built once in the constructor, and setSize
 * must run before draw because it creates the bounds. The bounds use the same centre and radius
 * formula as the arc renderer, so the ring and the progress arc coincide.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 画面背景表示クラス
 */
public class TrackRenderer implements BaseRenderer {

    /**
     * 枠外白枠線幅
     */
    private int strokeWidth;

    /**
     * 背景描画するため矩形
     */
    private RectF bounds;

    /**
     * ペイント　矩形作成用
     */
    private Paint paint;

    /**
     * 描画色
     */
    private int color;

    /**
     * 開始位置
     */
    private float startAngle;
    /**
     * 描画始まりからどれだけ角度分まで描くか
     */
    private float sweepAngle;

    /**
     * 画面幅
     */
    private int width;
    /**
     * 画面高さ
     */
    private int height;

    /**
     * オフセット
     **/
    private float offset;

    /**
     * コンストラクタ
     * 枠外白背景の枠線の色
     *
     * @param color 色
     */
    public TrackRenderer(int color) {
        startAngle = 270F;
        // A 360-degree sweep makes the ring a closed circle regardless of the start angle.
        sweepAngle = 360F;
        // The stroke width is fixed because the constructor takes only a colour; it is set before
        // init because createPaint reads it.
        strokeWidth = 5;
        offset = 0F;

        this.color = color;
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        //ペイント作成
        createPaint();
    }

    /**
     * バウンズ
     * 矩形設定
     */
    private void updateBounds() {

        bounds = new RectF();

        //描画するViewの幅の中心
        int centerX = width / 2;
        //描画するViewの高さの中心
        int centerY = height / 2;

        //コラム詳細の枠を描画する円の半径
        int radius = (width / 2 - 3);

        // e.g. width 200 and height 240 give radius 97 centred at (100,120), matching the arc
        // renderer for the same size.
        bounds.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
    }

    /**
     * ペイント
     */
    private void createPaint() {

        paint = new Paint();
        paint.setAntiAlias(true);
        //枠線の太さをセット
        paint.setStrokeWidth(strokeWidth);
        //枠線の色セット
        paint.setColor(color);
        //枠線だけ描画をセット
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 描画
     *
     * @param canvas 表示
     */
    @Override
    public void draw(Canvas canvas) {
        //矩形内にstartAngle角度からsweepAngle角度まで円弧を描画.
        // useCenterがfalseなので、中心と結ばない円弧になる
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    /**
     *  サイズ変更
     *
     * @param height 高さ
     * @param width  幅
     */
    @Override
    public void setSize(int height, int width) {
        // The parameter names follow Renderer's (height, width) order here, so the values are
        // stored without swapping.
        this.width = width;
        this.height = height;

        updateBounds();
    }
}
