/*
 * Sends operation logs to the server through the CA040 API and stores in Realm any logs that
 * cannot be sent, so sendPendingLogs can retry them later. All work runs on one static
 * single-thread executor, so batches are sent one at a time in submission order. enqueueLog wraps
 * a single entry in a one-item batch. sendPendingLogs reads and deletes every stored log and
 * resubmits them as one batch. sendLogs either delivers a batch or saves it back: a missing token,
 * a non-success response or any exception leads to saveLogs.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca040Source;
import jp.co.lorlenix.kenkoappli.data.datasource.OperationLogDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.OperationLogModel;

/**
 * 操作ログを送信する.
 *
 */
public final class OperationLogSync extends AccountPresenter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.b.b.ci";

    /**
     * Shared by every instance, so loads and sends from different callers never overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * コンストラクタ.
     *
     * @param context 呼び出し元コンテキスト
     */
    public OperationLogSync(final Context context) {
        super(context, TAG);
    }

    /**
     * Falls back to the device clock when DateUtils.getCurrentDate returns null, so a log is never
     * stamped from a null date.
     */
    private String currentDateString() {
        final Date date = DateUtils.getCurrentDate();
        return DateUtils.formatDateTime(date != null ? date : new Date());
    }

    /**
     * Returns null rather than an empty list when nothing is stored. The models are built while
     * the Realm is still open and before the rows are deleted, since the results belong to that
     * instance. The delete then runs in its own transaction, so a batch that later fails to send
     * is written back only by sendLogs.
     */
    private static List<OperationLogModel> loadPendingLogs() {
        try (Realm realm = Realm.getDefaultInstance()) {
            final OperationLogDataSource dataSource = new OperationLogDataSource();
            final RealmResults<OperationLogEntity> entities = dataSource.findOperationLogs(realm);
            if (entities == null || entities.isEmpty()) {
                return null;
            }

            final List<OperationLogModel> pending = new LinkedList<>();
            for (OperationLogEntity entity : entities) {
                pending.add(new OperationLogModel(entity));
            }
            realm.beginTransaction();
            dataSource.deleteOperationLogs(realm);
            realm.commitTransaction();

            return pending;
        }
    }

    /**
     * メニュータップを記録します.
     *
     * @param menuItem メニュー
     * @param url      URL
     * @param trigger  トリガー
     */
    public void enqueueLog(final MenuItem menuItem,
                           final String url,
                           final String trigger) {
        EXECUTOR.submit(() -> {
            // The time is taken when the executor runs the task, not when enqueueLog is called.
            final String recordingDate = currentDateString();
            final OperationLogModel log = new OperationLogModel(menuItem, recordingDate, url, trigger);
            final List<OperationLogModel> batch = new LinkedList<>();
            batch.add(log);
            sendLogs(batch);
        });
    }

    /**
     * 保存済みの操作ログを送信します.
     */
    public void sendPendingLogs() {
        // Checked on the calling thread, so nothing is read or deleted from storage without a
        // token; sendLogs checks again when the batch is sent.
        if (getBearerAuthorization() == null) {
            Logger.log(TAG, "No Auth Token");
            return;
        }
        EXECUTOR.submit(() -> {
            final List<OperationLogModel> logs = loadPendingLogs();
            if (logs != null && !logs.isEmpty()) {
                sendLogs(logs);
            }
        });
    }

    /**
     * メニュータップを記録します.
     *
     * @param menuItem メニュー
     */
    public void logOperation(final MenuItem menuItem) {
        // Records a tap with no URL and no trigger.
        enqueueLog(menuItem, null, null);
    }

    private void sendLogs(final List<OperationLogModel> logs) {
        final String authToken = getBearerAuthorization();
        if (authToken == null) {
            saveLogs(logs);
        } else {
            // 送信に失敗したログは保存して後で再送する
            try {
                final List<CA040Body> payload = new LinkedList<>();
                for (OperationLogModel log : logs) {
                    payload.add(new CA040Body(log));
                }

                final Ca040Source source = new Ca040Source(context, listenerKey);
                final CACommonResponse<?> response = source.fetchCa040(authToken, payload);

                // A non-success response saves the whole batch again; there is no partial retry.
                if (!isResponseSuccess(response)) {
                    saveLogs(logs);
                }
            } catch (Exception ex) {
                saveLogs(logs);
                Crashlytics.logException(ex);
            }
        }
    }

    private static void saveLogs(final Iterable<OperationLogModel> logs) {
        final List<OperationLogEntity> entities = new LinkedList<>();
        for (OperationLogModel log : logs) {
            entities.add(new OperationLogEntity(log));
        }

        final OperationLogDataSource dataSource = new OperationLogDataSource();
        dataSource.saveOperationLogs(entities);
    }
}
