/*
 * Lets the user drag a view vertically with one tracked pointer, and calls a DismissCallback when
 * the downward drag exceeds half the screen height. A down event records the first pointer and its
 * raw Y. Move events translate the view by the distance from that start and check the threshold.
 * Up and cancel events for that pointer reset the translation and release it. Every event is
 * consumed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * ポストカードのタッチイベント検知Listener
 */
public final class DragDismissTouchListener implements View.OnTouchListener {

    /**
     * ポストカードがタッチされたとき、画面をスライドした距離がこの値を超えたらコールバックを呼び出す
     */
    private final int dismissThreshold;

    /**
     * ドラッグに合わせて移動するView
     */
    private final View view;

    /**
     * コールバック処理
     */
    private DismissCallback dismissCallback;

    /**
     * ポインターID(マルチタッチ操作時に、どの点がタッチされたかを区別するためのもの)
     */
    private Integer activePointerId;

    /**
     * タッチしている場所のY座標(タッチ時点から、ドラッグしたかを検知する際に使う)
     */
    private float startY;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param view    トランスレートを行うView
     */
    public DragDismissTouchListener(final Context context, final View view) {
        this.view = view;
        // The threshold is half the display height in pixels, using integer division; a 1920 px
        // tall screen gives 960.
        this.dismissThreshold = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * コールバック処理を設定する
     *
     * @param dismissCallback コールバック処理
     */
    public void setDismissCallback(final DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // どのアクションなのかを判定するためのマスク
        final int MASK_MOTION_EVENT = 0xff;
        // どのポインタで発生したイベントなのかを判定するためのマスク
        final int MASK_POINTER_ID = 0xff00;

        // The low byte of the action holds the action code. Bits 8 to 15 hold the pointer index,
        // so the masks split the action into these two parts.
        switch (event.getAction() & MASK_MOTION_EVENT) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The index bits are shifted down and mapped to a stable pointer id. For example,
                // a second finger's ACTION_POINTER_DOWN of 0x0105 gives index 1.
                final int pointerId = event.getPointerId((event.getAction() & MASK_POINTER_ID) >> 8);
                // Only the first pointer down is tracked; later pointers are ignored until that
                // one is released.
                if (activePointerId == null) {
                    activePointerId = pointerId;
                    // Raw screen Y is used so that moving the view itself does not shift the
                    // reference point.
                    startY = event.getRawY();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Move events carry no index bits, so this resolves to the id of pointer 0, and
                // only that pointer's movement drags the view.
                final int pointerId = event.getPointerId((event.getAction() & MASK_POINTER_ID) >> 8);
                final float rawY = event.getRawY();

                // activePointerId is an Integer; it is checked for null first, and the == then
                // unboxes it to compare values.
                if ((activePointerId != null) && (activePointerId == pointerId)) {
                    // Example: startY 400 and rawY 1400 give 1000, which is above the 960
                    // threshold, so the callback fires. Upward drags give negative values that
                    // move the view but never dismiss.
                    final float translationY = rawY - startY;
                    view.setTranslationY(translationY);
                    if ((translationY > dismissThreshold) && (dismissCallback != null)) {
                        // This fires on every move past the threshold while a callback is set, so
                        // the callback must clear itself if it should run only once.
                        dismissCallback.onDismiss();
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerId = event.getPointerId((event.getAction() & MASK_POINTER_ID) >> 8);

                if ((activePointerId != null) && (activePointerId == pointerId)) {
                    // Releasing the tracked pointer snaps the view back to its rest position and
                    // frees tracking for the next touch.
                    view.setTranslationY(0F);
                    activePointerId = null;
                }
                break;
            }

            default:
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    // =========================================================================
    // コールバックメソッド
    // =========================================================================

    /**
     * コールバック処理を実装するためのインターフェース。
     */
    public interface DismissCallback {
        /**
         * 画面をスライドした距離がしきい値を超えた時に呼び出されるコールバック処理
         */
        void onDismiss();
    }

}
