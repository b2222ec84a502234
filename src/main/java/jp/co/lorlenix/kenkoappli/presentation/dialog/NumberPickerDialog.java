/*
 * Lets the user choose a value with one decimal place using two NumberPickers: one for the whole
 * part within [min, max] and one for tenths labelled .0 to .9. The constructor builds the
 * MaterialDialog under a temporary theme, binds the pickers, sets the title and seeds both pickers
 * from the starting value. Done and cancel clicks dismiss the dialog and report through
 * NumberPickerCallback, and every picker change calls onPickerChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class NumberPickerDialog {

    private static final String[] pointLabels = {
            ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"
    };

    private final MaterialDialog dialog;

    private final NumberPickerCallback callback;

    NumberPicker mIntPartPicker;

    NumberPicker mPointPartPicker;

    public NumberPickerDialog(Context ctx, CharSequence title, float value, int min, int max, NumberPickerCallback aCallback) {
        callback = aCallback;

        // The picker theme applies only while the dialog is built. The context is then set to
        // AppTheme, so the caller's context ends on AppTheme whatever theme it had before.
        ctx.setTheme(R.style.NumberPickerTheme);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx);
        builder.customView(R.layout.dialog_layout_customview_dialog_number_picker, false);
        dialog = builder.build();
        ButterKnife.bind(this, dialog);
        ctx.setTheme(R.style.AppTheme);

        final TextView titleView = ButterKnife.findById(dialog,
                R.id.numberPickerTitle);
        titleView.setText(title);

        initPickers(value, min, max);
    }

    public void showDialog(Activity activity) {
        dialog.show();
        InactivityTimer.attachTouchListener(activity, dialog);
    }

    void onCancelClicked() {
        dialog.dismiss();
        callback.onCancelled();
    }

    void onDoneClicked() {
        dialog.dismiss();
        // Recombines the two parts, e.g. whole 65 with tenths index 3 gives 65 + 3 / 10.0 = 65.3.
        float value = mIntPartPicker.getValue() + (mPointPartPicker.getValue() / 10.0f);
        callback.onValueConfirmed(value);
    }

    private void initPickers(float value, int min, int max) {
        final int intPart = (int) value;
        // Splits the starting value, e.g. 65.3 gives whole part 65 and tenths (int)(653) % 10 = 3.
        final int pointPart = (int) (value * 10) % 10;

        mIntPartPicker.setMinValue(min);
        mIntPartPicker.setMaxValue(max);
        mIntPartPicker.setValue(intPart);
        // Each change of the whole part re-limits the tenths picker, so the combined value cannot
        // pass max.
        mIntPartPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // No fractional part is allowed at the maximum value
            if (newVal >= max) {
                mPointPartPicker.setValue(0);
                mPointPartPicker.setMaxValue(0);
            } else {
                mPointPartPicker.setMaxValue(9);
            }
            callback.onPickerChanged();
        });

        mPointPartPicker.setDisplayedValues(pointLabels);
        mPointPartPicker.setMinValue(0);
        // At max the tenths range is 0 to 0, so only .0 is selectable, e.g. max 200 allows 200.0
        // but not 200.5.
        mPointPartPicker.setMaxValue(intPart >= max ? 0 : 9);
        mPointPartPicker.setValue(pointPart);
        mPointPartPicker.setOnValueChangedListener((picker, oldVal, newVal) -> callback.onPickerChanged());
    }

    public interface NumberPickerCallback {
        void onValueConfirmed(float value);

        void onPickerChanged();

        void onCancelled();
    }
}
