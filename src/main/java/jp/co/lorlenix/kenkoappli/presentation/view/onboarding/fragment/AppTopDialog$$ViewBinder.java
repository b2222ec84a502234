/*
 * Connects the three buttons of the AppTopDialog layout to the dialog's handlers when
 * ButterKnife.bind runs, and undoes this on unbind. bind creates an AppTopClickBinding, which
 * looks up each required view in the source and gives it a debouncing listener that calls
 * onNegativeClicked, onPositiveClicked or onCloseClicked. unbind removes the listeners and drops
 * the references, and it can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * AppTopDialog$$ViewBinder.
 */
public final class AppTopDialog$$ViewBinder implements ViewBinder<AppTopDialog> {

    @Override
    public Unbinder bind(Finder finder, AppTopDialog target, Object source) {
        // The constructor does the binding, so each bind call wires the listeners anew and returns
        // its own Unbinder.
        return new AppTopClickBinding(target, finder, source);
    }

    static final class AppTopClickBinding implements Unbinder {
        private AppTopDialog dialog;
        private View negativeButton;
        private View positiveButton;
        private View closeButton;

        AppTopClickBinding(final AppTopDialog target, Finder finder,
            Object source) {
            dialog = target;
            // findRequiredView throws if the id is absent from the source; the text names the
            // handler in that error message.
            negativeButton = finder.findRequiredView(source, R.id.negativeButton, "method 'onNegativeClicked'");
            negativeButton.setOnClickListener(new AppTopNegativeListener(this, target));
            positiveButton = finder.findRequiredView(source, R.id.positiveButton, "method 'onPositiveClicked'");
            positiveButton.setOnClickListener(new AppTopPositiveListener(this, target));
            closeButton = finder.findRequiredView(source, R.id.appTopClose, "method 'onCloseClicked'");
            closeButton.setOnClickListener(new AppTopCloseListener(this, target));
        }

        @Override
        public void unbind() {
            // dialog doubles as the bound flag: a second unbind finds it null and throws instead
            // of touching views it already cleared.
            if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
            negativeButton.setOnClickListener(null);
            negativeButton = null;
            positiveButton.setOnClickListener(null);
            positiveButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            dialog = null;
        }
    }
}
