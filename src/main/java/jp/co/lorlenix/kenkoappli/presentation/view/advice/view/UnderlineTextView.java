/*
 * TextView that draws a dashed underline for every line-height row that fits inside its height, on
 * top of its normal text. Each constructor stores the context and then builds one stroke Paint
 * before any drawing happens. onDraw reuses that Paint to stroke one horizontal dashed path per
 * row across the full measured width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.support.v4.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 破線のアンダーラインの表示を行うTextView
 */
@SuppressLint("AppCompatCustomView")
public class UnderlineTextView extends TextView {
    /**
     * Used by initPaint for the color lookup, so each constructor sets it before calling
     * initPaint.
     */
    private Context context;

    private Paint linePaint;

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public UnderlineTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    /**
     * コンストラクタ
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@code 0} for none
     */
    public UnderlineTextView(final Context context, final AttributeSet attrs,
                             final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaint();
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public UnderlineTextView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    /**
     * アンダーラインを描画するオブジェクトを初期化する
     */
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // ContextCompat.getColor resolves the color resource the same way on all API levels.
        linePaint.setColor(ContextCompat.getColor(context, R.color.advice_text_underline));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        // The dash pattern repeats 5 pixels drawn, 3 skipped; with a stroke width of 1 this gives
        // thin short dashes.
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 3, 5, 3}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the underline strokes paint over it.
        super.onDraw(canvas);
        int left = 0;
        int right = getMeasuredWidth();
        // Rows are counted from the height left inside the extended top and bottom padding, so
        // underlines fill that space even beyond the text's actual line count.
        int viewHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int viewWidth = right - left;
        int textHeight = getLineHeight();
        // Integer division drops a partial row: 100 pixels of space with 24-pixel lines gives 4
        // underlines.
        int textLineCount = viewHeight / textHeight;
        float[] startAndEndXY = new float[textLineCount * 4];
        for (int i = 0; i < textLineCount; i++) {
            startAndEndXY[i * 4] = 0;
            // Each line sits 10 pixels above the bottom of its row, so with 24-pixel lines the y
            // values are 14, 38, 62 and 86.
            startAndEndXY[i * 4 + 1] = (i + 1) * textHeight - 10;
            startAndEndXY[i * 4 + 2] = viewWidth;
            startAndEndXY[i * 4 + 3] = (i + 1) * textHeight - 10;
        }
        for (int i = 0; i < startAndEndXY.length; i+=4) {
            Path path = new Path();
            path.moveTo(startAndEndXY[i], startAndEndXY[i + 1]);
            // quadTo with its control point at the start point draws a straight segment to the
            // end, so each path is a horizontal line.
            path.quadTo(startAndEndXY[i], startAndEndXY[i + 1], startAndEndXY[i + 2], startAndEndXY[i + 3]);
            canvas.drawPath(path, linePaint);
        }
    }
}
