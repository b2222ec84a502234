/*
 * Fetches activity summary data for a SalesIntroduceView. loadServiceStatus runs a RecordFetchTask
 * with the caller's key. On a successful response it wraps the CA103 result in an ActivitySummary
 * for the view. A non-success response, an exception while building the summary and a failed task
 * are each reported to that same view instead.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.model.ActivitySummary;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * <p>
 * 活動概要データの取得を行うPresenter。
 * </p>
 */
public final class ServiceStatusPresenter extends AccountPresenter {
    // 活動概要参照用View
    private final SalesIntroduceView view;

    /**
     * <p>
     * コンストラクタ
     * </p>
     *
     * @param context 呼出し元Activityのコンテキスト
     * @param view 呼出し元Viewインスタンス
     */
    public ServiceStatusPresenter(Context context, SalesIntroduceView view) {
        // The view also goes to the superclass, while the field keeps the typed reference needed
        // for showActivitySummary.
        super(context, view);
        this.view = view;
    }

    /**
     * <p>
     * 活動概要データ取得API(CA103)を呼出し、活動概要データの取得を行う。
     * </p>
     * <p>
     * 取得した活動概要データは{@link SalesIntroduceView#showActivitySummary(ActivitySummary)}でViewに返す。
     * </p>
     */
    public void loadServiceStatus(String key) {
        // 非同期処理
        final Promise task = new AndroidDeferredManager().when(new RecordFetchTask(ServiceStatusPresenter.this, key));

        // 非同期処理完了時のコールバック処理
        task.done(new DoneCallback<CACommonResponse>() {

            // 活動概要表示処理
            @Override
            public void onDone(CACommonResponse response) {
                // A cast or model error is caught and reported like a task failure, so the view
                // receives either a summary or a failure notice.
                try {
                    // レスポンス結果を判定
                    if (isResponseSuccess(response)) {
                        // 生成したデータモデルで活動概要Viewを更新する
                        CA103Result result = (CA103Result) response.getResult();
                        ActivitySummary summary = new ActivitySummary(result);
                        view.showActivitySummary(summary);
                    } else {
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable t) {
                    notifyFailure(view, t);
                }
            }
        });

        // Runs when the task itself fails, before any response exists. The done callback does not
        // run in that case.
        task.fail(new FailCallback<Throwable>() {
            @Override
            public void onFail(Throwable e) {
                notifyFailure(view, e);
            }
        });
    }
}
