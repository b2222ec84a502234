/*
 * Shows one day as a weekday label and a day-of-month number, and reports taps on it. setDate
 * stores the day and redraws both labels. nextWeek and previousWeek shift that same stored
 * Calendar by a week and redraw, so setDate must run before either of them. A click passes the
 * current date to the OnDateSelectListener when one is set. The selected state lives only in the
 * date text view's selected flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view;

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
 * 曜日と日付を表示する View クラス
 */
public final class DayOfWeekView extends FrameLayout {

    private static Calendar startCalendar;

    private Calendar date;

    TextView mDayOfWeekView;

    TextView mDateView;

    private OnDateSelectListener listener;

    /**
     * 日付選択をユーザーから通知する {@code listener} のインターフェースです。
     */
    @FunctionalInterface
    public interface OnDateSelectListener {

        /**
         * ユーザーに日付の選択が行われたことを通知します。
         *
         * @param date 日付
         */
        void onDateSelected(Calendar date);
    }

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public DayOfWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.exercise_view_day_of_week, this);
        // Binding must follow inflation, because it finds the label views inside the inflated
        // layout.
        ButterKnife.bind(this, view);
        setOnClickListener(v -> {
            if (listener != null) {
                // The listener receives the stored Calendar itself, not the copy that getDate
                // returns.
                listener.onDateSelected(date);
            }
        });
    }

    private void updateViews() {
        String label = DateUtils.getDayOfWeekLabel(date);
        mDayOfWeekView.setText(label);

        String text = Integer.toString(date.get(Calendar.DATE));
        mDateView.setText(text);
    }

    /**
     * 開始日を設定します。
     *
     * @param calendar 開始日
     */
    public static void setStartCalendar(Calendar calendar) {
        startCalendar = calendar;
    }

    /**
     * 翌週に更新します。
     */
    public void nextWeek() {
        // The stored Calendar is changed in place, so a date on the 3rd becomes the 10th.
        date.add(Calendar.WEEK_OF_MONTH, 1);
        updateViews();
    }

    /**
     * 前週に更新します。
     */
    public void previousWeek() {
        date.add(Calendar.WEEK_OF_MONTH, - 1);
        updateViews();
    }

    /**
     * @return 設定されている日付を返します。
     */
    public Calendar getDate() {
        // A copy is returned, so callers cannot shift this view's date by changing the result. The
        // result is null until setDate is called.
        return date == null ? null : (Calendar) date.clone();
    }

    /**
     * 指定された日付を設定します。
     *
     * @param date 設定する日付
     */
    public void setDate(Calendar date) {
        this.date = date;
        DateUtils.clearTime(this.date);
        updateViews();
    }

    /**
     * 日付選択のリスナーを設定します。
     *
     * @param listener リスナー
     */
    public void setOnSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * @param selected view が選択状態になるかどうか
     */
    public void setSelection(boolean selected) {
        // Only the date text holds the selected state, and isDateSelected reads it back from the
        // same view.
        mDateView.setSelected(selected);
    }

    /**
     * @return {@code true} view が選択されている場合、それ以外は {@code false}
     */
    public boolean isDateSelected() {
        return mDateView.isSelected();
    }

    /**
     * 対象の view が指定された日付と同じかどうかを調べます。
     *
     * @param date 判定する日付
     *
     * @return 判定した結果
     */
    public boolean isSameDate(Calendar date) {
        // A view with no date yet matches no date.
        if (this.date == null) {
            return false;
        }
        return DateUtils.isSameDay(this.date, date);
    }
}
