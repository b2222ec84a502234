/*
 * Shows a screen's dialogs one at a time. add queues a dialog, dropping one whose popup model was
 * already taken. showPending shows the head only when nothing is showing and the screen is
 * resumed. resume marks a dialog as on screen, and stop, posted to the main looper, clears that
 * flag and shows the next. The showing flag is the shared state this order depends on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Shows the dialogs a screen records one after another: the next one appears when the current one
 * is dismissed, and only while the screen is resumed. A popup (its model) is taken once: each
 * resume's popup check offers again the popups the server has not yet had shown.
 */
final class DialogQueue {

    private final BaseActivity activity;

    private final Queue<BaseDialogFragment> pending = new LinkedList<>();

    /**
     * Popup models already queued once; a HashSet, so a model equal to an earlier one is not
     * queued again.
     */
    private final Set<Serializable> taken = new HashSet<>();

    /**
     * Main-looper handler that lets stop defer its work until the dismissed fragment's pending
     * removal has run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether one of the screen's dialogs is on screen. */
    private boolean showing;

    DialogQueue(final BaseActivity activity) {
        this.activity = activity;
    }

    void add(final BaseDialogFragment dialog) {
        // Dialogs without arguments or without a NotificationModel are always queued; only popups
        // are de-duplicated.
        Serializable popup = dialog.getArguments() == null ? null : dialog.getArguments().getSerializable("NotificationModel");
        // taken.add returns false for a model seen before, e.g. the same popup offered again on a
        // later resume, and that dialog is dropped.
        if (popup == null || taken.add(popup)) {
            pending.add(dialog);
        }
        // Tries to show at once; while a dialog is showing or the screen is paused, the new one
        // waits in the queue.
        showPending();
    }

    /** A dialog has been created and is on screen. */
    void resume() {
        showing = true;
    }

    /**
     * The dialog on screen was dismissed; the next one follows once the dismissed one's removal
     * (committed, not yet done) is done, as one of the same kind (tag) is not shown beside it.
     */
    void stop() {
        handler.post(() -> {
            showing = false;
            showPending();
        });
    }

    void showPending() {
        // When the screen is not resumed the queue is kept as it is, and a later showPending call
        // shows it.
        if (showing || pending.isEmpty() || !activity.isActivityResumed()) {
            return;
        }
        // Set before showHeader, so an add made while the dialog is being shown cannot start a
        // second one.
        showing = true;
        activity.showHeader(pending.poll());
    }
}
