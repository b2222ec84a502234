/*
 * Follows the listener to its handler's fragment and calls the fragment's leaveListener.onLeave,
 * doing nothing when none is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

/**
 * 離脱アニメーション終了時のRunnable
 */
class LeaveFinishRunnable implements Runnable {

    final LeaveAnimationListener listener;

    LeaveFinishRunnable(final LeaveAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is read when this runs, so one set after the drag began is still notified.
        if (this.listener.owner.fragment.leaveListener != null) {
            this.listener.owner.fragment.leaveListener.onLeave();
        }
    }
}
