/*
 * Draws a BMI bar whose height is a fraction of the layout_height declared in XML. setValue
 * normalizes the value between its bounds, hides the view at 0 and otherwise resizes it. A
 * one-shot pre-draw listener applies the stored height again before the first draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.R;

public final class BmiGaugeView extends View {


    private final float maxHeight;

    /**
     * 0≦x≦1の値を取る
     * 0：空のグラフ
     * 1：すべてのバーが表示されたグラフ
     */
    private float fraction;


    public BmiGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.layout_height});
        maxHeight = typedArray.getDimension(0, 0);
        typedArray.recycle();

        // 背景色の設定
        setBackgroundResource(R.drawable.selector_bmi_graph);

        getViewTreeObserver().addOnPreDrawListener(new GaugeLayoutListener(this));
    }

    public void setValue(float value, float low, float high) {
        // Value 22 between 19 and 25 gives 0.5, so a 200 px maximum becomes a 100 px bar;
        // INVISIBLE keeps the bar's layout space.
        fraction = BmiScaleUtil.normalize(value, low, high);

        if (fraction <= 0f) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            applyHeight();
        }
    }

    final void applyHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.round(maxHeight * fraction);

        setLayoutParams(lp);
    }

}
