/*
 * Draws a circle with a background, an inner fill, an outline, and centred title and subtitle
 * text. The constructor reads any XML attributes over the field defaults and configures the five
 * paints once. Setters change a field and then re-apply it to the paints through applyColors or
 * applyTextStyle, which also invalidate so onDraw repaints with the new values.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;

public final class CommonCircleView extends View {

    private int titleColor = Color.CYAN;
    private int subtitleColor = Color.WHITE;
    private int strokeColor = Color.CYAN;
    private int backgroundColor = Color.WHITE;
    private int fillColor = Color.DKGRAY;
    private String titleText = "";
    private String subtitleText = "";
    private float titleSize = 25f;
    private float subtitleSize = 20f;
    private float strokeWidth = 5.0f;
    private float fillRatio = 0.9f;
    private float subtitleOffset = 0;
    private boolean showTitle = true;
    private boolean showSubtitle = true;

    private final TextPaint titlePaint = new TextPaint();
    private final TextPaint subtitlePaint = new TextPaint();
    private final Paint strokePaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final Paint fillPaint = new Paint();

    private final RectF circleRect = new RectF();

    public CommonCircleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray ss = context.obtainStyledAttributes(attrs, R.styleable.CommonCircleView);

        // Strings are read only when present, so an absent attribute keeps the empty default
        // instead of null. The numbers are positions in the CommonCircleView styleable array.
        if (ss.hasValue(11)) {
            this.titleText = ss.getString(11);
        }

        if (ss.hasValue(7)) {
            this.subtitleText = ss.getString(7);
        }

        this.titleColor = ss.getColor(8, Color.CYAN);
        this.subtitleColor = ss.getColor(5, Color.WHITE);
        this.backgroundColor = ss.getColor(0, Color.WHITE);
        this.strokeColor = ss.getColor(3, Color.CYAN);
        this.fillColor = ss.getColor(1, Color.DKGRAY);

        this.titleSize = ss.getDimension(9, 25f);
        this.subtitleSize = ss.getDimension(6, 20f);
        // Stroke width, fill ratio and subtitle offset are read as plain floats, not dimensions,
        // so they are used as raw pixels with no density scaling.
        this.strokeWidth = ss.getFloat(4, 5.0f);
        this.fillRatio = ss.getFloat(2, 0.9f);
        this.subtitleOffset = ss.getFloat(10, 0f);

        // The TypedArray must be recycled after the last read.
        ss.recycle();

        this.titlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        this.titlePaint.setLinearText(true);
        this.titlePaint.setColor(this.titleColor);
        this.titlePaint.setTextSize(this.titleSize);

        this.subtitlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.subtitlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.subtitlePaint.setTextAlign(Paint.Align.CENTER);
        this.subtitlePaint.setLinearText(true);
        this.subtitlePaint.setColor(this.subtitleColor);
        this.subtitlePaint.setTextSize(this.subtitleSize);

        this.strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);

        this.backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(this.backgroundColor);

        this.fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.fillColor);
    }

    private void applyColors() {
        this.backgroundPaint.setColor(this.backgroundColor);
        this.strokePaint.setColor(this.strokeColor);
        this.fillPaint.setColor(this.fillColor);
        this.invalidate();
    }

    private void applyTextStyle() {
        this.titlePaint.setColor(this.titleColor);
        this.subtitlePaint.setColor(this.subtitleColor);
        this.titlePaint.setTextSize(this.titleSize);
        this.subtitlePaint.setTextSize(this.subtitleSize);
        this.invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final int width = this.getWidth();
        final int height = this.getHeight();
        // Fits a square of the shorter side centred in the view, then insets it by half the stroke
        // width, rounded, so the outline is not clipped. Example: a 200x100 view with stroke 5
        // gives (50,0,150,100); the padding is (int)(2.5 + 0.5) = 3, giving (53,3,147,97).
        final float min = Math.min(width, height);
        this.circleRect.set(0, 0, min, min);
        this.circleRect.offset(((float) width - min) / 2, ((float) height - min) / 2);
        final int padding = (int) (this.strokePaint.getStrokeWidth() / 2 + 0.5f);
        this.circleRect.inset(padding, padding);
        final float cx = this.circleRect.centerX();
        final float cy = this.circleRect.centerY();
        canvas.drawArc(this.circleRect, 0, 360, true, this.backgroundPaint);
        // The fill radius comes from the uninset side: 100 / 2 * 0.9 + 0.5 - 5 = 40.5 in the
        // example, which leaves a ring of background between the fill and the outline.
        canvas.drawCircle(cx, cy, ((min / 2 * this.fillRatio) + 0.5f) - (this.strokePaint.getStrokeWidth()), this.fillPaint);
        final int titleX = (int) cx;
        // Ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the text is vertically centred on cy.
        final int titleY = (int) (cy - ((this.titlePaint.descent() + this.titlePaint.ascent()) / 2));
        canvas.drawOval(this.circleRect, this.strokePaint);
        if (this.showTitle) {
            canvas.drawText(this.titleText, titleX, titleY, this.titlePaint);
        }
        if (this.showSubtitle) {
            // The subtitle baseline sits 20 pixels plus subtitleOffset below the title baseline,
            // and shares its x.
            canvas.drawText(this.subtitleText, titleX, titleY + 20 + this.subtitleOffset, this.subtitlePaint);
        }
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.applyColors();
    }

    public void setTitleText(final String titleText) {
        this.titleText = titleText;
        this.invalidate();
    }

    public void setTitleColor(final int titleColor) {
        this.titleColor = titleColor;
        this.applyTextStyle();
    }
}
