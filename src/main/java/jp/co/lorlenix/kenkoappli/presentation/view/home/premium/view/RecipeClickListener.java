/*
 * Positive-button handler for PremiumCardType that opens the HomeNavigator screen matching the
 * dialog's recipe source.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.DialogInterface;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

class RecipeClickListener implements DialogInterface.OnClickListener {
  final PremiumCardType owner;

  RecipeClickListener(PremiumCardType owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Reads owner.recipeType at click time, so it follows the value restored in onCreateDialog;
    // the negative button has no listener, so only a positive click gets here.
    switch (owner.recipeType) {
      case TANITA:
        HomeNavigator.INSTANCE.openTanitaRecipeList();
        break;
      case FINC:
        HomeNavigator.INSTANCE.openFincRecipeList();
        break;
      case LC_LIST:
        HomeNavigator.INSTANCE.openLcRecipeList();
        break;
      case LC_DETAIL:
        HomeNavigator.INSTANCE.openLcRecipeDetail();
        break;
      default:
        break;
    }
  }
}
