package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code MealDetailPresenter} runs {@link ChangeStatusTask} and reports failures to the view.
 */
public final class MealDetailPresenter extends AccountPresenter
{
    /**
     * Kept separately because every callback reports to this view.
     */
    private final BaseView view;

    public MealDetailPresenter(Context context, BaseView view)
    {
        super(context, view);
        this.view = view;
    }

    /**
     * Runs the task for the given key and type; only failures reach the view.
     *
     * @param key the key passed to the task
     * @param type the type passed to the task
     */
    public void loadMealDetail(int key, PushType type)
    {
        // ChangeStatusTask takes the type before the key, the reverse of this method's parameter
        // order.
        Promise taskObservable =
            new AndroidDeferredManager().when(new ChangeStatusTask(this, type, key));

        // A successful response updates nothing in the view. A failed response, or an exception
        // while checking it, goes to the view.
        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (!isResponseSuccess(response)) {
                    notifyApiFailure(view, response);
                }
            } catch (Exception e) {
                notifyFailure(view, e);
            }
        });
        // Exceptions raised by the task itself take this path rather than the response callback.
        taskObservable.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
