/*
 * Drives one StepSyncPresenter per sync run, with this object as its SyncResultView. load creates
 * the presenter and asks for the last sync date, saveLastSyncDate then requests the step data, and
 * saveActivityData hands the result to the SyncView. The screen reports back through
 * handleLoadResult, updateStepInfo or showSyncNotice, each of which clears loading. cancel sets
 * stepSync to null, and every callback checks that field, so results that arrive after cancel are
 * dropped.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presenter.StepSyncPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SyncResultView;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Runs the step sync of a screen: it reads the last sync date from the server and the steps
 * since then from the linked device, hands them to the screen, and uploads what the screen
 * passes back through StepSyncIntentService.
 */
public final class SyncPresenter extends DelegateView implements SyncResultView {

    private final Activity activity;
    private final SyncView view;
    /**
     * Null before the first load and after cancel; the callbacks treat null as the signal to
     * discard results.
     */
    private StepSyncPresenter stepSync;
    /**
     * True from load until cancel or one of the screen's result methods; retry checks it to avoid
     * starting a second run.
     */
    private boolean loading;

    public SyncPresenter(Activity activity, SyncView view) {
        super(view);
        this.activity = activity;
        this.view = view;
    }

    public boolean isLoading() {
        return loading;
    }

    /** False while an upload of earlier steps is still running. */
    public boolean shouldRetry() {
        return !StepSyncIntentService.isSyncing();
    }

    /** Starts a sync; the result arrives at the SyncView. */
    public void load() {
        loading = true;
        stepSync = new StepSyncPresenter(activity, this);
        stepSync.syncLastSyncDate();
    }

    /** Syncs again when no sync is running. */
    public void retry() {
        if (!loading) {
            load();
        }
    }

    /** Stops the running sync; its callbacks are dropped. */
    public void cancel() {
        if (stepSync != null) {
            stepSync.cancel();
            stepSync = null;
        }
        loading = false;
    }

    /** Ends the sync, after a failure with its status or else with null. */
    public void handleLoadResult(Result.Status status) {
        // status is not used; only the loading flag changes.
        loading = false;
    }

    /** Uploads the steps read from the device. */
    public void updateStepInfo(Date origin, ArrayList<StepInfoModel> step) {
        // The upload runs in StepSyncIntentService, so loading drops at once without waiting for
        // it; shouldRetry reports whether that service is still syncing.
        StepSyncIntentService.start(activity, origin, step);
        loading = false;
    }

    public void showSyncNotice(Activity host, String message, Date originDate) {
        loading = false;
        // The dialog is built and shown on host, not on the stored activity, and originDate is not
        // used.
        new MessageDialog(host, host.getString(R.string.LT0001), message).show(host);
    }

    // ---- SyncResultView

    @Override
    public void saveLastSyncDate(String date, Date now) {
        if (stepSync != null) {
            // an account that has never synced has no last sync date: its steps are read from today
            stepSync.syncStepData(activity, date != null ? date : DateUtils.formatDate(now), now);
        }
    }

    @Override
    public void saveActivityData(Date now, ArrayList<StepInfoModel> models) {
        if (stepSync == null) {
            return;
        }
        // An empty list ends the sync through onSyncFinished; otherwise the items go to
        // onSyncItems, with the date passed in as their origin.
        if (models.isEmpty()) {
            view.onSyncFinished();
        } else {
            view.onSyncItems(now, models);
        }
    }

    @Override
    public void onSyncStatusFailed(Result.Status status) {
        if (stepSync != null) {
            view.onStepInfoLoadFailed(status);
        }
    }

    @Override
    public void showError(String errorMessage) {
        if (stepSync != null) {
            // The error text is passed on as a notice with no origin date.
            view.onSyncNotice(errorMessage, null);
        }
    }
}
