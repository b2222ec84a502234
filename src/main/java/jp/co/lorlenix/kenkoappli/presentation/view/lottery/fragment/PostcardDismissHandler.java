/*
 * Serves as the dismiss callback that bindPostcardDrag wires up. Once a drag passes the threshold,
 * it stops the fragment's bounce animator and detaches itself from the touch listener. It then
 * plays the leave animation on the pulled area. The LeaveAnimationListener it creates reads the
 * activity and fragment back from this handler to deliver onLeave.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import jp.co.lorlenix.kenkoappli.presentation.view.lottery.touch.DragDismissTouchListener;

/**
 * ポストカードが一定距離ドラッグされたときのコールバッククラス
 */
class PostcardDismissHandler implements DragDismissTouchListener.DismissCallback {

    /**
     * ポストカードFragment
     */
    final BasePostcardFragment fragment;

    /**
     * DragDismissTouchListener
     */
    final DragDismissTouchListener touchListener;

    /**
     * Activity
     */
    final Activity activity;

    /**
     * 対象View
     */
    final View view;

    /**
     * コンストラクタ
     *
     * @param fragment      ポストカードFragment
     * @param touchListener DragDismissTouchListener
     * @param activity      activity
     * @param view          対象View
     */
    PostcardDismissHandler(final BasePostcardFragment fragment, final DragDismissTouchListener touchListener,
                           final Activity activity, final View view) {
        this.fragment = fragment;
        this.touchListener = touchListener;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        this.fragment.leaveAnimator.cancel();
        // The touch listener calls the callback on every move past the threshold, so clearing it
        // makes the dismiss happen only once.
        this.touchListener.setDismissCallback(null);
        final Animation animation = BasePostcardFragment.loadLeaveAnimation(this.activity);
        animation.setAnimationListener(new LeaveAnimationListener(this));
        // The animation runs on the pulled area, the same view the touch listener translates.
        this.view.startAnimation(animation);
    }
}
