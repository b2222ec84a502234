/*
 * Binds the list screen's views onto ConvenienceRecipeListActivity fields and wires its back
 * button, then clears them again on unbind. bind creates the unbinder, whose constructor looks up
 * each view by resource ID in the given source and assigns it to the target. unbind nulls those
 * same fields and removes the click listener. The unbinder holds the target and the back view
 * between the two calls, and a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeListActivity$$ViewBinder
        implements ViewBinder<ConvenienceRecipeListActivity> {

    @Override
    public Unbinder bind(final Finder viewFinder, final ConvenienceRecipeListActivity target, final Object source) {
        // The unbinder does all the lookup work in its constructor, so the returned object is
        // already bound; callers keep it only to release the views later.
        return new ConvenienceRecipeListActivityUnbinder(target, viewFinder, source);
    }

    static final class ConvenienceRecipeListActivityUnbinder implements Unbinder {
        /**
         * Set to null by unbind and used as the marker that the bindings are gone.
         */
        private ConvenienceRecipeListActivity target;

        /**
         * Kept so unbind can detach the click listener set on the back view.
         */
        private View view;

        ConvenienceRecipeListActivityUnbinder(final ConvenienceRecipeListActivity target, final Finder finder, final Object source) {
            this.target = target;

            // Each required lookup fails at once if the ID is missing or the view is not the given
            // class; the quoted text names the field in that error.
            target.layoutEmpty = finder.findRequiredViewAsType(source, R.id.body_recipe_empty, "field 'layoutEmpty'", FrameLayout.class);
            target.layoutBody = finder.findRequiredViewAsType(source, R.id.body, "field 'layoutBody'", FrameLayout.class);
            target.layoutFooter = finder.findRequiredViewAsType(source, R.id.footer, "field 'layoutFooter'", FrameLayout.class);
            target.mealHealthy = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_healthy, "field 'mealHealthy'", Button.class);
            target.mealBalance = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_balance, "field 'mealBalance'", Button.class);
            target.mealDelicious = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_delicious, "field 'mealDelicious'", Button.class);
            target.mealBlood = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_blood, "field 'mealBlood'", Button.class);
            target.brandSevenEleven = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_seven_eleven, "field 'brandSevenEleven'", Button.class);
            target.brandLawson = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_lawson, "field 'brandLawson'", Button.class);
            target.brandFamilyMart = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_family_mart, "field 'brandFamilyMart'", Button.class);
            target.recipeList = finder.findRequiredViewAsType(source, R.id.convenience_result_list, "field 'recipeList'", ListView.class);

            // Looked up as a plain View because it is never stored on the target; only the
            // listener needs it, and the text names onBackClick as the handler it serves.
            final View view = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
            this.view = view;
            view.setOnClickListener(new ConvenienceListBackClickListener(this, target));
        }

        @Override
        public void unbind() {
            // Guards against a second unbind, since target is cleared on the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.layoutEmpty = null;
            target.layoutBody = null;
            target.layoutFooter = null;
            target.mealHealthy = null;
            target.mealBalance = null;
            target.mealDelicious = null;
            target.mealBlood = null;
            target.brandSevenEleven = null;
            target.brandLawson = null;
            target.brandFamilyMart = null;
            target.recipeList = null;
            // Removing the listener drops its reference to this unbinder and the target before the
            // fields are nulled.
            view.setOnClickListener(null);
            view = null;
            target = null;
        }
    }
}
