/*
 * Runnable that hides the column detail screen's bookmark balloon by setting the activity's
 * package-visible bookmarkBalloon view to GONE, so it must run on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

/**
 * Hides the bookmark balloon that was shown after a bookmark was added.
 */
class BookmarkBalloonHideTask implements Runnable {
    final ColumnDetailActivity activity;

    BookmarkBalloonHideTask(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bookmarkBalloon.setVisibility(View.GONE);
    }
}
