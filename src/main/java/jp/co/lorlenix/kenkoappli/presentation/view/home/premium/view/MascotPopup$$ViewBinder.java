/*
 * Binds a MascotPopup's message text view, found by the mascotPopupMessage id, into its
 * mMessageView field and clears it on unbind. MessageBinding keeps the target only so unbind can
 * reach it. Nulling target makes any repeated unbind return at once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MascotPopup$$ViewBinder implements ViewBinder<MascotPopup> {
    @Override
    public Unbinder bind(Finder finder, MascotPopup target, Object source) {
        return new MessageBinding(target, finder, source);
    }

    private static final class MessageBinding implements Unbinder {
        private MascotPopup target;

        MessageBinding(MascotPopup target, Finder finder, Object source) {
            this.target = target;

            target.mMessageView = finder.findRequiredViewAsType(source, R.id.mascotPopupMessage, "field 'mMessageView'", TextView.class);
        }

        @Override
        public void unbind() {
            if (target == null) {
                return;
            }
            target.mMessageView = null;
            target = null;
        }
    }
}
