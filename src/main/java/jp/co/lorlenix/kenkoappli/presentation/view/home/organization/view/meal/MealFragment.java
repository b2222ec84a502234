/*
 * Meal page of the organization top screen. The view binder assigns the restaurant tile and the
 * two recipe views, and routes clicks to the package methods. setOrgTopInfo refreshes the tile,
 * decides whether the recipe entries are visible and records the restaurant content id. Every
 * click except calorie check goes through launchDestination. That method runs a Transition
 * directly on the OrganizationTopActivity, or, when CoreDelegate reports a secondary plan, shows
 * ConfirmDialogFragment first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.OishiKenkoType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.OrganizationService;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;

public final class MealFragment extends OrgPageFragment {
    ConveniRestaurantView mConveniRestaurantView;
    View mRecipeSearch;
    View mFavoriteRecipe;
    /**
     * Content id from the last model passed to setOrgTopInfo. It is null before the first call or
     * after a null model, and then restaurant clicks do nothing.
     */
    private String restaurantArg;

    public static MealFragment newInstance(final int index) {
        final Bundle bundle = new Bundle();
        bundle.putInt("PageIndex", index);
        MealFragment fragment = new MealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.organization_layout_page_meal;
    }

    @Override
    public void setOrgTopInfo(final OrganizationTopModel info) {
        mConveniRestaurantView.setOrgTopInfo(info);
        // Recipe entries start hidden, using GONE so they take no space. They become visible only
        // while the OISHI_KENKO service period contains today; a missing service, a null today or
        // a null model keeps them hidden.
        mRecipeSearch.setVisibility(View.GONE);
        mFavoriteRecipe.setVisibility(View.GONE);

        restaurantArg = null;

        if (info != null) {
            // recipe search and favorite recipe while the service is active:
            final OrganizationService recipeCheckService
                    = info.findService(OishiKenkoType.OISHI_KENKO);
            final Calendar today = DateUtils.today();
            if (recipeCheckService != null && today != null) {
                final Calendar start = recipeCheckService.getStartDate();
                final Calendar end = recipeCheckService.getEndDate();
                if (DateUtils.isInPeriod(today, start, end)) {
                    mRecipeSearch.setVisibility(View.VISIBLE);
                    mFavoriteRecipe.setVisibility(View.VISIBLE);
                }
            }
            // restaurant id
            restaurantArg = info.getContentsId();
        }
    }

    //"----------------------------------------------------------------------
    // View events:
    //"----------------------------------------------------------------------

    void onCalorieCheckClicked() {
        ((OrganizationTopActivity) getActivity()).requestCalorieCheck();
    }

    void onRestaurantClicked() {
        // Empty or null ids are ignored, so the restaurant tile does nothing until a model with a
        // content id arrives.
        if (!TextUtils.isEmpty(restaurantArg)) {
            launchDestination(Transition.RESTAURANT, restaurantArg);
        }
    }

    void onFavoriteRecipeClicked() {
        launchDestination(Transition.FAVORITE_RECIPE, null);
    }

    void onRecipeSearchClicked() {
        launchDestination(Transition.RECIPE_SEARCH, null);
    }

    void onMealSearchClicked() {
        launchDestination(Transition.MEAL_SEARCH, null);
    }

    private void launchDestination(final Transition transition, final String arg) {
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        // On a secondary plan the transition waits for the dialog's positive button; otherwise it
        // runs at once with the same argument.
        if (CoreDelegate.isSecondaryPlan()) {
            // show confirm dialog:
            final DialogFragment confirm = ConfirmDialogFragment.newInstance(transition, arg);
            activity.showFragment(confirm);
        } else {
            transition.perform(activity, arg);
        }
    }
}
