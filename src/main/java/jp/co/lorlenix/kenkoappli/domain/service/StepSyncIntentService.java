/*
 * Uploads step records on the IntentService worker thread, and the service acts as its own
 * SyncResultView whose callbacks do nothing. start copies the caller's list into queuedData under
 * a fresh key, so the intent carries only that key and the last sync date. onHandleIntent removes
 * the copy by its key, moves it into pendingData and runs performSync. performSync uploads and
 * syncs campaign data only when StepSyncPresenter reports updated activity data. It then reports
 * the end of the sync, or on any exception it reports failure. isSyncing returns true while
 * performSync is running.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.StepSyncPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SyncResultView;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * 歩数情報同期サービス。
 */
public final class StepSyncIntentService extends IntentService implements SyncResultView {

    // region Constant

    private static final String TAG = StepSyncIntentService.class.getName();

    private static final String ACTION_SYNC = StepSyncIntentService.class.getName() + ".ACTION_SYNC";

    private static final String EXTRA_LAST_SYNC_DATE = StepSyncIntentService.class.getName() + ".BUNDLE_LAST_SYNC_DATE";

    /**
     * This extra holds the long key into queuedData, not the step records themselves.
     */
    private static final String EXTRA_DATA_KEY = StepSyncIntentService.class.getName() + ".BUNDLE_DATA_KEY";

    // endregion

    // region Field(s)

    private static volatile boolean syncing = false;
    /**
     * The data for the intent being handled; filled on the worker thread from the copy that
     * start queued under the intent's key.
     */
    private static final List<StepInfoModel> pendingData = new CopyOnWriteArrayList<>();

    /**
     * Keys start at 1 because incrementAndGet runs before first use, so the 0L default that
     * getLongExtra returns for a missing key matches no entry.
     */
    private static final AtomicLong nextDataKey = new AtomicLong();

    /**
     * A concurrent map is used because start adds entries on the caller's thread while
     * onHandleIntent removes them on the worker thread. Each intent removes its own entry once.
     */
    private static final Map<Long, List<StepInfoModel>> queuedData = new ConcurrentHashMap<>();

    // endregion

    // region Constructor

    public StepSyncIntentService() {
        super(StepSyncIntentService.class.getName());
    }

    // endregion

    // region Overriding method(s)

    public static void start(final Context context, final Date lastSyncDate, final List<StepInfoModel> data) {
        // A null list queues an empty copy, so the upload is skipped.
        List<StepInfoModel> copy = new ArrayList<>();
        if (data != null) {
            copy.addAll(data);
        }
        // Each call takes a new key: for example, the first start queues under 1 and the second
        // under 2, so queued intents never share a list.
        long key = nextDataKey.incrementAndGet();
        // The entry is stored before startService, so it already exists when the worker looks up
        // the key.
        queuedData.put(key, copy);
        Intent intent = new Intent(context, StepSyncIntentService.class);
        intent.setAction(ACTION_SYNC);
        intent.putExtra(EXTRA_LAST_SYNC_DATE, lastSyncDate);
        intent.putExtra(EXTRA_DATA_KEY, key);
        context.startService(intent);
    }

    public static boolean isSyncing() {
        return syncing;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }

        if (TextUtils.equals(intent.getAction(), ACTION_SYNC)) {
            // remove reads the entry and frees it in one step; an unknown key gives null, which
            // leaves pendingData empty.
            List<StepInfoModel> data = queuedData.remove(intent.getLongExtra(EXTRA_DATA_KEY, 0L));
            // Clearing first keeps records from the previous intent out of this run.
            pendingData.clear();
            if (data != null) {
                pendingData.addAll(data);
            }
            // If the date extra is missing, null is passed as the sync date.
            performSync((Date) intent.getSerializableExtra(EXTRA_LAST_SYNC_DATE));
        }
    }

    // endregion

    // region Private Method

    private void performSync(final Date syncDate) {
        Logger.debug(TAG, "begin handleActionSync");
        syncing = true;
        StepSyncPresenter presenter = new StepSyncPresenter(this, this);
        try {
            // The campaign sync runs only after an upload, and only when isActivityDataUpdated
            // accepts pendingData.
            if (StepSyncPresenter.isActivityDataUpdated(pendingData)) {
                presenter.uploadActivityData(syncDate, pendingData);
                presenter.syncCampaignData();
            }
            // This is reached even when nothing was uploaded, so every pass without an exception
            // ends with notifyEndSync.
            presenter.notifyEndSync();
        } catch (Exception e) {
            Logger.debug(TAG, "StepSyncIntentService failed...", e);
            // On an exception, notifySyncFailed gets null as its argument and notifyEndSync is not
            // called.
            presenter.notifySyncFailed(null);
        } finally {
            // Cleared in finally so an exception cannot leave isSyncing returning true.
            syncing = false;
        }
        Logger.debug(TAG, "end handleActionSync");
    }

    // endregion

    // region SyncResultView overriding method(s)

    @Override
    public void showProgress() {
        // Doing nothing
    }

    /**
     * This and every SyncResultView callback below do nothing, so any saving, dialog or progress
     * the presenter requests is dropped here.
     */
    @Override
    public void saveLastSyncDate(final String currentDeviceCd, final Date lastSyncDate) {
        // Doing nothing
    }

    @Override
    public void saveActivityData(final Date date, final ArrayList<StepInfoModel> models) {
        // Doing nothing
    }

    @Override
    public void showAlert(final FeatureMenu menu) {
        // Doing nothing
    }

    @Override
    public void showAlertWithMessage(final FeatureMenu menu, final String message) {
        // Doing nothing
    }

    @Override
    public void showServerError(final DialogModel model) {
        // Doing nothing
    }

    @Override
    public void showUserInfo(final UserProfileModel userProfileModel) {
        // Doing nothing
    }

    @Override
    public void showNetworkError(final ChangeType type) {
        // Doing nothing
    }

    @Override
    public void hideProgress() {
        // Doing nothing
    }

    @Override
    public void showValidationError(final DialogModel model) {
        // Doing nothing
    }

    /**
     * A failed sync status reported through this callback is ignored by the service.
     */
    @Override
    public void onSyncStatusFailed(final Result.Status errorStatus) {
        // Doing nothing
    }

    @Override
    public void showRetry() {
        // Doing nothing
    }

    @Override
    public void showWarning(final DialogModel model) {
        // Doing nothing
    }

    @Override
    public void showInfo(final DialogModel model) {
        // Doing nothing
    }

    @Override
    public void showConfirm(final DialogModel model) {
        // Doing nothing
    }

    @Override
    public void showDismiss(final DialogModel model) {
        // Doing nothing
    }

    @Override
    public void showError(final String message) {
        // Doing nothing
    }

    // endregion

}
