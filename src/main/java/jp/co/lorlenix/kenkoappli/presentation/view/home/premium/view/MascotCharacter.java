/*
 * Mascot image view that slides in horizontally as a login animation advances.
 * MascotOffsetListener sets offsetX after layout, and each draw shifts the view by offsetX times
 * one minus the animation value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;

public final class MascotCharacter extends android.support.v7.widget.AppCompatImageView implements MvpView {

    float offsetX;
    private float loginAnimValue;

    public MascotCharacter(Context context, AttributeSet attrs) {
        super(context, attrs);

        setImageResource(R.drawable.top_elements_chara_mask);
        getViewTreeObserver().addOnGlobalLayoutListener(new MascotOffsetListener(
                this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At value 0 the view sits offsetX away; at 1 it is at its layout position. For example,
        // offsetX 300 at value 0.5 gives 150.
        setTranslationX(offsetX * (1 - loginAnimValue));

        super.onDraw(canvas);
    }

    @Override
    public void setLoginAnimValue(float value) {
        loginAnimValue = value;
        invalidate();
    }

    @Override
    public void completeLoginAnim() {
        // Jumps straight to the final position.
        setLoginAnimValue(1.0f);
    }
}
