/*
 * Binds FingerprintDialog's icon and status views by id, and clears them again through the
 * returned Unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FingerprintDialog$$ViewBinder implements ViewBinder<FingerprintDialog> {

    @Override
    public Unbinder bind(final Finder finder, final FingerprintDialog target, final Object source) {
        return new FingerprintDialogBinding(target, finder, source);
    }

    private static final class FingerprintDialogBinding implements Unbinder {

        private FingerprintDialog target;

        FingerprintDialogBinding(final FingerprintDialog target, final Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails with an exception when the id is missing from source,
            // naming the field in the message.
            target.mIconView = finder.findRequiredViewAsType(source, R.id.fingerprintIcon, "field 'mIconView'", ImageView.class);
            target.mStatusView = finder.findRequiredViewAsType(source, R.id.fingerprintStatus, "field 'mStatusView'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind fails instead of passing silently; afterwards both fields and the
            // target reference are null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mIconView = null;
            target.mStatusView = null;
            target = null;
        }
    }
}
