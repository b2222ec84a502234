/*
 * Birthday field that opens a date picker on tap, keeps the chosen date as a yyyy-MM-dd string and
 * shows it in display format. Every new date goes through setDate, which also refreshes the
 * parental-consent note for ages under 20 unless disableParentalCheck was called. It reports its
 * state to the form as a SelectionValidator and shows or hides validation messages as a
 * ValueListener. Its OnChangeListener is told only about dates the user picked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.dialog.DatePickerDialog;

/**
 * 生年月日入力欄: タップで日付選択ダイアログを開き, 選ばれた日付を表示する。
 * 未成年 (20歳未満) の日付には保護者同意の案内を出す (本人確認だけの画面では無効にできる)。
 */
public final class BirthdayInput extends FrameLayout implements SelectionValidator, ValueListener {

    /**
     * These three views are assigned by the ViewBinder during ButterKnife.bind and nulled on
     * unbind, which is why they are package-visible.
     */
    TextView mBirthdayView;

    TextView errorMessageView;

    View mParentalNoteView;

    private OnChangeListener listener;

    /** Selected date as yyyy-MM-dd, or null before a date is chosen. */
    private String birthday;

    /**
     * True by default; once disableParentalCheck clears it, nothing sets it back.
     */
    private boolean parentalCheck = true;

    public BirthdayInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View content = inflate(context, R.layout.initial_view_birthday_input, this);
        // Binding must follow inflate, because the binder looks up views in the inflated content.
        ButterKnife.bind(this, content);
    }

    @Override
    public boolean hasSelection() {
        // A hidden field never blocks the form: it counts as selected.
        if (getVisibility() != VISIBLE) {
            return true;
        }
        // A null or empty birthday counts as no selection.
        return !TextUtils.isEmpty(birthday);
    }

    @Override
    public void onValueChanged(final String message) {
        // Shows the given message as the field's error; onCleared hides it again.
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void onCleared() {
        errorMessageView.setVisibility(GONE);
    }

    public void setListener(final OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param date yyyy-MM-dd; null or empty shows no date
     */
    public void setDate(final String date) {
        birthday = date;
        // Parses the stored value and formats it for display; a null or empty date clears the
        // text.
        mBirthdayView.setText(TextUtils.isEmpty(date) ? null : DateUtils.formatDisplayDate(DateUtils.parseDate(date)));
        // Runs on every set, so the note follows the date, e.g. when a saved birthday is loaded.
        updateParentalNote();
    }

    public void setDate(final Calendar calendar) {
        setDate(DateUtils.formatDate(calendar));
    }

    /**
     * @return yyyy-MM-dd, or null before a date is chosen
     */
    public String getBirthday() {
        return birthday;
    }

    /** Makes the date tappable again. */
    public void setupInput() {
        mBirthdayView.setEnabled(true);
    }

    /** Keeps the shown date; taps no longer open the picker. */
    public void lockInput() {
        mBirthdayView.setEnabled(false);
    }

    public void disableParentalCheck() {
        parentalCheck = false;
        // Re-evaluated at once, so a note already on screen is hidden.
        updateParentalNote();
    }

    void onBirthdayClicked(final View view) {
        // Opens the picker at the current pick, or at today before one is made.
        final Date current = birthday != null ? DateUtils.parseDate(birthday) : DateUtils.getCurrentDate();
        final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                getContext().getString(R.string.birthday_picker_title), current, this::onDateSelected);
        // The context must be an Activity, or the cast fails.
        dialog.show((Activity) getContext());
    }

    private void onDateSelected(final Date date) {
        // Formatted to yyyy-MM-dd and sent through setDate, so the display and the note update the
        // same way as when code sets the date.
        setDate(DateUtils.formatDate(date));
        // A new pick hides any earlier validation message before the listener runs.
        onCleared();
        // Only user picks reach the listener; setDate called from code does not notify it.
        if (listener != null) {
            listener.onChanged();
        }
    }

    private void updateParentalNote() {
        // E.g. an age of 19 shows the note and an age of 20 hides it; an empty date or a disabled
        // check always hides it.
        final boolean minor = parentalCheck && !TextUtils.isEmpty(birthday)
                && DateUtils.getAge(DateUtils.parseDate(birthday)) < 20;
        mParentalNoteView.setVisibility(minor ? VISIBLE : GONE);
    }

    /**
     * 日付変更通知
     */
    public interface OnChangeListener {
        void onChanged();
    }
}
