/*
 * Holds the seven day bars of a weekly graph and passes values down to each bar. A tap on a bar
 * becomes a day index for the DayOfWeekSelectListener. Indexes follow list order, which the binder
 * sets from Sunday to Saturday.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 週表示のグラフ View クラス
 */
public final class BarGraphChartView extends FrameLayout implements View.OnClickListener{

    List<ExerciseBarView> mBarViews;

    private DayOfWeekSelectListener listener;

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public BarGraphChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.exercise_view_weekly_bar_graph, this);
        ButterKnife.bind(this, view);

        for (ExerciseBarView barView : mBarViews) {
            barView.setOnClickListener(this);
        }

        //子 View が領域外にも描画されるようにする
        setClipChildren(false);
    }

    void setBarValues(float[] values, int maxValue) {
        int i = 0;
        for (ExerciseBarView view : mBarViews) {
            // values must hold at least as many entries as there are bars, because the same
            // running index reads it.
            view.setBarValue(values[i], maxValue);
            ++i;
        }
    }

    @Override
    public void onClick(View view) {
        int index = 0;
        for (ExerciseBarView bar : mBarViews) {
            if (bar == view) {
                if (listener != null) {
                    // With no listener set, the matched bar reports nothing and the loop keeps
                    // running.
                    listener.onDaySelected(index);
                    return;
                }
            }
            ++index;
        }
    }

    public void setDayOfWeekSelectListener(DayOfWeekSelectListener listener) {
        this.listener = listener;
    }

    void selectBar(int index) {
        int i = 0;
        for (ExerciseBarView barView : mBarViews) {
            // An index outside 0 to 6, such as -1, leaves every bar unselected.
            barView.setSelected(i == index);
            ++i;
        }
    }
}
