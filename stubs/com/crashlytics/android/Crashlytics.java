// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics: a reported exception is written to the log, not sent.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
