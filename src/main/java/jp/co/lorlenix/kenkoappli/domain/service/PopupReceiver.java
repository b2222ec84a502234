/*
 * Carries popup lists from PopupCheckIntentService to listeners over the in-process
 * LocalBroadcastManager. register builds a receiver that registers itself in its constructor, and
 * each one must later be paired with unregister. send wraps the list in an ACTION_INVOKED intent
 * tagged with type 77. onReceive passes the list on only when both the action and the type match
 * and the list is present.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;

public final class PopupReceiver extends BroadcastReceiver {

    private static final String ACTION_INVOKED = PopupReceiver.class.getName() + ".ACTION_INVOKED";

    private static final String BUNDLE_TYPE = PopupReceiver.class.getName() + ".BUNDLE_TYPE";

    /**
     * The sender and the receiver share these key constants, so the extras they write and read
     * always match.
     */
    private static final String BUNDLE_POPUPS = PopupReceiver.class.getName() + ".BUNDLE_POPUP";

    private final PopupListener listener;

    private final LocalBroadcastManager broadcastManager;

    @FunctionalInterface
    public interface PopupListener {
        void onPopupsReceived(List<PopupNotificationModel> popups);
    }

    private PopupReceiver(final Context context, final PopupListener listener) {
        super();
        this.listener = listener;
        // The application context is used to get the process-wide manager, which the receiver
        // keeps for unregister.
        broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_INVOKED);
        // Registration happens here, so each register call adds a new receiver that keeps getting
        // broadcasts until unregister is called.
        broadcastManager.registerReceiver(this, filter);
    }

    public static PopupReceiver register(final Context context, final PopupListener listener) {
        return new PopupReceiver(context, listener);
    }

    public void unregister() {
        broadcastManager.unregisterReceiver(this);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        if (ACTION_INVOKED.equals(action)) {
            // 77 is the type used for popup list broadcasts
            if (intent.getIntExtra(BUNDLE_TYPE, -1) == 77) {
                // This is the LinkedList that sendIntent put in as a Serializable; if the extra is
                // missing, the null result is skipped and the listener is not called.
                final List popups = (List) intent.getSerializableExtra(BUNDLE_POPUPS);
                if (popups != null) {
                    listener.onPopupsReceived(popups);
                }
            }
        }
    }

    public static void send(final Context context, final LinkedList<PopupNotificationModel> popups) {
        // This value must equal the type that onReceive checks, or receivers ignore the broadcast.
        sendIntent(context, 77, popups);
    }

    private static void sendIntent(final Context context, final int type, final LinkedList<PopupNotificationModel> popups) {
        final Intent intent = new Intent(ACTION_INVOKED);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_POPUPS, popups);
        // LocalBroadcastManager delivers only inside this process, and it calls onReceive later on
        // the main thread, not during this call.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

}
