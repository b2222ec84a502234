/*
 * Presenter for notification screens that loads either one notification detail or a page of
 * notifications in the background. Each method starts a task through a new AndroidDeferredManager.
 * On success it converts the result into view models, and otherwise it reports the API failure.
 * Every rejected task goes to a single error handler built in the constructor.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;

/**
 * お知らせ通知の決定を担うプレゼンタ実装です。
 */
public final class NotificationPresenter extends AccountPresenter {

    private final RecipeDetailView view;

    /**
     * One lambda reused for every task failure, so all rejections are reported against the same
     * view.
     */
    private final FailCallback<Throwable> errorHandler;

    /**
     * レファレンスのコンストラクタです。
     *
     * @param view お知らせ通知の決定を担うビューインタフェースの実装
     */
    public NotificationPresenter(Context context, RecipeDetailView view) {

        super(context, view);
        this.view = view;
        // Reads this.view inside the lambda, so the view must be assigned on the line before, as
        // it is here.
        errorHandler = e -> notifyFailure(this.view, e);
    }

    /**
     * Fetches one notification with FetchNotificationTask and wraps the CA017 result in a
     * NewsDetailModel for the view.
     */
    public void loadNotificationDetail(Long attachmentId) {

        Promise task = new AndroidDeferredManager().when(new FetchNotificationTask(this, attachmentId));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA017Result result = (CA017Result) response.getResult();
                    NewsDetailModel model = new NewsDetailModel(result);
                    view.showDetail(model);
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail(errorHandler);
    }

    /**
     * Fetches a list page with FetchNotificationListTask. The arguments are passed in the task's
     * constructor order: flag, id, page, category.
     */
    public void loadNotifications(Long offset, PlanType category, boolean all, int size) {

        Promise task = new AndroidDeferredManager().when(new FetchNotificationListTask(this, all, offset, size, category));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA016Result result = (CA016Result) response.getResult();
                    List<CA016ResultNotification> items = result.getNotifications();
                    LinkedList<NotificationModel2> models = new LinkedList<>();
                    // A null notification list is treated as empty, so the view still gets an
                    // empty list rather than null.
                    if (items != null) {
                        for (CA016ResultNotification item : items) {
                            // Each item is mapped one to one, keeping the server's order in the
                            // LinkedList.
                            NotificationModel2 model = new NotificationModel2(item);
                            models.add(model);
                        }
                    }
                    view.showList(models);
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail(errorHandler);
    }

}
