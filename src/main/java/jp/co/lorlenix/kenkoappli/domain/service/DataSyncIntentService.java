/*
 * Runs a background sync on the IntentService worker thread. start queues an ACTION_SYNC intent,
 * and onHandleIntent hands it to syncData. syncData sends the push token only when
 * PushTokenManager says an update is required, then sends pending operation logs. IntentService
 * handles intents one at a time, so two syncs from this service never overlap.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import jp.co.lorlenix.kenkoappli.presenter.OperationLogSync;
import jp.co.lorlenix.kenkoappli.presenter.PushTokenManager;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * データ同期サービス。
 */
public final class DataSyncIntentService extends IntentService {

    private static final String TAG = DataSyncIntentService.class.getName();

    /**
     * The action is prefixed with the class name, and onHandleIntent ignores any intent whose
     * action differs.
     */
    private static final String ACTION_SYNC = DataSyncIntentService.class.getName() + ".ACTION_SYNC";

    public DataSyncIntentService() {
        super(DataSyncIntentService.class.getName());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DataSyncIntentService.class);
        intent.setAction(ACTION_SYNC);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries nothing to sync and is dropped.
        if (intent == null) {
            return;
        }

        if (TextUtils.equals(intent.getAction(), ACTION_SYNC)) {
            syncData();
        }
    }

    private void syncData() {
        Logger.debug(TAG, "begin handleActionSync");
        PushTokenManager tokenManager = new PushTokenManager(getApplicationContext());
        if (tokenManager.isTokenUpdateRequired()) {
            tokenManager.sendPushToken();
        } else {
            // On this branch the token is fetched only to be logged; nothing is sent.
            Logger.debug(TAG, "push token update flag is false. token=" + FirebaseInstanceId.getInstance().getToken());
        }
        // Logs are sent after the token step, whether or not a token was sent.
        OperationLogSync operationLogSync = new OperationLogSync(getApplicationContext());
        operationLogSync.sendPendingLogs();
        Logger.debug(TAG, "end handleActionSync");
    }

}
