/*
 * Loads settings entries for the current date on a background task and hands them to a ResultView
 * as a PointReportListViewModel. A successful response goes to onInvitationSelected and an
 * unsuccessful one to notifyApiFailure. Errors thrown by the task, or inside the done callback, go
 * to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class CourseSearchPresenter extends AccountPresenter {
    private final ResultView view;
    /**
     * Failure callback built once in the constructor so promises can reuse it instead of making a
     * new lambda per call.
     */
    private final FailCallback<Throwable> errorHandler;

    public CourseSearchPresenter(Context context,
                                 ResultView view) {
        super(context, view);
        this.view = view;
        errorHandler = (throwable -> notifyFailure(this.view, throwable));
    }

    /**
     * Starts a settings fetch, and the result is passed to the view.
     */
    public void loadCourseSettings() {
        Promise promise = new AndroidDeferredManager()
                .when(new CourseSettingsFetchTask(this));
        // The done handler catches any Throwable, so a bad cast or an error from the view is
        // reported through notifyFailure and does not escape the callback.
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    List results = (List) response.getResult();
                    PointReportListViewModel pointReportList = new PointReportListViewModel(results);
                    view.onInvitationSelected(pointReportList);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        promise.fail(errorHandler);
    }
}
