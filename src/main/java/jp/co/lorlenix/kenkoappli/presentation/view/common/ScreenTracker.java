/*
 * Static entry point for operation logging. init stores the application context once, and every
 * track call builds an OperationLogSync on that context and enqueues the menu item with an
 * optional object name and value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presenter.OperationLogSync;

/**
 * Records screen views and menu taps as operation logs; the screens hand over the application
 * context when they are created.
 */
public final class ScreenTracker {

    /**
     * Set by init, which must run before any track call because the log sync is built on this
     * context.
     */
    private static Context appContext;

    private ScreenTracker() {
    }

    static void init(final Context context) {
        appContext = context.getApplicationContext();
    }

    public static void track(final MenuItem menuItem) {
        // Same as the one-argument trackEvent: both log the item with no object name and no value.
        trackEvent(menuItem, null, null);
    }

    public static void trackEvent(final MenuItem menuItem) {
        trackEvent(menuItem, null, null);
    }

    /**
     * @param menuItem   menu or screen
     * @param objectName object the event concerns (e.g. a URL), or null
     * @param eventValue event value, or null
     */
    public static void trackEvent(final MenuItem menuItem, final String objectName, final String eventValue) {
        // A new OperationLogSync is built for each event on the shared context.
        new OperationLogSync(appContext).enqueueLog(menuItem, objectName, eventValue);
    }
}
