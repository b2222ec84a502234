/*
 * TextView that shrinks its own text after each layout pass until the text, measured as one line,
 * fits the view's width and height. onLayout calls fitTextSize. That method measures with a
 * scratch Paint at the current size, lowers the size in steps of 2 pixels down to a floor near 10,
 * and then applies the result in pixels.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * テキストサイズの自動調整を行うTextView
 */
public final class ResizeTextView extends AppCompatTextView {

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public ResizeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * コンストラクタ
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle {@code 0} for none
     */
    public ResizeTextView(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public ResizeTextView(Context context) {
        super(context);
    }

    /**
     * 文字数に応じて、テキストのサイズを変更する
     *
     * テキストの高さがViewの高さに収まるまでテキストのサイズをデクリメントする
     * または、1行の文字列がViewの幅に収まるまでテキストのサイズをデクリメントする
     * または、テキストのサイズが10になるまでデクリメントする
     */
    private void fitTextSize() {
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        float textSize = getTextSize();
        // This fresh Paint carries only the size, not the view's typeface, so measurements use the
        // default font.
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height is |top| + |descent|. The whole text is measured as a single line, with no
        // wrapping.
        float textHeight = Math.abs(fm.top) + Math.abs(fm.descent);
        float textWidth = textPaint.measureText(getText().toString());
        while (viewHeight < textHeight || viewWidth < textWidth) {
            // Even starting sizes stop at 10: starting at 16 gives 14, 12, 10, and if 10 still
            // does not fit it stays 10. An odd start such as 15 gives 13, 11, 9; it ends at 9 if
            // that fits, and is otherwise set back to 10.
            if (10 >= textSize) {
                textSize = 10;
                break;
            }
            textSize -= 2;
            textPaint.setTextSize(textSize);
            fm = textPaint.getFontMetrics();
            textHeight = Math.abs(fm.top) + Math.abs(fm.descent);
            textWidth = textPaint.measureText(getText().toString());

        }
        // The applied size becomes the starting point for the next layout pass, so text that later
        // gets shorter keeps the reduced size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height for this pass are already set when onLayout runs, so fitTextSize
        // measures against the new bounds.
        fitTextSize();
    }
}
