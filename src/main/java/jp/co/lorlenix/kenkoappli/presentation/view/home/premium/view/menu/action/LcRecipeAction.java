/*
 * Menu action for LC recipes. Unlike the FINC and TANITA actions, a tap always shows the recipe
 * source dialog for LC_LIST, whether or not the user is secondary; the tile shows the LC recipe
 * icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;

/**
 * LC 레시피.
 */
public final class LcRecipeAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.LC_LIST);
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_recipe_lc;
    }
}
