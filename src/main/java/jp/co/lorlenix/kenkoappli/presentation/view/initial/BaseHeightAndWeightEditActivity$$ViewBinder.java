/*
 * Binds the height-and-weight edit screen's views into a BaseHeightAndWeightEditActivity and
 * removes them again. The constructor fills the three nav bar labels, the save button and the four
 * numeric inputs by required id. It attaches a CancelClickListener to the left nav bar label and a
 * SaveClickListener to the save button. unbind nulls every field it set and detaches both
 * listeners. It then clears target, so a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsNumericInputView;

public class BaseHeightAndWeightEditActivity$$ViewBinder<T extends BaseHeightAndWeightEditActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        return new HeightAndWeightEditViewUnbinder<>(target, finder, source);
    }

    protected static class HeightAndWeightEditViewUnbinder<T extends BaseHeightAndWeightEditActivity> implements Unbinder {

        protected T target;

        /**
         * These hold the two clickable views apart from the target, so unbind can remove their
         * listeners after the target's fields are nulled.
         */
        private View cancelView;
        private View saveView;

        protected HeightAndWeightEditViewUnbinder(T target, Finder finder, Object source) {

            this.target = target;

            // The left nav bar label is both the navBarLeft field and the cancel click target. It
            // is looked up once without a type, cast to TextView and kept for the listener.
            View view = finder.findRequiredView(source, R.id.navbarLeftLabel, "field 'navBarLeft' and method 'onClickCancel'");
            finder.castView(view, R.id.navbarLeftLabel, "field 'navBarLeft'");
            target.navBarLeft = (TextView) view;
            cancelView = view;
            cancelView.setOnClickListener(new CancelClickListener(this, target));
            target.navBarCenter = finder.findRequiredViewAsType(source, R.id.navbarCenterLabel, "field 'navBarCenter'", TextView.class);
            target.navBarRight = finder.findRequiredViewAsType(source, R.id.navbarRightLabel, "field 'navBarRight'", TextView.class);
            // view is reassigned here, but cancelView already holds the left label, so the cancel
            // listener is unaffected.
            view = finder.findRequiredView(source, R.id.heightAndWeightSaveButton, "field 'mNextButton' and method 'onSaveClicked'");
            finder.castView(view, R.id.heightAndWeightSaveButton, "field 'mNextButton'");
            target.mNextButton = (TextView) view;
            saveView = view;
            saveView.setOnClickListener(new SaveClickListener(this, target));
            target.heightInput = finder.findRequiredViewAsType(source, R.id.heightInput, "field 'heightInput'", AbsNumericInputView.class);
            // weightInput is bound to the currentWeightInput id, while initialWeightInput has its
            // own id.
            target.weightInput = finder.findRequiredViewAsType(source, R.id.currentWeightInput, "field 'weightInput'", AbsNumericInputView.class);
            target.initialWeightInput = finder.findRequiredViewAsType(source, R.id.initialWeightInput, "field 'initialWeightInput'", AbsNumericInputView.class);
            target.objectiveWeightInput = finder.findRequiredViewAsType(source, R.id.objectiveWeightInput, "field 'objectiveWeightInput'", AbsNumericInputView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBarLeft = null;
            target.navBarCenter = null;
            target.navBarRight = null;
            target.mNextButton = null;
            target.heightInput = null;
            target.weightInput = null;
            target.initialWeightInput = null;
            target.objectiveWeightInput = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            saveView.setOnClickListener(null);
            saveView = null;
            target = null;
        }
    }

}
