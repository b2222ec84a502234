/*
 * Turns touches on the task area into one of two gestures. A horizontal drag past the threshold
 * calls dispatchExpanded once with its direction, and a short release with no drag is passed on as
 * a tap at its screen coordinates. Touch start records the position and time, resets the swipe
 * latch and calls onDismissed before any move arrives.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.MotionEvent;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.TouchGestureListener;

final class NewTaskAreaTouchListener extends TouchGestureListener {

    private final NewTaskAreaView view;
    private float downX;
    /**
     * Set through setThreshold by the layout listener. Until then it is zero, so any nonzero
     * horizontal motion counts as a swipe.
     */
    private float threshold;
    private long downTime;
    /**
     * Latches true after the first swipe, so each touch sequence fires dispatchExpanded at most
     * once and no tap is sent after it.
     */
    private boolean moved;

    NewTaskAreaTouchListener(NewTaskAreaView view) {
        this.view = view;
    }

    @Override
    protected boolean onTouchStart(View v, MotionEvent event) {
        downX = event.getRawX();
        downTime = System.currentTimeMillis();
        moved = false;
        view.onDismissed();
        return true;
    }

    @Override
    protected boolean onTouchMove(MotionEvent event) {
        if (!moved) {
            float cur = event.getRawX();
            float diff = cur - downX;

            if (Math.abs(diff) > threshold) {
                // A positive diff means the finger moved right. For example, down at 100 and now
                // at 180 with a threshold of 70 gives diff 80, so this fires with true.
                view.dispatchExpanded(diff > 0);
                moved = true;
            }
        }
        return true;
    }

    @Override
    protected boolean onTouchEnd(MotionEvent event) {
        // a short touch without a swipe counts as a tap, unless it was cancelled (a scroll took it)
        if (!moved && event.getActionMasked() != MotionEvent.ACTION_CANCEL && System.currentTimeMillis() - downTime < 150) {
            float x = event.getRawX();
            float y = event.getRawY();
            view.dispatchTouch(x, y);
        }
        return true;
    }

    void setThreshold(float cardWidth) {
        // The swipe distance is a fifth of the slot width, so a 350 px slot needs a drag longer
        // than 70 px.
        threshold = cardWidth / 5;
    }
}
