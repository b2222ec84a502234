/*
 * Runs PlanTask in the background through a jdeferred AndroidDeferredManager and routes its CA015
 * response to the view. The view gets the unread count on success. An unsuccessful response goes
 * to notifyApiFailure, and an exception in the task or in handling its result goes to
 * notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Loads the unread notification count of the plan (CA015).
 */
public final class NotificationCountPresenter extends AccountPresenter {

    private final NotificationCountView view;

    public NotificationCountPresenter(Context context, NotificationCountView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Each call builds a new manager and task, so overlapping calls each answer the view on their
     * own; the premium flag is only handed on to PlanTask.
     */
    public void fetchNotificationCount(boolean premium) {
        Promise task = new AndroidDeferredManager().when(new PlanTask(this, premium));
        task.done((DoneCallback<CACommonResponse>) response -> {
            // The try keeps a failed cast of the result, or an exception thrown by the view,
            // inside this callback and reports it as a failure.
            try {
                if (isResponseSuccess(response)) {
                    CA015Result result = (CA015Result) response.getResult();
                    view.showNotificationCount(result.getNewNotificationCount());
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
