/*
 * Connects the two buttons of the AppTopQRDataDialog layout to the dialog's handlers on
 * ButterKnife.bind, and detaches them on unbind. AppTopQRDataClickBinding looks up
 * qrDataNegativeButton and qrDataPositiveButton in the source and gives each a debouncing listener
 * that calls onNegativeClicked or onPositiveClicked. unbind removes the listeners, drops the
 * references and may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * AppTopQRDataDialog$$ViewBinder.
 */
public final class AppTopQRDataDialog$$ViewBinder implements ViewBinder<AppTopQRDataDialog> {

    @Override
    public Unbinder bind(Finder finder, AppTopQRDataDialog target, Object source) {
        return new AppTopQRDataClickBinding(target, finder, source);
    }

    static final class AppTopQRDataClickBinding implements Unbinder {
        private AppTopQRDataDialog dialog;
        private View qrNegativeButton;
        private View qrPositiveButton;

        AppTopQRDataClickBinding(final AppTopQRDataDialog target, Finder finder,
            Object source) {
            dialog = target;
            // Throws if the layout lacks this id, naming the handler in the message, so the dialog
            // cannot be bound with one of its buttons absent.
            qrNegativeButton = finder.findRequiredView(source, R.id.qrDataNegativeButton, "method 'onNegativeClicked'");
            qrNegativeButton.setOnClickListener(new AppTopQRNegativeListener(this, target));
            qrPositiveButton = finder.findRequiredView(source, R.id.qrDataPositiveButton, "method 'onPositiveClicked'");
            qrPositiveButton.setOnClickListener(new AppTopQRPositiveListener(this, target));
        }

        @Override
        public void unbind() {
            // A null dialog marks the bindings as already cleared, so a repeated unbind throws.
            if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
            qrNegativeButton.setOnClickListener(null);
            qrNegativeButton = null;
            qrPositiveButton.setOnClickListener(null);
            qrPositiveButton = null;
            dialog = null;
        }
    }
}
