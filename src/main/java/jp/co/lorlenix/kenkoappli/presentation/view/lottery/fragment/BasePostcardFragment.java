/*
 * Holds the drag-to-dismiss behaviour shared by the postcard fragments. Subclasses call
 * bindPostcardDrag once their views are bound. That call builds a looping bounce animator for the
 * card and puts a DragDismissTouchListener on the pulled area. When a drag passes the threshold,
 * the listener's PostcardDismissHandler cancels leaveAnimator, plays the leave animation, and
 * finally calls leaveListener.onLeave on the UI thread. leaveAnimator is shared with
 * PostcardDismissHandler and is dereferenced in onPause, so bindPostcardDrag must have run before
 * the fragment pauses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.touch.DragDismissTouchListener;

/**
 * ポストカードの共通処理
 */
public abstract class BasePostcardFragment extends Fragment {

    /**
     * ポストカード離脱時のリスナー
     */
    LeaveListener leaveListener;

    /**
     * はがきの揺れアニメーション処理
     */
    Animator leaveAnimator;

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling fires onAnimationCancel on LoopAnimatorListener before the end callback, so
        // the set is not restarted after this cancel.
        this.leaveAnimator.cancel();
    }

    /**
     * アニメーションリソースを作成
     *
     * @param context Context
     * @return Animation オブジェクト
     */
    static Animation loadLeaveAnimation(final Context context) {
        // Fill-after with fill enabled keeps the final transform once the animation ends, so the
        // card stays where the leave animation left it instead of snapping back before onLeave
        // runs.
        final Animation leave = AnimationUtils.loadAnimation(context, R.anim.postcard_leave);
        leave.setFillAfter(true);
        leave.setFillEnabled(true);

        return leave;
    }

    /**
     * 離脱リスナーを設定する
     *
     * @param listener LeaveListener
     */
    public void setLeaveListener(final LeaveListener listener) {
        this.leaveListener = listener;
    }

    /**
     * リスナーをセットし、アニメーションの設定をする
     *
     * @param pulledArea   ドラッグ対象のView
     * @param postCardView ポストカード
     */
    protected void bindPostcardDrag(final View pulledArea, final View postCardView) {
        // The animator is stored before the touch listener exists, so the dismiss handler can
        // always find it to cancel.
        this.leaveAnimator = createBounceAnimator(postCardView);
        final Activity activity = this.getActivity();
        final DragDismissTouchListener touchListener = new DragDismissTouchListener(activity, pulledArea);

        // The handler is given the same touch listener so that, on the first dismiss, it can clear
        // this callback and stop further moves from firing it again.
        touchListener.setDismissCallback(new PostcardDismissHandler(this, touchListener, activity, pulledArea));
        pulledArea.setOnTouchListener(touchListener);
    }

    /**
     * はがきゆらゆらアニメーション生成
     *
     * @param view ビュー
     * @return アニメーションオブジェクト
     */
    private static Animator createBounceAnimator(final View view) {
        // One cycle moves the card down 20 px over 700 ms with acceleration, then back from 20 to
        // 0 over 1200 ms with a bounce, for 1900 ms per cycle.
        final PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationY", 0, 20);
        final ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(view, holder1);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.setDuration(700);

        final PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("translationY", 20, 0);
        final ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view, holder2);
        animator2.setInterpolator(new BounceInterpolator());
        animator2.setDuration(1200);

        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(animator1, animator2);
        // After each end that was not caused by a cancel, the listener starts the set again after
        // a 500 ms delay, so the cycle loops until cancelled.
        set.addListener(new LoopAnimatorListener(set));

        return set;
    }

    /**
     * ポストカード離脱コールバック
     */
    public interface LeaveListener {

        /**
         * 離脱アニメーション終了時に呼び出される
         */
        void onLeave();
    }
}
