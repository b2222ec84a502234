/*
 * Makes a ViewPager as tall as its tallest page instead of taking the height its parent offers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 健診結果の項目セルを横にめくるViewPager: 縦に並ぶ項目の中で, 一番高いページの高さに合わせる。
 */
public final class AdviceCustomViewPager extends ViewPager {

    public AdviceCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A plain ViewPager cannot wrap its content; this one takes the height of its tallest page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets the pager create and attach its pages, so getChildCount sees them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its natural height at the pager's own
            // width.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The height is forced as exact, whatever the parent asked. For example, pages of 120 and
        // 200 pixels give 200, and no pages give 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
