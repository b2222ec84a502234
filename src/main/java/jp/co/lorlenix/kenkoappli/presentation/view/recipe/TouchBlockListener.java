/*
 * Blocks touches while the activity's async progress is showing, by returning true to consume
 * them. Otherwise it returns false, so the touched view handles the event normally.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.MotionEvent;
import android.view.View;

/**
 * LcRecipeListActivity のタッチリスナー。
 */
class TouchBlockListener implements View.OnTouchListener {
    final LcRecipeListActivity activity;

    TouchBlockListener(LcRecipeListActivity activity) {
        this.activity = activity;
    }

    //プログレスダイアログ表示中はタッチをブロックする
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.isAsyncProgressShowing();
    }
}
