/*
 * Draws one outlined rectangle for each analysed dish that has an area, plus a white numbered disc
 * at each rectangle's top-left corner. Dish positions arrive as ratios of the view size, so the
 * same model scales to any canvas. setAnalysisResult stores the model and requests a redraw, and
 * onDraw reads it and paints nothing until a model has been set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.AnalysisDish;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class AnalysisResultOverlapView extends View {

    /**
     * Orange outline, 4dp wide, for the dish rectangles; textPaint uses the same colour for the
     * numbers.
     */
    private final Paint strokePaint;
    private final Paint fillPaint;
    private final Paint textPaint;
    private final float circleRadius;
    private final float textBaselineOffset;

    private AnalysisResultModel analysisResult;

    public AnalysisResultOverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int color = ViewUtils.getColor(context, R.color.calorie_orange);
        strokePaint = new Paint();
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(ViewUtils.dpToPx(context, 4f));

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(color);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(ViewUtils.dpToPx(context, 20f));
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so this is the shift from the glyphs' vertical
        // centre to their baseline: with ascent -40 and descent 10 it is 15, and drawing at cy +
        // 15 centres the digits on cy.
        textBaselineOffset = -(fontMetrics.ascent + fontMetrics.descent) / 2f;

        circleRadius = ViewUtils.dpToPx(context, 15f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setAnalysisResult has supplied a model.
        if(this.analysisResult == null) {
            return;
        }
        final List<AnalysisDish> dishModels = analysisResult.getDishModels();
        // There are two separate passes, first all rectangles and then all markers, so no
        // rectangle outline can be painted over another dish's number disc.
        for (AnalysisDish aDish : dishModels) {
            if (aDish.hasArea()) {
                drawHighlight(canvas, aDish);
            }
        }
        for (AnalysisDish aDish : dishModels) {
            if (aDish.hasArea()) {
                drawMarker(canvas, aDish);
            }
        }
    }

    public void setAnalysisResult(AnalysisResultModel analysisResultModel) {
        this.analysisResult = analysisResultModel;
        // invalidate schedules onDraw, so the new model appears without any other trigger.
        invalidate();
    }

    private void drawHighlight(Canvas canvas, AnalysisDish aDish) {
        final float canvasWidth = canvas.getWidth();
        final float canvasHeight = canvas.getHeight();
        final float leftRatio = aDish.getLeftRatio();
        final float topRatio = aDish.getTopRatio();
        final float widthRatio = aDish.getWidthRatio();
        final float heightRatio = aDish.getHeightRatio();
        // Ratios become pixels by scaling with the canvas size: on an 800 px wide canvas,
        // leftRatio 0.25 and widthRatio 0.5 give left 200 and right 600.
        final float left = leftRatio * canvasWidth;
        final float top = topRatio * canvasHeight;
        final float right = left + (widthRatio * canvasWidth);
        final float bottom = top + (heightRatio * canvasHeight);
        canvas.drawRect(left, top, right, bottom, strokePaint);
    }

    private void drawMarker(Canvas canvas, AnalysisDish aDish) {
        final float canvasWidth = canvas.getWidth();
        final float canvasHeight = canvas.getHeight();
        final float leftRatio = aDish.getLeftRatio();
        final float topRatio = aDish.getTopRatio();
        final float left = leftRatio * canvasWidth;
        final float top = topRatio * canvasHeight;
        // The disc is centred on the rectangle's top-left corner, so part of it lies outside the
        // rectangle.
        drawNumberedCircle(canvas, left, top, aDish.getDishIndex());
    }

    /**
     * ナンバリングされた円の描画を行う。</br>
     * 中央揃えで描画されるため、中央座標を指定する。
     * @param canvas {@link Canvas} のインスタンス
     * @param cx 円の中央のX座標
     * @param cy 円の中央のY座標
     * @param no ナンバリング番号
     */
    private void drawNumberedCircle(Canvas canvas, float cx, float cy, int no) {
        canvas.drawCircle(cx, cy, circleRadius, fillPaint);
        // Labels are one-based, so dish index 0 is shown as "1".
        final String label = Integer.toString(no + 1);
        canvas.drawText(label, cx, (cy + textBaselineOffset), textPaint);
    }
}
