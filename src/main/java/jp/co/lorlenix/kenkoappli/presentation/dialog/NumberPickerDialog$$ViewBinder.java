/*
 * Connects NumberPickerDialog to its layout. The unbinder's constructor finds the integer and
 * decimal NumberPickers and the done and cancel controls in the source. It stores the pickers in
 * the dialog's package fields and attaches listeners that forward clicks to onDoneClicked and
 * onCancelClicked. unbind detaches the listeners and clears every stored reference, and a second
 * call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NumberPickerDialog$$ViewBinder
        implements ViewBinder<NumberPickerDialog> {

    @Override
    public Unbinder bind(Finder finder, NumberPickerDialog target, Object source) {
        return new NumberPickerUnbinder(target, finder, source);
    }

    static final class NumberPickerUnbinder implements Unbinder {

        private NumberPickerDialog target;

        private View cancelButton;
        private View doneButton;

        NumberPickerUnbinder(NumberPickerDialog target, Finder finder, Object source) {
            this.target = target;

            // These assignments must happen before NumberPickerDialog.initPickers runs; the dialog
            // ensures this by binding in its constructor before initialising the pickers.
            target.mIntPartPicker = finder.findRequiredViewAsType(source, R.id.intPartPicker, "field " +
                    "'mIntPartPicker'", NumberPicker.class);
            target.mPointPartPicker = finder.findRequiredViewAsType(source, R.id.pointPartPicker, "field " +
                    "'mPointPartPicker'", NumberPicker.class);

            // Each description string names the dialog member the view serves, and it appears in
            // the error raised if the id is absent.
            View numberPickerDone = finder.findRequiredView(source, R.id.numberPickerDone, "method " +
                    "'onDoneClicked'");
            doneButton = numberPickerDone;
            numberPickerDone.setOnClickListener(new NumberPickerDoneClickListener(this, target));

            View numberPickerCancel = finder.findRequiredView(source, R.id.numberPickerCancel, "method " +
                    "'onCancelClicked'");
            cancelButton = numberPickerCancel;
            numberPickerCancel.setOnClickListener(new NumberPickerCancelClickListener(this,
                    target));
        }


        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mIntPartPicker = null;
            target.mPointPartPicker = null;
            cancelButton.setOnClickListener(null);
            cancelButton = null;
            doneButton.setOnClickListener(null);
            doneButton = null;
            target = null;
        }
    }
}
