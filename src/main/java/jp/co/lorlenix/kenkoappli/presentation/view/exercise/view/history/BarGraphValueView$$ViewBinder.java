/*
 * On bind, finds the value text view in a BarGraphValueView's layout. On unbind, clears that field
 * and the held target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BarGraphValueView$$ViewBinder implements ViewBinder<BarGraphValueView> {
    @Override
    public Unbinder bind(Finder finder, BarGraphValueView target, Object source) {
        return new BarGraphValueUnbinder(target, finder, source);
    }

    private static final class BarGraphValueUnbinder implements Unbinder {
        private BarGraphValueView target;

        BarGraphValueUnbinder(BarGraphValueView target, Finder finder, Object source) {
            this.target = target;

            // The lookup is required, so a layout without valueTextView fails at bind time instead
            // of leaving the field null.
            target.mTextView = finder.findRequiredViewAsType(source, R.id.valueTextView, "field 'mTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // Calling unbind twice throws, because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mTextView = null;
            target = null;
        }
    }
}
