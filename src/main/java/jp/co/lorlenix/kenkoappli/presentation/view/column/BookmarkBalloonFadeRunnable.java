/*
 * Fades the detail activity's bookmarkBalloon from fully opaque to fully transparent over 2000 ms
 * each time it runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.animation.ObjectAnimator;

class BookmarkBalloonFadeRunnable implements Runnable
{
    final ColumnDetailActivity activity;

    BookmarkBalloonFadeRunnable( final ColumnDetailActivity receiver )
    {
        this.activity = receiver;
    }

    @Override
    public void run()
    {
        ObjectAnimator.ofFloat(this.activity.bookmarkBalloon, "alpha", 1.0f, 0.0f).setDuration(2000L).start();
    }
}
