/*
 * Callbacks through which StepSyncPresenter reports sync outcomes, converted activity data, the
 * last sync date and error text.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public interface SyncResultView extends BaseView {

    /**
     * Receives null when no tracking device is configured.
     */
    void onSyncStatusFailed(Result.Status status);

    void saveActivityData(Date now, ArrayList<StepInfoModel> models);

    void saveLastSyncDate(final String date, final Date now);

    void showError(String errorMessage);

}
