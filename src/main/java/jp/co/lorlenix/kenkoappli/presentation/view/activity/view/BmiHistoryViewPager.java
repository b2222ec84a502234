/*
 * A plain ViewPager subclass with only the constructor used for XML inflation, so it is meant to
 * be declared in layouts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * BMI履歴の週ごとのページを横にめくるViewPager。
 */
public final class BmiHistoryViewPager extends ViewPager {

    public BmiHistoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
