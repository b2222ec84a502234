/*
 * Relays step-sync progress events, as strings, over LocalBroadcastManager. Each send helper puts
 * one fixed event string under the "TYPE" extra of an ACTION_INVOKED intent. A receiver made by
 * register passes that string to its EventListener. register also registers the receiver, so each
 * instance needs a matching unregister.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public final class StepSyncReceiver extends BroadcastReceiver {

    private static final String ACTION_INVOKED = StepSyncReceiver.class.getName() + ".ACTION_INVOKED";

    private final EventListener listener;

    private final LocalBroadcastManager broadcastManager;

    @FunctionalInterface
    public interface EventListener {
        void onEvent(String type);
    }

    private StepSyncReceiver(final Context context, final EventListener listener) {
        super();
        this.listener = listener;
        // The context is used as passed, while PopupReceiver first takes the application context.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_INVOKED);
        // Registering in the constructor means each register call adds another live receiver.
        broadcastManager.registerReceiver(this, filter);
    }

    public static StepSyncReceiver register(final Context context, final EventListener listener) {
        return new StepSyncReceiver(context, listener);
    }

    public void unregister() {
        broadcastManager.unregisterReceiver(this);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (TextUtils.equals(intent.getAction(), ACTION_INVOKED)) {
            // getStringExtra returns null when TYPE is missing, and that null is still passed to
            // the listener.
            final String type = intent.getStringExtra("TYPE");
            listener.onEvent(type);
        }
    }

    public static void sendBegin(final Context context) {
        // The event string is the only payload; begin, finish, failure, auth failure and device
        // obsolete differ only in its last segment.
        sendEvent(context, "jp.co.lorlenix.kenkoappli.sync.stepcount.begin");
    }

    public static void sendFinish(final Context context) {
        sendEvent(context, "jp.co.lorlenix.kenkoappli.sync.stepcount.finish");
    }

    public static void sendFailure(final Context context) {
        sendEvent(context, "jp.co.lorlenix.kenkoappli.sync.stepcount.failure");
    }

    public static void sendAuthFailure(final Context context) {
        sendEvent(context, "jp.co.lorlenix.kenkoappli.sync.stepcount.auth_failure");
    }

    public static void sendDeviceObsolete(final Context context) {
        sendEvent(context, "jp.co.lorlenix.kenkoappli.sync.stepcount.device_obsolete");
    }

    private static void sendEvent(final Context context, final String type) {
        final Intent intent = new Intent(ACTION_INVOKED);
        intent.putExtra("TYPE", type);
        // Delivery stays inside this process and happens later on the main thread, not during this
        // call.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
