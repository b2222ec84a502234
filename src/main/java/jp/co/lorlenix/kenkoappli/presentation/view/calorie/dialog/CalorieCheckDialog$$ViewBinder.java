/*
 * Attaches the calorie-check popup's two click handlers when ButterKnife binds the dialog. The
 * unbinder's constructor looks up the close and launch views by id and gives each its own
 * listener. unbind detaches both listeners and drops every reference. A second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CalorieCheckDialog$$ViewBinder implements ViewBinder<CalorieCheckDialog> {
    @Override public Unbinder bind(final Finder finder, final CalorieCheckDialog target, final Object source) {
        return new CalorieCheckUnbinder(target, finder, source);
    }

    /**
     * Keeps both views so that unbind can detach the listeners it attached.
     */
    static final class CalorieCheckUnbinder implements Unbinder {
        private CalorieCheckDialog target;

        private View closeButton;
        private View launchButton;

        CalorieCheckUnbinder(final CalorieCheckDialog target, final Finder finder, final Object source) {
            this.target = target;

            View view;
            // Each lookup fails if the id is absent from the layout; the description names the
            // handler that the view drives.
            view = finder.findRequiredView(source, R.id.calorieCheckPopupClose, "method 'onCloseButtonClicked'");
            closeButton = view;
            view.setOnClickListener(new CalorieCheckCloseListener(this, target));
            // The same local variable is reused for the second view after the first has been
            // stored in its field.
            view = finder.findRequiredView(source, R.id.calorieCheckLaunchButton, "method 'onLaunchButtonClicked'");
            launchButton = view;
            view.setOnClickListener(new CalorieCheckLaunchListener(this, target));
        }

        @Override public final void unbind() {
            // target is nulled at the end, so this check rejects a repeated unbind.
            if (target == null) {
                throw new IllegalStateException("Ineligible request to unbind from an already null target instance.");
            }

            // Detaching the listeners stops later clicks on these views from reaching a dialog
            // that has been unbound.
            closeButton.setOnClickListener(null);
            closeButton = null;

            launchButton.setOnClickListener(null);
            launchButton = null;

            target = null;
        }
    }
}
