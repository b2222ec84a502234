/*
 * Static intent helper for BaseActivity's screen transitions; it only adds flags, so the caller
 * still starts the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;

/**
 * Intent helpers for the screen transitions of {@link BaseActivity}.
 */
final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Makes the started screen the only one in a new task.
     */
    static void addClearTaskFlags(final Intent intent) {
        // CLEAR_TASK works only together with NEW_TASK, so both are set and every earlier screen
        // of the task is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
