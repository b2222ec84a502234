/*
 * Loads a single activity detail and a list of weekly BMI entries from the server off the main
 * thread, then hands the results to an ItemLoadListener. Each public method wraps its own task in
 * an AndroidDeferredManager promise, and the task calls back into this presenter for context,
 * listener key and bearer token. Success responses are converted to models, failed API responses
 * go to notifyApiFailure, and any exception goes to notifyFailure, whether it comes from the task
 * or from the conversion.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;

public final class DetailPresenter extends AccountPresenter {

    private final ItemLoadListener view;

    public DetailPresenter(Context context, ItemLoadListener view) {
        super(context, view);
        this.view = view;
    }

    public void loadDetail(final Long id) {
        Promise j1 = new AndroidDeferredManager().when(new LoadDetailTask(this, id));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA031Result result = (CA031Result) response.getResult();
                    // A successful response with no result still shows a detail, built from an
                    // empty CA031Result, so ActivityModel is never given null here.
                    if (result == null) {
                        result = new CA031Result();
                    }
                    ActivityModel model = new ActivityModel(result);
                    view.showDetail(model);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        // Rejections of the task itself, such as an IOException or CoreServerException thrown in
        // the background, arrive here instead of in the done callback.
        j1.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    public void loadList(final String start, final String end) {
        Promise j1 = new AndroidDeferredManager().when(new LoadListTask(this, start, end));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // A null result throws NullPointerException at items.size(), and an element
                    // that is not a CA030Result throws ClassCastException in the loop. Both are
                    // caught below and go to notifyFailure, so no partial list is shown.
                    List items = (List) response.getResult();
                    List<WeeklyBmiModel> models = new ArrayList<>(items.size());
                    for (CA030Result result : (List<CA030Result>) items) {
                        models.add(new WeeklyBmiModel(result));
                    }
                    view.showItems(models);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        j1.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

}
