/*
 * Connects MealFragment to its page layout. bind creates a Bindings object that looks up five
 * required views and stores three of them in the fragment's fields. It attaches to each view a
 * debounced click listener that calls the matching fragment method. The same Bindings instance is
 * the Unbinder, so unbind may be called only once after bind, to drop the fragment's field
 * references and clear listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MealFragment$$ViewBinder implements ViewBinder<MealFragment> {
    @Override
    public Unbinder bind(final Finder finder, final MealFragment target, final Object source) {
        return new Bindings(target, finder, source);
    }

    static final class Bindings implements Unbinder {
        private MealFragment target;
        /**
         * Views kept so unbind can reach them, including the two that have no field in the
         * fragment.
         */
        private View restaurantView;
        private View recipeSearchView;
        private View favoriteRecipeView;
        private View calorieCheckView;
        private View mealSearchView;

        Bindings(final MealFragment target, final Finder finder, final Object source) {
            this.target = target;

            View view = finder.findRequiredView(source, R.id.orgConveniRestaurant,
                    "field 'mConveniRestaurantView' and method 'onRestaurantClicked'");
            // castView only validates the type against the field description; its result is
            // discarded, and the plain cast below does the assignment.
            finder.castView(view, R.id.orgConveniRestaurant,
                    "field 'mConveniRestaurantView'");
            target.mConveniRestaurantView = (ConveniRestaurantView) view;
            restaurantView = view;
            view.setOnClickListener(new RestaurantClickListener(this, target));

            target.mRecipeSearch = finder.findRequiredView(source, R.id.orgRecipeSearch,
                    "field 'mRecipeSearch' and method 'onRecipeSearchClicked'");
            // The local view is reused for each lookup, so each listener goes to the view just
            // found.
            recipeSearchView = view = target.mRecipeSearch;
            view.setOnClickListener(new RecipeSearchClickListener(this, target));

            target.mFavoriteRecipe = finder.findRequiredView(source, R.id.orgFavoriteRecipe,
                    "field 'mFavoriteRecipe' and method 'onFavoriteRecipeClicked'");
            favoriteRecipeView = view = target.mFavoriteRecipe;
            view.setOnClickListener(new FavoriteRecipeClickListener(this, target));

            // Calorie check and meal search are bound to methods only, so no fragment field is
            // assigned for them.
            view = finder.findRequiredView(source, R.id.orgCalorieCheck,
                    "method 'onCalorieCheckClicked'");
            calorieCheckView = view;
            view.setOnClickListener(new CalorieCheckClickListener(this, target));

            view = finder.findRequiredView(source, R.id.orgMealSearch,
                    "method 'onMealSearchClicked'");
            mealSearchView = view;
            view.setOnClickListener(new MealSearchClickListener(this, target));
        }

        @Override
        public void unbind() {
            // target is nulled last, so a second unbind call fails here instead of touching nulled
            // views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mConveniRestaurantView = null;
            target.mRecipeSearch = null;
            target.mFavoriteRecipe = null;
            restaurantView.setOnClickListener(null);
            restaurantView = null;
            recipeSearchView = null;
            favoriteRecipeView = null;
            calorieCheckView.setOnClickListener(null);
            calorieCheckView = null;
            mealSearchView.setOnClickListener(null);
            mealSearchView = null;
            target = null;
        }
    }
}
