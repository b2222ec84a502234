/*
 * Binds the exercise input dialog's views by resource id and wires its cancel and OK buttons to
 * click listeners. bind creates a Binding that keeps the target and both button views, so that
 * unbind can later detach the listeners and null every field it set. unbind may run only once: the
 * first call clears target, and a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビューバインディング
 */
public final class ExerciseInputDialog$$ViewBinder implements ViewBinder<ExerciseInputDialog> {
    /**
     * Each call builds a new Binding, so every bind needs its own matching unbind.
     */
    @Override public Unbinder bind(Finder finder, ExerciseInputDialog target,
        Object source) {

        return new Binding(target, finder, source);
    }

    static final class Binding implements Unbinder {
        private ExerciseInputDialog target;

        /**
         * The two buttons are kept only so unbind can remove their click listeners.
         */
        private View cancelView;
        private View okView;

        Binding(ExerciseInputDialog target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Required lookups fail when an id is absent from source, so the dialog layout must
            // contain every id used below.
            target.mTopIconView = finder.findRequiredViewAsType(source, R.id.inputTopIcon, "field 'mTopIconView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.recordInputTitle, "field 'mTitleView'", TextView.class);
            target.mTenThousandPicker = finder.findRequiredViewAsType(source, R.id.tenThousandPicker, "field 'mTenThousandPicker'", NumericPicker.class);
            target.mThousandPicker = finder.findRequiredViewAsType(source, R.id.thousandPicker, "field 'mThousandPicker'", NumericPicker.class);
            target.mDecimalPicker = finder.findRequiredViewAsType(source, R.id.decimalPicker, "field 'mDecimalPicker'", NumericPicker.class);
            view = finder.findRequiredView(source, R.id.recordInputCancel, "method 'onCancelClicked'");
            cancelView = view;
            view.setOnClickListener(new ExerciseInputCancelListener(this, target));
            view = finder.findRequiredView(source, R.id.recordInputOk, "method 'onOkClicked'");
            okView = view;
            view.setOnClickListener(new ExerciseInputOkListener(this, target));
            // The list order is ten-thousands, thousands, hundreds, tens, ones, decimal, and
            // ExerciseInputDialog gives each place value by list position. The ten-thousand,
            // thousand and decimal pickers are reachable both through their own fields and through
            // this list.
            target.mNumericPickers = Utils.listOf((NumericPicker) finder.findRequiredView(source, R.id.tenThousandPicker, "field 'mNumericPickers'"), (NumericPicker) finder.findRequiredView(source, R.id.thousandPicker, "field 'mNumericPickers'"), (NumericPicker) finder.findRequiredView(source, R.id.hundredPicker, "field 'mNumericPickers'"), (NumericPicker) finder.findRequiredView(source, R.id.tenPicker, "field 'mNumericPickers'"), (NumericPicker) finder.findRequiredView(source, R.id.onePicker, "field 'mNumericPickers'"), (NumericPicker) finder.findRequiredView(source, R.id.decimalPicker, "field 'mNumericPickers'"));
        }

        @Override public void unbind() {
            ExerciseInputDialog target = this.target;
            // target is nulled at the end of unbind, so a null here means the bindings were
            // already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            cancelView.setOnClickListener(null);
            cancelView = null;
            okView.setOnClickListener(null);
            okView = null;

            target.mTopIconView = null;
            target.mTitleView = null;
            target.mTenThousandPicker = null;
            target.mThousandPicker = null;
            target.mDecimalPicker = null;
            // The hundred, ten and one pickers are held only in this list, so clearing it releases
            // them too.
            target.mNumericPickers = null;

            this.target = null;
        }
    }
}
