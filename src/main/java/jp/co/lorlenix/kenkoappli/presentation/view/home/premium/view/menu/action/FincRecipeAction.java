/*
 * Menu action for FINC recipes that shows the FINC recipe icon; it is always visible, and what a
 * tap does depends on whether the home activity reports a secondary user.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;

/**
 * FiNC 레시피.
 */
public final class FincRecipeAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        // Secondary users get the recipe source dialog for FINC instead of being taken to the
        // recipe list.
        if (home.isSecondary()) {
            HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.FINC);
        } else {
            HomeNavigator.INSTANCE.openFincRecipeList();
        }
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_recipe_finc;
    }
}
