/*
 * Runs FetchCa180Task and hands the CA180Result to the course-detail view when the response
 * succeeds. Other responses are reported with notifyApiFailure. An exception from the task rejects
 * the promise and reaches notifyFailure through the fail callback. An exception thrown while a
 * response is handled, including one from the view, is caught and reported the same way.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA180 取得向けコントローラ.
 *
 */
public class Ca180Presenter extends AccountPresenter {

    private final CourseDetailCallback view;

    /**
     * コンストラクタ.
     *
     * @param context 呼び出し元Context
     * @param view    紐付けView
     */
    public Ca180Presenter(final Context context, final CourseDetailCallback view) {
        super(context, view);
        this.view = view;
    }

    /**
     * APIを呼び出します.
     */
    public void fetchCa180() {

        final Promise task = //
                new AndroidDeferredManager().when(new FetchCa180Task(this));

        task.done((DoneCallback<CACommonResponse<CA180Result>>) resp -> {
            try {
                if (isResponseSuccess(resp)) {
                    // The result goes to the view as received, with no model conversion in
                    // between.
                    final CA180Result model = resp.getResult();
                    view.onResult(model);
                } else {
                    notifyApiFailure(view, resp);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        task.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }
}
