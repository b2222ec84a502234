/*
 * Process-wide non-operation timer kept in static state. startTimer sets a five-minute wall-clock
 * deadline and posts a callback that marks the timeout, broadcasts TIMEOUT_ACTION and calls the
 * screen's listener. pauseTimer removes only the callback and keeps the deadline, so hasTimedOut
 * and isEnabled can compare the clock with it on return. stopTimer clears everything. Dialogs join
 * through attachTouchListener, whose ACTION_DOWN handler restarts the timer; each start replaces
 * the previous timer and listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Non-operation timer: a screen or dialog restarts it on every touch; when it runs out the
 * listener is told and the timeout is broadcast, and a timeout that passed while the app was in
 * the background is reported on the next resume.
 */
public final class InactivityTimer {

    /** Broadcast sent on timeout; the OCR screens listen for it. */
    static final String TIMEOUT_ACTION = "jp.co.lorlenix.kenkoappli_non_operation_timeout_action";

    /** Five minutes without a touch. */
    private static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;

    /**
     * Posts on the main looper, so the timeout callback runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Time at which the running timer expires, or 0 when no timer runs. */
    private static long deadline;

    /** Set when the timeout has been reached and not yet handled. */
    private static boolean enabled;

    /**
     * The posted callback, kept so it can be removed; null when none is posted.
     */
    private static Runnable pending;

    private InactivityTimer() {
    }

    /**
     * Timeout callback of a screen.
     */
    public interface TimeoutListener {
        void onTimeout();
    }

    /**
     * (Re)starts the timer for the screen.
     *
     * @param context  screen whose timer runs
     * @param listener told when the time runs out
     * @param enable   initial value of the timed-out flag
     */
    public static void startTimer(final Context context, final TimeoutListener listener, final boolean enable) {
        // Removing the old callback first keeps at most one posted, so a restart never fires an
        // earlier listener.
        cancelPending();
        enabled = enable;
        // E.g. a start at t = 1,000,000 ms gives a deadline of 1,300,000; a resume at 1,400,000
        // sees it as expired even though no callback ran.
        deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        // The broadcast is sent through this application context rather than the screen.
        final Context appContext = context.getApplicationContext();
        pending = () -> {
            // Cleared first, so cancelPending does nothing once the callback has run.
            pending = null;
            // Set before the broadcast and the listener call, so both already see isEnabled as
            // true.
            enabled = true;
            appContext.sendBroadcast(new Intent(TIMEOUT_ACTION));
            listener.onTimeout();
        };
        HANDLER.postDelayed(pending, TIMEOUT_MILLIS);
    }

    /**
     * Stops the timer and forgets its deadline.
     */
    public static void stopTimer() {
        cancelPending();
        // A deadline of 0 means no timer, so expired reports false until the next start.
        deadline = 0L;
        enabled = false;
    }

    /**
     * Stops the callback while the screen is in the background; the deadline is kept, so the time
     * spent away still counts on the next resume.
     */
    public static void pauseTimer() {
        // The deadline stays set, so five minutes spent in the background make expired true for
        // the next resume.
        cancelPending();
    }

    /**
     * Whether a timer was started and its deadline has passed.
     */
    public static boolean hasTimedOut(final Activity activity) {
        // True only after a deadline was set and the wall clock has reached it; false after
        // stopTimer or setEnabled(false).
        return expired();
    }

    public static boolean isEnabled() {
        // True when the callback has fired, or when the deadline passed with no callback, e.g.
        // while paused.
        return enabled || expired();
    }

    public static void setEnabled(final boolean enable) {
        enabled = enable;
        // Turning the flag off also forgets the deadline; otherwise expired would keep isEnabled
        // true.
        if (!enable) {
            deadline = 0L;
        }
    }

    /**
     * Restarts the screen's timer on every touch inside the dialog.
     */
    public static void attachTouchListener(final Context context, final Dialog dialog) {
        // Only a host that implements TimeoutListener can be told of the timeout, so other hosts
        // get no touch hook; a null context also fails instanceof.
        if (!(context instanceof TimeoutListener)) {
            return;
        }
        final TimeoutListener listener = (TimeoutListener) context;
        dialog.getWindow().getDecorView().setOnTouchListener((final View v, final MotionEvent event) -> {
            // Only the first touch of each gesture restarts the timer, and each restart resets the
            // timed-out flag to false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startTimer(context, listener, false);
            }
            // Returning false leaves the touch unconsumed, so the dialog's own views still receive
            // it.
            return false;
        });
    }

    /**
     * Called when a dialog fragment is shown, so touches on it keep the screen alive.
     */
    public static void onDialogFragmentShown(final DialogFragment fragment) {
        // Uses the fragment's host activity as the listener, so touches on a dialog restart the
        // timer of the screen that shows it.
        attachTouchListener(fragment.getActivity(), fragment.getDialog());
    }

    /**
     * Same as {@link #onDialogFragmentShown(DialogFragment)} for support-library dialogs.
     */
    public static void onSupportDialogShown(final android.support.v4.app.DialogFragment fragment) {
        attachTouchListener(fragment.getActivity(), fragment.getDialog());
    }

    private static boolean expired() {
        // Compared against the same wall clock that startTimer used to set the deadline.
        return deadline != 0L && System.currentTimeMillis() >= deadline;
    }

    private static void cancelPending() {
        if (pending != null) {
            HANDLER.removeCallbacks(pending);
            pending = null;
        }
    }
}
