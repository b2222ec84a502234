/*
 * When run, fades the activity's bookmarkBalloon out by animating its alpha from 1 to 0 over 2000
 * ms.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.animation.ObjectAnimator;

/** ブックマーク追加バルーンの非表示処理 */
class BookmarkBalloonFadeRunnable implements Runnable {

    /** アクティビティ */
    final OikenRecipeDetailActivity activity;

    /**
	 * コンストラクタ
	 * @param activity アクティビティ 
	 */
    BookmarkBalloonFadeRunnable(OikenRecipeDetailActivity activity) {
		this.activity = activity;
	}
    
	@Override
    public void run() {
        // The fixed start value of 1 makes a partly faded balloon snap back to opaque first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.bookmarkBalloon, "alpha", 1f, 0f).setDuration(2000L);
        animator.start();
    }

}
