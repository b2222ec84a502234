/*
 * Reports a confirmed single tap on the given condition view to that view's clickListener, passing
 * the view itself. The tap is consumed even when no listener is set, because the method returns
 * true.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * コンディション画面クリックのジェスチャ.
 *
 */
class KibunConditionTapListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * コンストラクタ.
     *
     * @param view　OikenRecipeListKibunConditionView
     */
    KibunConditionTapListener(OikenRecipeListKibunConditionView view) {
        this.view = view;
    }

    final OikenRecipeListKibunConditionView view;

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (view.clickListener != null) {
            view.clickListener.onClick(view);
        }
        return true;
    }
}
