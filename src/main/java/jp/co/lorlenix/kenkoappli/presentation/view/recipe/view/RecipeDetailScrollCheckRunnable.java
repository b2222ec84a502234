/*
 * Checks whether a RecipeDetailScrollView has stopped by comparing its scroll offset with
 * touchStartY. If not, it calls recordStartY on the view; if so and a scrollListener is set, it
 * reports the previous and current offsets as percentages of the scrollable height and stores the
 * current offset as lastScrollY.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class RecipeDetailScrollCheckRunnable implements Runnable {
    final RecipeDetailScrollView scrollView;

    RecipeDetailScrollCheckRunnable(RecipeDetailScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        int newY = scrollView.getScrollY();

        if (scrollView.touchStartY == newY) {
            //スクロール停止
            Logger.debug(RecipeDetailScrollView.TAG, "scroll stopped!! newY = " + newY);

            Logger.debug(RecipeDetailScrollView.TAG, "measuredHeight = " + (scrollView.getChildAt(0).getHeight() - scrollView.getHeight()));
            if (scrollView.scrollListener != null) {
                int measuredHeight = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                // Each percentage is capped at 100: with a range of 1000, lastScrollY 500 gives 50
                // and newY 1500 gives 100.
                int lastY = Math.min(scrollView.lastScrollY * 100 / measuredHeight, 100);
                int newYPer = Math.min(newY * 100 / measuredHeight, 100);
                scrollView.scrollListener.onScrollPercentChanged(lastY, newYPer);
                scrollView.lastScrollY = newY;
            }
        } else {
            //スクロール中
            Logger.debug(RecipeDetailScrollView.TAG, "scroll not stopped");
            scrollView.recordStartY();
        }
    }
}
