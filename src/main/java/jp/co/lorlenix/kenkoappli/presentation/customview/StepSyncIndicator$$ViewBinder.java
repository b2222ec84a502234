/*
 * Looks up StepSyncIndicator's label text view and footprint image by id in source, stores them in
 * the indicator's package-private fields and clears them again on unbind. Being generic over T, it
 * also accepts subclasses of StepSyncIndicator.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * StepSyncIndicator$$ViewBinder
 *
 * @param <T> View binding target
 */
public class StepSyncIndicator$$ViewBinder<T extends StepSyncIndicator> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new StepSyncIndicatorUnbinder<>(target, finder, source);
    }

    protected static class StepSyncIndicatorUnbinder<T extends StepSyncIndicator> implements Unbinder {
        protected T target;

        protected StepSyncIndicatorUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            /*
             * Field binding
             */
            target.labelView = finder.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
            // findRequiredViewAsType throws when an id is absent or its view has a different type.
            target.footPrintIcon = finder.findRequiredViewAsType(source, R.id.icon_footprint, "field 'footPrintIcon'", ImageView.class);
        }

        @Override
        public void unbind() {
            // A null target means bindings were already cleared, so a second unbind throws instead
            // of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.labelView = null;
            target.footPrintIcon = null;
            target = null;
        }
    }
}
