package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Presenter for the service status screen.
 */
public final class ServiceStatusPresenter2 extends AccountPresenter {
    final ServiceStatusView view;

    public ServiceStatusPresenter2(final Context context, final ServiceStatusView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Starts the point history request (CA174, standard plan); the result goes to SalesCallback
     * and errors to ResultErrorAction.
     */
    public void loadPointHistory() {
        Promise job = new AndroidDeferredManager()
                .when(new StandardInfoTask(this));
        job.done(new SalesCallback(this));
        job.fail(new ResultErrorAction(this));
    }

    /**
     * Requests the current points (CA178); on API error or handler exception the progress is hidden before the
     * failure is reported.
     */
    public void loadCurrentPoints() {
        final Promise call = new AndroidDeferredManager()
                .when(new MaterialTask(this));
        call.done((DoneCallback<CACommonResponse<CA178Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA178Result result = response.getResult();
                    view.showResult(result);
                } else {
                    view.onCurrentPointsFailed();
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                view.onCurrentPointsFailed();
                notifyFailure(view, e);
            }
        });
        // A transport failure calls onCurrentPointsFailed here, like the other failure paths.
        call.fail((FailCallback<Throwable>) throwable -> {
            view.onCurrentPointsFailed();
            notifyFailure(view, throwable);
        });
    }
}
