/*
 * Checks whether an OikenRecipeDetailScrollView has stopped scrolling by comparing its current
 * scroll offset with the view's startY. If they differ, the view is still moving and saveStartY is
 * called on it. If they match, a scrollChangeListener is set and the scrollable height is
 * non-zero, the last and current offsets are reported as percentages of that height and the
 * current offset becomes lastScrollY.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * OikenRecipeDetailScrollViewのrunnableクラス.
 * スクロールの停止チェックを行う.
 *
 */
class OikenRecipeScrollCheckRunnable implements Runnable {

    /**
     * 対象のScrollView.
     */
    final OikenRecipeDetailScrollView view;

    /**
     * コンストラクタ.
     *
     * @param view　OikenRecipeDetailScrollView
     */
    OikenRecipeScrollCheckRunnable(OikenRecipeDetailScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int newY = view.getScrollY();

        if (view.startY == newY) {
            //スクロール停止
            Logger.debug(OikenRecipeDetailScrollView.TAG, "scroll stopped!! newY = " + newY);

            Logger.debug(OikenRecipeDetailScrollView.TAG, "measuredHeight = " + (view.getChildAt(0).getHeight() - view.getHeight()));

            // Percentages use integer division capped at 100: with a child 2200 tall in a view
            // 1000 tall the range is 1200, so lastScrollY 300 gives 25 and newY 900 gives 75, then
            // lastScrollY becomes 900.
            if (view.scrollChangeListener != null
                    && view.getChildAt(0).getHeight() - view.getHeight() != 0) {

                // Scrollable range; the check above keeps it non-zero for the
                // division below.
                int measuredHeight = view.getChildAt(0).getHeight() - view.getHeight();

                //最後にスクロールしたY座標の座標をMeasuredHeightに合わせて％を計算する
                int lastY = Math.min(view.lastScrollY * 100 / measuredHeight, 100);
                //現在のスクロール座標をMeasuredHeightに合わせて％を計算する
                int newYPer = Math.min(newY * 100 / measuredHeight, 100);

                //スクロール位置の変化を通知する
                view.scrollChangeListener.onScrollPercentChanged(lastY, newYPer);

                //最後にスクロール開始するY座標値を更新する
                view.lastScrollY = newY;
            }

        } else {
            //スクロール中
            Logger.debug(OikenRecipeDetailScrollView.TAG, "scroll not stopped");

            //現在位置からスクロールの停止を確認する
            view.saveStartY();
        }
    }
}
