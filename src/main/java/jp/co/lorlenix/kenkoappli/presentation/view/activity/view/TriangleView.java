/*
 * Pointer image placed under the selected bar. setPosition stores the target screen X, and the
 * view shifts horizontally by its distance from baseX. Nothing moves until both are non-negative;
 * for example, baseX 200 and position 340 give translationX 140.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;

public final class TriangleView extends AppCompatImageView {


    /**
     * 基準X座標
     */
    float baseX = -1f;

    /**
     * 移動先のX座標
     */
    private float positionX = -1f;


    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setImageResource(R.drawable.parts_balloon2);

        getViewTreeObserver().addOnPreDrawListener(new TriangleViewLayoutListener(this));
    }

    final void applyTranslationX() {
        if ((baseX < 0f) || (positionX < 0f)) {
            return;
        }
        setTranslationX(positionX - baseX);
    }

    public void setPosition(float positionX) {
        this.positionX = positionX;
        applyTranslationX();
    }

}
