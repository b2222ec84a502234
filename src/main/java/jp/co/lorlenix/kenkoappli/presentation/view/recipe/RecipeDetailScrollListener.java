/*
 * Scroll callback for the recipe detail screen. It restyles the header while the top image is in
 * view, drives the progress animation from the scroll percentage, and at 100 percent runs a
 * one-time follow-up step.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;

/**
 * レシピ詳細スクロールリスナ.
 */
class RecipeDetailScrollListener implements RecipeDetailScrollView.OnScrollPercentListener { 

	final LcRecipeDetailActivity detailActivity;
	
	RecipeDetailScrollListener(LcRecipeDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}
	
	@Override
	public void onScrollPercentChanged(int oldPercentage, int newPercentage) {
		
		// True while the scroll offset is less than the image height. A resource of 0 removes the
		// header background.
		boolean isScroll = detailActivity.recipeDetailScrollView.getScrollY() < detailActivity.imgRecipe.getHeight();
		detailActivity.btnBack.setImageResource(
				isScroll ? R.drawable.selector_lc_recipe_back_icon_white : R.drawable.selector_lc_recipe_back_icon);
		detailActivity.header.setBackgroundResource(
				isScroll ? R.drawable.recipe_gradation_header : 0);

		detailActivity.retryCount = newPercentage;
		boolean isLoaded = detailActivity.retryCount >= 100;
		if (!detailActivity.imgProgress.isEnabled()) {
			detailActivity.lcRecipeDetailProgress.animateTo(newPercentage, 0);
		}

		// 最後までスクロールした時点で一度だけ処理する
		if (isLoaded && detailActivity.recipe != null && !detailActivity.isRequesting) {
			detailActivity.isRequesting = true;
			
			if (detailActivity.isNotFlagged()) {
				detailActivity.showProgressDialog();
				detailActivity.presenter.refreshList(detailActivity.contentsId);
			} else {
				detailActivity.reloadIfUnread();
			}
		}
		
	}
}
