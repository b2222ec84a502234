/*
 * Connects MealAdviceActivity to its layout. bind creates an unbinder whose constructor looks up
 * each view by id, stores five of them in the activity's package-private fields, and attaches
 * click listeners to the back and finish buttons. unbind undoes this exactly once: it clears the
 * fields and the listeners, and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.BewareNutrientListView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CriteriaLineView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.IntakeNutrientsView;

/**
 * Binds the advice views and the back and finish buttons of R.layout.calorie_activity_meal_advice.
 */
public final class MealAdviceActivity$$ViewBinder implements ViewBinder<MealAdviceActivity> {
    @Override
    public Unbinder bind(final Finder finder, final MealAdviceActivity target, final Object source) {
        // The unbinder keeps the target and the two button views so that unbind can undo exactly
        // what was set.
        return new MealAdviceUnbinder(target, finder, source);
    }

    static final class MealAdviceUnbinder implements Unbinder {
        /**
         * Not final because unbind clears it; a null value marks the bindings as already released.
         */
        private MealAdviceActivity target;

        private View backView;

        private View finishView;

        MealAdviceUnbinder(final MealAdviceActivity target, final Finder finder, final Object source) {
            this.target = target;

            // A required lookup fails when the id is missing or the view has another type. The
            // quoted text names the field in that error.
            target.mEnergyView = finder.findRequiredViewAsType(source, R.id.mealAdviceEnergy, "field 'mEnergyView'", TextView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.mealAdviceMessage, "field 'mMessageView'", TextView.class);
            target.mIntakeNutrientsView = finder.findRequiredViewAsType(source, R.id.mealAdviceIntakeNutrients, "field 'mIntakeNutrientsView'", IntakeNutrientsView.class);
            target.mBewareNutrientListView = finder.findRequiredViewAsType(source, R.id.mealAdviceBewareNutrients, "field 'mBewareNutrientListView'", BewareNutrientListView.class);
            target.mCriteriaLineView = finder.findRequiredViewAsType(source, R.id.mealAdviceCriteriaLine, "field 'mCriteriaLineView'", CriteriaLineView.class);
            // The button views are kept only in the unbinder, not in the activity, because only
            // their listeners are needed.
            backView = finder.findRequiredView(source, R.id.mealAdviceBack, "method 'onBackClicked'");
            backView.setOnClickListener(new BackButtonListener(this, target));
            finishView = finder.findRequiredView(source, R.id.mealAdviceFinish, "method 'onFinishClicked'");
            finishView.setOnClickListener(new FinishButtonListener(this, target));
        }

        @Override
        public void unbind() {
            final MealAdviceActivity target = this.target;
            // The target is nulled before any field is cleared, so a repeated unbind fails here
            // instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mEnergyView = null;
            target.mMessageView = null;
            target.mIntakeNutrientsView = null;
            target.mBewareNutrientListView = null;
            target.mCriteriaLineView = null;
            // Removing the listeners drops the references to the activity that the button views
            // held.
            backView.setOnClickListener(null);
            finishView.setOnClickListener(null);
        }
    }
}
