/*
 * Fetches two kinds of history for a date range and passes the raw server lists to a HistoryView,
 * with one background task per call. Both methods follow the same promise flow: success shows the
 * list, a failed API response goes to notifyApiFailure, and task errors or exceptions inside the
 * callback go to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class HistoryPresenter extends AccountPresenter {

    private final HistoryView view;

    public HistoryPresenter(Context context, HistoryView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Uses HistoryRangeTask, which formats both calendars before the request. The result list
     * reaches showHistory without conversion.
     */
    public void loadItems(final Calendar from, final Calendar to) {
        Promise j1 = new AndroidDeferredManager().when(new HistoryRangeTask(this, from, to));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The list is passed on unchanged, and a null result is forwarded as null.
                    List items = (List) response.getResult();
                    view.showHistory(items);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        j1.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * Same flow as loadItems with HistoryLoadTask; its result list goes to showRecords.
     */
    public void loadRecords(final Calendar from, final Calendar to) {
        Promise j1 = new AndroidDeferredManager().when(new HistoryLoadTask(this, from, to));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    List items = (List) response.getResult();
                    view.showRecords(items);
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
