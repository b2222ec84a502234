/*
 * Text label that follows the objective line. BmiLineGraphView reports the line's screen Y after
 * each draw, and the icon translates vertically by its distance from baseY. Nothing moves while
 * either value is still negative; for example, baseY 300 and a line at 340 give translationY 40.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public final class ObjectiveBmiIcon extends AppCompatTextView implements BmiLineGraphView.OnLinePositionListener {


    /**
     * 基準Y座標
     */
    float baseY = -1f;
    private float targetY = -1f;


    public ObjectiveBmiIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnPreDrawListener(new ObjectiveBmiIconLayoutListener(this));
    }

    final void applyTranslationY() {
        if ((baseY < 0f) || (targetY < 0f)) {
            return;
        }
        setTranslationY(targetY - baseY);
    }

    @Override public void onPositionChanged(float rawPositionY) {
        targetY = rawPositionY;
        applyTranslationY();
    }
}
