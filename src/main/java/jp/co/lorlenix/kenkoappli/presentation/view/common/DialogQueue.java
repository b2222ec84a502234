package jp.co.lorlenix.kenkoappli.presentation.view.common;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows the dialogs a screen records one after another: the next one appears when the current one
 * is dismissed, and only while the screen is resumed.
 */
final class DialogQueue {

    private final BaseActivity activity;

    private final Queue<BaseDialogFragment> pending = new LinkedList<>();

    /** Whether one of the screen's dialogs is on screen. */
    private boolean showing;

    DialogQueue(final BaseActivity activity) {
        this.activity = activity;
    }

    void add(final BaseDialogFragment dialog) {
        pending.add(dialog);
        showPending();
    }

    /** A dialog has been created and is on screen. */
    void resume() {
        showing = true;
    }

    /** The dialog on screen was dismissed; the next one may follow. */
    void stop() {
        showing = false;
        showPending();
    }

    void showPending() {
        if (showing || pending.isEmpty() || !activity.isActivityResumed()) {
            return;
        }
        showing = true;
        activity.showHeader(pending.poll());
    }
}
