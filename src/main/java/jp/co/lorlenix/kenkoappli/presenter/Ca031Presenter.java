/*
 * Fetches one record for a plan type and record ID by running FetchCa031Task and passing the
 * response to Ca031ResponseCallback. The request date is derived from today's target date. The
 * view field is package-visible because that callback reads it to deliver results.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

/**
 * CA031 取得向けコントローラ.
 *
 */
public final class Ca031Presenter extends AccountPresenter {

    /**
     * Set once in the constructor and read by Ca031ResponseCallback when the request settles.
     */
    ItemCallback view = null;

    /**
     * コンストラクタ.
     *
     * @param context   呼び出し元Context
     * @param callback  紐付け先Views
     */
    public Ca031Presenter(final Context context, final ItemCallback callback) {
        super(context, callback);
        this.view = callback;
    }

    /**
     * APIを呼び出します.
     *
     * @param request        年計
     * @param recordId        レコードID
     */
    public void fetchRecord(final PlanType request, final Long recordId) {

        // 現在日付からリクエスト用の日付文字列を作成
        final String formattedDate = DateUtils.formatTargetDate(DateRangeUtils.toTargetDate(DateUtils.getCurrentDate()));
        final FetchCa031Task fchget = new FetchCa031Task(this, formattedDate, request, recordId);
        final Promise task = //
                new AndroidDeferredManager().when(fchget);

        task.done(new Ca031ResponseCallback(this));

        // Task failures, such as an exception from the data source, are handed to ErrorHandler3
        // along with this presenter.
        task.fail(new ErrorHandler3(this));
    }
}
