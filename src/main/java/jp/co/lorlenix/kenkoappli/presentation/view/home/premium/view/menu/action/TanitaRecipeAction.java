/*
 * Menu action for TANITA recipes that shows the TANITA recipe icon; it is always visible, and what
 * a tap does depends on whether the home activity reports a secondary user.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;

/**
 * TANITA 레시피.
 */
public final class TanitaRecipeAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        // Secondary users get the recipe source dialog for TANITA instead of being taken to the
        // recipe list.
        if (home.isSecondary()) {
            HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.TANITA);
        } else {
            HomeNavigator.INSTANCE.openTanitaRecipeList();
        }
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_recipe_tanita;
    }
}
