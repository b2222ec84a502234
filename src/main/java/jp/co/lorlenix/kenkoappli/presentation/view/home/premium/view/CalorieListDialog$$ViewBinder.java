/*
 * Wires a CalorieListDialog to its layout. bind creates a CalorieListBinding, whose constructor
 * looks up the scroll view, toggle button, formula image and calorie list by id and stores them in
 * the dialog's package-private fields. It also attaches ToggleFormulaClickListener and
 * CloseClickListener to the two buttons. The binding keeps both button views itself, so unbind can
 * detach their listeners after the dialog's fields are cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CalorieListDialog$$ViewBinder implements ViewBinder<CalorieListDialog> {
    @Override
    public Unbinder bind(Finder finder, CalorieListDialog target, Object source) {
        return new CalorieListBinding(target, finder, source);
    }

    /**
     * Holds the target and both clickable views. target also marks whether unbind has run, since
     * unbind sets it to null last.
     */
    static final class CalorieListBinding implements Unbinder {
        private CalorieListDialog target;

        private View toggleButton;
        private View closeButton;

        CalorieListBinding(final CalorieListDialog target,
                Finder finder, Object source) {
            this.target = target;

            target.mScrollView = finder.findRequiredViewAsType(source, R.id.calorieListScrollView, "field 'mScrollView'", ScrollView.class);
            // The same view goes into mToggleButton and into the local field, so its click
            // listener can still be removed after the dialog's field is nulled.
            toggleButton = target.mToggleButton = finder.findRequiredView(source, R.id.calorieFormulaToggleButton,
                    "field 'mToggleButton' and method 'toggleFormula'");
            toggleButton.setOnClickListener(new ToggleFormulaClickListener(this, target));

            target.mFormulaImageView = finder.findRequiredView(source, R.id.calorieFormulaImage, "field 'mFormulaImageView'");
            target.mCalorieListView = finder.findRequiredViewAsType(source, R.id.appTopCalorieListView, "field 'mCalorieListView'", ListView.class);

            // Only the click handler needs this view, so it is kept here and not stored on the
            // dialog.
            closeButton = finder.findRequiredView(source, R.id.calorieListClose, "method 'onCloseClicked'");
            closeButton.setOnClickListener(new CloseClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind call returns here because the first one cleared target at its end.
            if (target == null) {
                return;
            }
            target.mScrollView = null;
            target.mToggleButton = null;
            target.mFormulaImageView = null;
            target.mCalorieListView = null;
            toggleButton.setOnClickListener(null);
            toggleButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            target = null;
        }
    }
}
