/*
 * Connects MealPhotoAnalysisResultActivity to its layout. The unbinder's constructor fills the
 * photo, overlay, dish list and check-calorie fields of the activity and attaches a listener to
 * each of the three buttons. unbind clears those fields and listeners once and throws if it is
 * called again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.AnalysisResultOverlapView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.DishListView;

/**
 * Binds the photo, the overlay, the dish list and the three buttons of
 * R.layout.calorie_activity_meal_photo_analysis_result.
 */
public final class MealPhotoAnalysisResultActivity$$ViewBinder implements ViewBinder<MealPhotoAnalysisResultActivity> {
    @Override
    public Unbinder bind(final Finder finder, final MealPhotoAnalysisResultActivity target, final Object source) {
        return new MealPhotoAnalysisResultUnbinder(target, finder, source);
    }

    static final class MealPhotoAnalysisResultUnbinder implements Unbinder {
        /**
         * Null after unbind, which is how a repeated unbind is detected.
         */
        private MealPhotoAnalysisResultActivity target;

        /**
         * Kept so that unbind can detach the listener, because the activity has no field for this
         * button.
         */
        private View addMenuView;

        private View checkCalorieView;

        private View retakeView;

        MealPhotoAnalysisResultUnbinder(final MealPhotoAnalysisResultActivity target, final Finder finder, final Object source) {
            this.target = target;

            target.mPhotoView = finder.findRequiredViewAsType(source, R.id.analysisPhoto, "field 'mPhotoView'", ImageView.class);
            target.mOverlapView = finder.findRequiredViewAsType(source, R.id.analysisResultOverlap, "field 'mOverlapView'", AnalysisResultOverlapView.class);
            target.mDishListView = finder.findRequiredViewAsType(source, R.id.analysisDishList, "field 'mDishListView'", DishListView.class);
            addMenuView = finder.findRequiredView(source, R.id.analysisAddMenu, "method 'onAddMenuClicked'");
            addMenuView.setOnClickListener(new AddMenuListener(this, target));
            // This view is stored in the activity, which enables it only while dishes exist, and
            // it also gets a click listener. The description names both uses for the error that a
            // missing id raises.
            checkCalorieView = finder.findRequiredView(source, R.id.analysisCheckCalorie, "field 'mCheckCalorieButton' and method 'onCheckCalorieClicked'");
            target.mCheckCalorieButton = checkCalorieView;
            checkCalorieView.setOnClickListener(new CheckCalorieListener(this, target));
            retakeView = finder.findRequiredView(source, R.id.analysisRetake, "method 'onRetakeClicked'");
            retakeView.setOnClickListener(new RetakeListener(this, target));
        }

        @Override
        public void unbind() {
            final MealPhotoAnalysisResultActivity target = this.target;
            // The check comes before any clearing, so a second call leaves nothing half cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mPhotoView = null;
            target.mOverlapView = null;
            target.mDishListView = null;
            // Every field set in the constructor is cleared here, including the check-calorie
            // button that was assigned separately.
            target.mCheckCalorieButton = null;
            // Detaching the listeners releases the activity from the three button views.
            addMenuView.setOnClickListener(null);
            checkCalorieView.setOnClickListener(null);
            retakeView.setOnClickListener(null);
        }
    }
}
