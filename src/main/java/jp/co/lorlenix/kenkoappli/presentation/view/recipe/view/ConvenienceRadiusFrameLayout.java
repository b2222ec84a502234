/*
 * Frame layout that clips its children to a rounded rectangle. The corner radius is read once, in
 * pixels, from the RoundClipFrameLayout attribute at index 0, and it defaults to 0, which gives
 * square corners. onSizeChanged rebuilds the clip path for the new size, and dispatchDraw applies
 * the path around the children's drawing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.R;

public class ConvenienceRadiusFrameLayout extends FrameLayout {
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private int radius;

    public ConvenienceRadiusFrameLayout(Context context) {
        this(context, null);
    }

    public ConvenienceRadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenienceRadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundClipFrameLayout, defStyleAttr, 0);
        radius = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);

        updatePath();
    }

    private void updatePath() {
        path.reset();
        // For a 200×100 view with radius 16, the path is the rectangle from 0,0 to 200,100 with
        // 16-pixel corner arcs. radius is only set in the constructor.
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int save = canvas.save();
        // Only the children are clipped, because the layout's own background is drawn outside
        // dispatchDraw. Restoring to the saved count removes the clip for anything drawn
        // afterwards.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
