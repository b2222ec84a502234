/*
 * Wires the nutrient-warning popup's close view to its handler when ButterKnife binds the dialog.
 * bind creates an unbinder that finds the view by id and attaches a BewareNutrientCloseListener.
 * unbind detaches that listener and releases the view and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BewareNutrientDialog$$ViewBinder implements ViewBinder<BewareNutrientDialog> {
    @Override public Unbinder bind(final Finder finder, final BewareNutrientDialog target, final Object source) {
        return new BewareNutrientUnbinder(target, finder, source);
    }

    /**
     * Holds the bound target and view so that unbind can release them; an instance can be unbound
     * only once.
     */
    static final class BewareNutrientUnbinder implements Unbinder {
        private BewareNutrientDialog target;

        private View closeButton;

        BewareNutrientUnbinder(final BewareNutrientDialog target, final Finder finder, final Object source) {
            this.target = target;

            View view;
            // findRequiredView fails if the layout lacks this id, and the description names the
            // handler in that error.
            view = finder.findRequiredView(source, R.id.bewareNutrientClose, "method 'onCloseClicked'");
            closeButton = view;
            view.setOnClickListener(new BewareNutrientCloseListener(this, target));
        }

        @Override public final void unbind() {
            // target is cleared at the end of unbind, so a second unbind call ends up here and
            // throws.
            if (target == null) {
                throw new IllegalStateException("Ineligible request to unbind from an already null target instance.");
            }

            // The listener is detached before the reference is dropped, so the view no longer
            // calls into the dialog.
            closeButton.setOnClickListener(null);
            closeButton = null;

            target = null;
        }
    }
}
