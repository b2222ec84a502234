/*
 * Fills ProfileItemView's label and value TextViews by id when ButterKnife binds the view, and
 * clears them again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ProfileItemView$$ViewBinder implements ViewBinder<ProfileItemView> {

    @Override
    public Unbinder bind(Finder finder, ProfileItemView target, Object source) {
        // The returned Unbinder holds the target until unbind is called.
        return new ProfileItemUnbinder(target, finder, source);
    }

    private static final class ProfileItemUnbinder implements Unbinder {
        private ProfileItemView target;

        ProfileItemUnbinder(ProfileItemView target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if an id is missing or is not a TextView, and the
            // quoted field name appears in the message.
            target.labelTextView = finder.findRequiredViewAsType(source, R.id.profileLabel, "field 'labelTextView'", TextView.class);
            target.valueTextView = finder.findRequiredViewAsType(source, R.id.profileValue, "field 'valueTextView'", TextView.class);
        }

        /**
         * Both fields are cleared and the target reference is dropped, so the binder no longer
         * keeps the widget reachable.
         */
        @Override
        public void unbind() {
            // A second unbind fails here, because the first call set target to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.labelTextView = null;
            target.valueTextView = null;
            target = null;
        }
    }
}
