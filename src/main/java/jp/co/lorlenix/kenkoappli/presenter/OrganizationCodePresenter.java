/*
 * Starts OrganizationCodeFetchTask through an AndroidDeferredManager and routes the outcome to a
 * MessageView: a successful CA002 response shows its organization manage code as a message, while
 * an API error, an exception inside the callback, or a rejected task goes to the inherited failure
 * helpers.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 組織管理コードを取得して画面に渡します。
 */
public class OrganizationCodePresenter extends AccountPresenter {

    private final MessageView view;

    public OrganizationCodePresenter(final Context context, final MessageView view) {
        super(context, view);
        this.view = view;
    }

    public void fetchOrganizationCode() {
        final Promise task = new AndroidDeferredManager().when(new OrganizationCodeFetchTask(this));
        // The promise is raw, so the result is cast to CA002Result below; a ClassCastException
        // there is caught and passed to notifyFailure.
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    view.showMessage(((CA002Result) response.getResult()).getOrganizationManageCode());
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }

}
