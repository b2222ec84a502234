/*
 * Checks whether a ColumnDetailScrollView has stopped scrolling by comparing its current scroll Y
 * with the view's startY. When it has stopped and a listener is set, it turns the previous and
 * current Y into percentages of the scrollable height and reports both, then stores the new Y as
 * lastScrollY. Otherwise it asks the view to record a new start position. It reads and writes the
 * view's package-visible fields directly.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
     * スクロールが止まったときに画面を見ている割合の取得処理
     */
    class ScrollSettleTask implements Runnable {
        /**
         * スクロール値を持つView
         */
        private final ColumnDetailScrollView scrollView;

        /**
         * コンストラクタ
         *
         * @param scrollView スクロール値を持つView
         */
        ScrollSettleTask(ColumnDetailScrollView scrollView) {
            this.scrollView = scrollView;
        }

        /**
         * スクロールが止まったときに画面を見ている割合の取得
         */
        @Override
        public void run() {
            //現在のY位置を取得
            int newY = scrollView.getScrollY();
            if (scrollView.startY == newY) {
                // Y位置に変化がなければスクロールが止まったと判断
                Logger.log(ColumnDetailScrollView.TAG, "scroll stopped!! newY = " + newY);
                // スクロール可能な高さ
                int measuredHeight = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                Logger.log(ColumnDetailScrollView.TAG, "measuredHeight = " + measuredHeight);

                // デリゲート先を呼び出す ここのnewYのを100分率に変換する
                if (scrollView.scrollChangeListener != null) {
                    //  スクロール可能な高さ
                    int height = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                    // 前のスクロール割合
                    int before = height > 0 ? Math.min(scrollView.lastScrollY * 100 / height, 100) : 100;
                    // 今度スクロール割合
                    int after = height > 0 ? Math.min(newY * 100 / height, 100) : 100;
                    // Each percent is Y * 100 / scrollable height, capped at 100; e.g. a child of
                    // 2000 in a view of 1000 gives height 1000, so Y 250 maps to 25. A height of 0
                    // or less reports 100 for both values.
                    scrollView.scrollChangeListener.onScrollPositionChanged(before, after);
                    // The saved Y becomes the before value of the next report; it is only updated
                    // when a listener is set.
                    scrollView.lastScrollY = newY;
                }
            } else {
                // スクロール中であれば、開始位置を記録し直す
                Logger.log(ColumnDetailScrollView.TAG, "scroll not stopped");
                scrollView.recordStartY();
            }
        }
    }
