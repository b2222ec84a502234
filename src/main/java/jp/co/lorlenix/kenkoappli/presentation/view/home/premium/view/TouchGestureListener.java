/*
 * Base touch listener that turns raw MotionEvents into start, move and end callbacks for a single
 * tracked pointer. Subclasses implement the three hooks, and a hook's return value becomes the
 * onTouch result. Events from any other pointer, and unhandled actions, return false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.MotionEvent;
import android.view.View;

public abstract class TouchGestureListener implements View.OnTouchListener {

  // Only the first pointer that went down is tracked until it goes up or is cancelled.
  private Integer activePointer;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    int action = event.getActionMasked();
    // Pointer id at the action index. For ACTION_MOVE that index is 0, so a move is matched only
    // against the first pointer in the event.
    int id = event.getPointerId(event.getActionIndex());

    switch (action) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_CANCEL:
        // Ends only for the tracked pointer; if a second finger lifts while the first is held, the
        // call returns false and tracking continues.
        if (activePointer != null && id == activePointer) {
          activePointer = null;
          return onTouchEnd(event);
        }
        return false;
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // A new finger that goes down while another is tracked is ignored.
        if (activePointer == null) {
          activePointer = id;
          return onTouchStart(v, event);
        }
        return false;
      case MotionEvent.ACTION_MOVE:
        if (activePointer != null && id == activePointer) {
          return onTouchMove(event);
        }
        return false;
      default:
        return false;
    }
  }

  protected abstract boolean onTouchEnd(MotionEvent event);

  protected abstract boolean onTouchMove(MotionEvent event);

  protected abstract boolean onTouchStart(View view, MotionEvent event);
}
