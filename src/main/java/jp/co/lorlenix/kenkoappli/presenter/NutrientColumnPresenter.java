/*
 * Serves the column screens on HealthSyncView: loading a column's detail, toggling its bookmark,
 * reporting the LEARN completion and paging through column lists. Each request runs as a
 * DeferredAsyncTask through a new AndroidDeferredManager. List loads are gated by the loading flag
 * and pendingColumns: scheduleColumnLoad runs a request at once only while loading is false, and
 * otherwise parks it. loadColumns attaches SearchCompletionHandler as an always callback, which
 * runs after success or failure alike.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca160Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160ResultColumn;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;
import jp.co.lorlenix.kenkoappli.model.ColumnListRequestParamsModel;

/**
 * {@code NutrientColumnPresenter} is a class forwarding client requests related to columns.
 */
public final class NutrientColumnPresenter extends AccountPresenter
{
    private static final String TAG = "Ce";

    /**
     * Holds a request made while loading was true. A newer call overwrites it, so only the latest
     * parked request is kept.
     */
    ColumnListRequestParamsModel pendingColumns;
    final Ca160Source dataSource;
    static final Handler handler = new Handler();
    /**
     * Set to true when loadColumns starts and never cleared within this class. While it is true,
     * scheduleColumnLoad parks requests in pendingColumns instead of loading them.
     */
    boolean loading = false;
    /**
     * One CeErrorListener shared by the detail, bookmark and column list promises for rejected
     * tasks.
     */
    private final FailCallback<Throwable> errorHandler;
    final HealthSyncView view;

    public NutrientColumnPresenter(Context context, HealthSyncView view)
    {
        super(context, view);

        this.view = view;
        this.dataSource = new Ca160Source(context, listenerKey);
        this.errorHandler = new CeErrorListener(this);
    }

    /**
     * Fetches one column by id through ContractFetchTask and shows it as a Column built from the
     * CA162Result. A failed cast or conversion is caught and reported through notifyFailure.
     */
    public void loadDetail(String contractId)
    {
        Promise bookmarkTaskObservable =
            new AndroidDeferredManager().when(new ContractFetchTask(this, contractId));

        bookmarkTaskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA162Result result = (CA162Result)response.getResult();
                    view.showSummary(new Column(result));
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        bookmarkTaskObservable.fail(errorHandler);
    }

    /**
     * Toggles the bookmark of the given item and passes the resulting flag to the view.
     *
     * @param contractId the identifier sent in the request body
     */
    public void toggleBookmark(String contractId)
    {
        // The body holds only the id and no target state. The view is therefore set from the flag
        // returned in the response, not by inverting any local value.
        CA161Body body = new CA161Body(contractId);
        Promise bookmarkTaskObservable =
            new AndroidDeferredManager().when(new BookmarkSaveTask(this, body));

        bookmarkTaskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA161Result result = (CA161Result) response.getResult();
                    boolean trackingNow = result.isBookmarkFlag();
                    view.setTrackingEnabled(trackingNow);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        bookmarkTaskObservable.fail(errorHandler);
    }

    /**
     * Submits the LEARN completion through LearnStatusTask and calls onLoadFinished on success.
     * Its rejections bypass errorHandler and go straight to notifyFailure.
     */
    public void sendLearnStatus()
    {
        Promise taskObservable =
            new AndroidDeferredManager().when(new LearnStatusTask(this));

        taskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.onLoadFinished();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
                Logger.error(TAG, "Failed on getting beware nutrients", e);
            }
        });
        taskObservable.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * The arguments are packed into a request object first. When loading is false, the request is
     * loaded at once and pendingColumns is cleared; otherwise it stays parked. Example: two calls
     * made while loading is true, with offset 0 and then offset 20, leave only the offset-20
     * request pending.
     */
    public void scheduleColumnLoad(int position, String middleCategoryId, int offset, int count)
    {
        pendingColumns = new ColumnListRequestParamsModel(position, middleCategoryId, offset, count);
        if (!loading) {
            loadColumns(pendingColumns);
            pendingColumns = null;
        }
    }

    public void loadColumns(ColumnListRequestParamsModel params)
    {
        // Set before the task starts, so a scheduleColumnLoad arriving while this request is
        // outstanding is parked rather than run.
        loading = true;

        // position comes from getLargeCategoryId and offset from getStartPageNo; all four values
        // go to SearchTask2 in this order.
        int position = params.getLargeCategoryId();
        String middleCategoryId = params.getMiddleCategoryId();
        int offset = params.getStartPageNo();
        int count = params.getFetchCount();

        Promise columnTaskObservable =
            new AndroidDeferredManager().when(new SearchTask2(this, position, middleCategoryId, offset, count));

        columnTaskObservable.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // Both lists start empty, so the view always gets non-null lists. A response
                    // whose column list is null yields two empty lists.
                    List<Integer> seasonIdList = new LinkedList<>();
                    List<ColumnListModel> columnList = new LinkedList<>();

                    CA160Result result = (CA160Result) response.getResult();
                    List<CA160ResultColumn> responseColumnList = result.getColumnList();
                    if (responseColumnList != null) {
                        List<Integer> responseIdList = result.getMiddleCategoryIdList();
                        if (responseIdList != null && !responseIdList.isEmpty()) {
                            seasonIdList.addAll(responseIdList);
                        }
                        for (CA160ResultColumn entity : responseColumnList) {
                            ColumnListModel column = new ColumnListModel(entity);
                            columnList.add(column);
                        }
                    }
                    view.showDailyResults(seasonIdList, columnList, middleCategoryId);
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });
        columnTaskObservable.fail(errorHandler);
        // Registered last, but it still runs once the request settles, whether it was resolved or
        // rejected.
        columnTaskObservable.always(new SearchCompletionHandler(this));
    }
}
