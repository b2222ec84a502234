/*
 * Draws the progress arc as an antialiased, stroked segment of a circle that starts at 270 degrees
 * (the top) and sweeps clockwise. The sweep is progress * 359.8 / max; e.g. 50 out of 100 gives
 * 179.9 degrees. The paint is built once in the constructor from the colour and stroke width.
 * setSize must run before draw, because it creates the bounds rectangle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 *レンダラー・部分・弧
 */
public class ProgressArcRenderer implements ProgressRenderer{
	
	/** 円形Bar開始角度*/
	private float startAngle;
	
	/** 円形Bar円周を描画する場合の角度*/
	private float sweepAngle;

	/** 枠外白枠線幅 */
    private int strokeWidth;
    
    /** 背景描画するため矩形・色付円*/ 
    private RectF outBounds;
    
    /** 色付き範囲枠線色*/
    private int color;
    
    /**ペイント		作成用・色付円*/ 
    private Paint paint;
    
    /** オフセット*/
    private float offset;
    
    /** 最大値 */
    private float maxValue;

    /** 最小値*/
    private float minValue;
    
    /** 画面幅 */
    private int width;

    /** 画面高さ*/
    private int height;
    
    /** 色付き太字*/
    private float bandWidth;
    
    /**
     * コンストラクタ・部分・弧
     *
     * @param color 色付き範囲枠線色
     * @param min 最小値
     * @param max 最大値
     * @param strokeWidth 枠外白枠線幅
     */
    public ProgressArcRenderer(int color, float min, float max, int strokeWidth) {
		startAngle = 270F;
		sweepAngle = 0F;
		this.strokeWidth = 5;
		offset = 0F;
		
		this.color = color;
    	this.minValue = min;
    	this.maxValue = max;
    	// The stroke width must be set before init, because createPaint reads it only once.
    	this.strokeWidth = strokeWidth;
    	
    	init();
    }
    
    private void init() {    	
		createPaint();
    }
    
    /**
     * 矩形更新
     */
    private void updateBounds() {
    	
    	outBounds = new RectF();
    	
    	bandWidth = strokeWidth *1.7f;
    	//描画するViewの幅の中心
    	int centerX = width / 2;
    	
    	//描画するViewの高さの中心
    	int centerY = height / 2;
    	
    	//コラム詳細の枠を描画する円の半径
    	int radius = (width / 2 - 3);
    	
    	// The radius is half the width minus 3; e.g. width 200 and height 240 give centre
    	// (100,120), radius 97, and bounds from (3,23) to (197,217).
    	outBounds.set(centerX -radius , centerY - radius,
    			centerX + radius , centerY + radius);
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
     */
    @Override
    public void draw(Canvas canvas) {
    	//矩形内にstartAngle角度からsweepAngle角度まで円弧を描画.
    	//useCenterがfalseなので、中心と結ばない円弧になる
    	canvas.drawArc(outBounds,startAngle, sweepAngle, false,paint);
    }
    /**
     * 最大値
     */
    @Override
    public void setMax(float max) {
    	//最大値セット
    	this.maxValue = max;
    }
    
    /**
     * サイズ設定
     */
	@Override
	public void setSize(int width, int height) {
		//幅
		this.width = height;
		//高さ
		this.height = width;
		
		// The arguments arrive in Renderer's (height, width) order despite the parameter names, so
		// swapping them on storage puts the view width in width.
		updateBounds();
		
	}
	
	/**
     * 進行度設定
     */
	@Override
	public void setProgress(float progress) {
		//進行度を角度に変換してセット
		sweepAngle =  progress * 359.8f / maxValue;
	
	}
	
	/**
     * 最小値設定
     */
	@Override
	public void setMin(float min) {
		//最小値セット
		this.minValue = min;		
	}
}
