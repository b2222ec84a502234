/*
 * Birthday field of a family member. The date is kept as a yyyy-MM-dd string and shown formatted
 * for display. A tap opens a date picker that starts at the stored date, or today when none is
 * set. The picked date returns through setDate, which changes the text, and the bound text watcher
 * then calls onBirthdayTextChanged so the listener is told.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.dialog.DatePickerDialog;

/**
 * 家族情報の生年月日入力欄: タップで日付選択ダイアログを開き, 選ばれた日付を表示する。
 */
public final class BirthdayInputForSettings extends FrameLayout {

    /**
     * 生年月日の変更通知
     */
    public interface BirthdayInputListener {
        void onDateChanged();
    }

    /**
     * Filled by the ButterKnife binder in the constructor; setDate must not run before that.
     */
    TextView birthdayText;

    BirthdayInputListener listener;

    /** Cleared while the picker is opening, so a fast double tap opens only one. */
    boolean clickable = true;

    /** yyyy-MM-dd, or "" when empty. */
    private String birthday = "";

    public BirthdayInputForSettings(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Binding runs right after inflation, so birthdayText exists before any setDate call.
        ButterKnife.bind(this, inflate(context, R.layout.settings_view_birthday_input, this));
    }

    public void setOnListener(final BirthdayInputListener listener) {
        this.listener = listener;
    }

    public void clear() {
        setDate("");
    }

    /**
     * @param date yyyy-MM-dd, or "" for none
     */
    public void setDate(final String date) {
        birthday = date;
        // The date is parsed as yyyy-MM-dd. An empty date blanks the text, and that also fires the
        // change notice.
        birthdayText.setText(TextUtils.isEmpty(date) ? "" : DateUtils.formatDisplayDate(DateUtils.parseDate(date)));
    }

    public String getBirthday() {
        return birthday;
    }

    void onClick() {
        if (!clickable) {
            return;
        }
        clickable = false;
        // Posts EnableBirthdayInputRunnable to run after 1000 ms. Until then, further taps return
        // at the guard above.
        postDelayed(new EnableBirthdayInputRunnable(this), 1000L);

        // The picker starts at the stored birthday when there is one, otherwise at
        // DateUtils.getCurrentDate.
        final Date current = TextUtils.isEmpty(birthday) ? DateUtils.getCurrentDate() : DateUtils.parseDate(birthday);
        final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                getContext().getString(R.string.birthday_picker_title), current,
                date -> setDate(DateUtils.formatDate(date)));
        // The view's context must be an Activity, or this cast throws ClassCastException.
        dialog.show((Activity) getContext());
    }

    /**
     * Runs on every text change, so programmatic setDate and clear calls notify the listener just
     * as a picked date does.
     */
    void onBirthdayTextChanged() {
        if (listener != null) {
            listener.onDateChanged();
        }
    }
}
