/*
 * Shows one day of the bar graph: the day-of-month number, plus a mark that is visible only when
 * the given date is today. The constructor inflates the view's own layout and binds its two
 * children, so setDay can be called any time after construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

/**
 *
 * 歩数履歴棒グラフの日付ラベルViewです。
 *
 */
public final class OrgBarGraphDayView extends FrameLayout {

    TextView mDayView;

    /** 当日のマーク表示Viewです。 */
    View mTodayMark;

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs XML上の属性群
     */
    @SuppressWarnings("WeakerAccess")
    public OrgBarGraphDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View layout = FrameLayout.inflate(context, R.layout.organization_view_bar_graph_day, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * 日を設定します。
     *
     * @param day 日
     */
    void setDay(Calendar day) {
        // 数字
        String mark = Integer.toString(day.get(Calendar.DAY_OF_MONTH));
        // Example: a date on the 7th shows "7". Below, the mark is hidden with INVISIBLE, which
        // keeps its layout space, rather than GONE.
        mDayView.setText(mark);

        // 当日ならば
        if (DateUtils.isToday(day)) {
            // マークを表示
            mTodayMark.setVisibility(VISIBLE);
        } else {
            // 不可視
            mTodayMark.setVisibility(INVISIBLE);
        }
    }
}
