/*
 * Declares what SyncPresenter reports to the screen: steps read, nothing read, a load failure with
 * its status, or a notice message.
 */
package jp.co.lorlenix.kenkoappli.config2;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Screen side of the step sync run by a SyncPresenter.
 */
public interface SyncView extends DelegateCallback {

    /** A message about the sync, with the date it concerns (may be null). */
    void onSyncNotice(String message, Date originDate);

    void onNetworkErrorClose();

    /** Nothing was read from the device. */
    void onSyncFinished();

    /** Steps read from the device since origin. */
    void onSyncItems(Date origin, ArrayList<StepInfoModel> step);

    /**
     * Receives the Result.Status of SyncPresenter.onSyncStatusFailed unchanged.
     */
    void onStepInfoLoadFailed(Result.Status status);
}
