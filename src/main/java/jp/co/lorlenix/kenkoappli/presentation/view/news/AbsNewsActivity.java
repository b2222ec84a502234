/*
 * Base screen for a paged news list loaded through SummaryPresenter. onResume requests the list
 * from the top, sized by fetchCount. onReportsLoaded replaces the list, or appends to it while a
 * next-page load is flagged, and toggles between the list and the no-data view. onStart attaches a
 * NewsScrollListener the first time. Weekly and monthly reports first go through
 * showDialogIfNotVisible, and onPopupAction for those menus opens the report screen and requests
 * that notification's detail. Subclasses decide the plan type that goes with every list request.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.c.a.presenters.SummaryPresenter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.SummaryView;

/**
 * お知らせスーパークラス
 */
public abstract class AbsNewsActivity extends BaseActivity implements SummaryView {

    RecyclerView mNewsListView;

    View mNoDataView;

    /**
     * The size of this list drives paging: a multiple of 20 means another page may exist.
     */
    protected final LinkedList<NotificationModel2> newsItems = new LinkedList<>();
    private SummaryPresenter presenter;
    protected RecyclerView.Adapter<?> newsAdapter;
    /**
     * Set while a next-page request is in flight. It makes onReportsLoaded append instead of
     * replace, and it blocks further page requests.
     */
    private boolean loadingMore;
    /**
     * Item count requested on resume. After a load it becomes the number of items shown, with a
     * minimum of 20, so a reload fetches every page already on screen.
     */
    private int fetchCount = 20;
    /**
     * Cursor of the last next-page request. A repeat request from the same last item is skipped,
     * and 0 means no cursor.
     */
    private long lastItemId;
    private boolean awaitingResult;
    /**
     * Together with awaitingResult, this answers isActivityResultPending, and onResume clears both
     * flags.
     */
    protected boolean returnedFromResult;

    /**
     * Id of the notification whose report onPopupAction opens.
     */
    private long notificationId;

    /**
     * Taken from saved state or the launch extras, sent with each list request, and saved again.
     */
    private boolean campaignOnly;

    /** お知らせの続き(20件単位)を取得します */
    final void loadNextPage() {
        if (newsItems.isEmpty()) {
            return;
        }

        // A size that is not a multiple of 20 means the last page came back short, so nothing more
        // is fetched. For example, 40 items continue and 47 stop.
        if (newsItems.size() % 20 != 0) {
            return;
        }

        if (loadingMore) {
            return;
        }

        NotificationModel2 item = newsItems.getLast();
        if (item == null) {
            return;
        }

        // The last item's id becomes the cursor. If it equals the previous cursor, that page was
        // already requested.
        long itemId = item.getNotificationId();
        if (itemId == lastItemId) {
            return;
        }
        this.lastItemId    = itemId;
        // The flag is set before fetching so the result gets appended.
        this.loadingMore   = true;

        fetchNews(lastItemId, 20);
    }

    /** 続きの取得位置をリセットします */
    public final void resetPagingCursor() {
        // Clearing the cursor lets a request after the same last item go out again.
        lastItemId = 0;
    }

    public final void openMonthlyReport(long id) {
        // The id is stored before the dialog is requested because onPopupAction reads it later.
        notificationId = id;
        showDialogIfNotVisible(FeatureMenu.ACTIVITY_REPORT_MONTHLY);
    }

    public final void openWeeklyReport(long id) {
        notificationId = id;
        showDialogIfNotVisible(FeatureMenu.ACTIVITY_REPORT_WEEKLY);
    }

    @Override
    public final void onReportsLoaded(List<NotificationModel2> items) {
        dismissProgressDialog();
        // Only a flagged next-page load appends. Any other result replaces the whole list.
        if (loadingMore) {
            loadingMore = false;
        } else {
            newsItems.clear();
        }
        newsItems.addAll(items);
        newsAdapter.notifyDataSetChanged();

        // For example, 47 items give 47, and 5 items give 20.
        fetchCount = Math.max(newsItems.size(), 20);

        // INVISIBLE keeps each hidden view's layout space, unlike GONE.
        if (newsItems.isEmpty()) {
            mNewsListView.setVisibility(View.INVISIBLE);
            mNoDataView.setVisibility(View.VISIBLE);
        } else {
            mNewsListView.setVisibility(View.VISIBLE);
            mNoDataView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent extras. With neither, campaignOnly stays
        // false.
        Bundle initArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (initArgs != null) {
            campaignOnly = initArgs.getBoolean("CampaignOnly");
        }
        // The presenter must exist before onResume issues the first fetch.
        presenter = new SummaryPresenter(this, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A null cursor fetches from the top of the list.
        fetchNews(null, fetchCount);
        awaitingResult = false;
        returnedFromResult = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("CampaignOnly", campaignOnly);
        outState.putInt("FetchCount", fetchCount);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The null-adapter check keeps later starts from adding more scroll listeners. newsAdapter
        // must already be set by a subclass at this point.
        if (mNewsListView.getAdapter() == null) {
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mNewsListView.setLayoutManager(lm);
            mNewsListView.setAdapter(newsAdapter);
            mNewsListView.addOnScrollListener(new NewsScrollListener(this, lm));
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Stays true from a launch for result until the next onResume.
        awaitingResult = true;
    }

    @Override
    public final boolean isActivityResultPending() {
        // Also true after requestNews with userAction set, until the next onResume.
        return awaitingResult || returnedFromResult;
    }

    @Override
    public final void onPopupAction(FeatureMenu menu) {
        dismissProgressDialog();
        // The weekly menu opens the activity report and the monthly menu opens the contractor
        // report, both for notificationId. Other menus go to BaseActivity.
        switch (menu) {
            case ACTIVITY_REPORT_WEEKLY:
                openActivityReport();
                break;
            case ACTIVITY_REPORT_MONTHLY:
                openContractorReport();
                break;
            default:
                super.onPopupAction(menu);
                break;
        }
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    private void openContractorReport() {
        startActivity(ContractorActivityReportActivity.createIntent(this, notificationId));
        resetPagingCursor();
        applyTransition(TransitionType.PUSH_LEFT);
        // A userAction of false also clears returnedFromResult.
        requestNews(notificationId, false);
    }

    /** 活動レポート詳細に遷移する */
    private void openActivityReport() {
        startActivity(ActivityReportActivity.createIntent(this, notificationId));
        resetPagingCursor();
        applyTransition(TransitionType.PUSH_LEFT);
        requestNews(notificationId, false);
    }

    public final void requestNews(long optionalId, boolean userAction) {
        // A request made by user action makes isActivityResultPending true until the next
        // onResume.
        returnedFromResult = userAction;
        presenter.loadNotificationDetail(optionalId);
    }

    private void fetchNews(Long lastItemId, int count) {
        // true from isStandardPlan selects STANDARD, otherwise PREMIUM.
        PlanType type = isStandardPlan() ? PlanType.STANDARD : PlanType.PREMIUM;
        presenter.loadNotifications(lastItemId, type, campaignOnly, count);
        // The dialog is shown after the request goes out. onReportsLoaded dismisses it.
        showProgressDialog();
    }

    /** @return true if the plan is Standard. */
    abstract boolean isStandardPlan();
}
