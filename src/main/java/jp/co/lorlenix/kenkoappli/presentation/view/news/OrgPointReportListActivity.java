/*
 * Screen that shows a point report list. onCreate binds the views, asks an ItemPresenter to
 * refresh, opens a progress dialog and sets the report period from the current calendar. showItem,
 * the ItemView callback, closes the dialog and hands the list model to the PointReportView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ItemPresenter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ItemView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView;

public final class OrgPointReportListActivity extends BaseActivity implements ItemView {

    NavBar mNavBar;

    PointReportView pointReportCount;

    RecyclerView pointCountList;

    /**
     * Closes the progress dialog opened in onCreate and passes both this activity and the received
     * model to pointReportCount for display.
     */
    @Override
    public void showItem(PointReportListViewModel pointReportViewModel) {
        this.dismissProgressDialog();
        pointReportCount.setPointList(this, pointReportViewModel);
    }

    /**
     * The intent carries no extras, since the screen loads its own data through the presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OrgPointReportListActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after super.finish on every close path, including the nav bar
        // label, so each one slides out with PUSH_RIGHT.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_point_report_list);
        ButterKnife.bind(this);
        mNavBar.setLeftLabel(null);
        // The activity is passed as both constructor arguments of the presenter, and refresh
        // starts the load whose result arrives through showItem.
        ItemPresenter presenter = new ItemPresenter(this, this);
        presenter.refresh();
        this.showProgressDialog();

        // The period shown is taken from DateUtils' current calendar once, when the screen is
        // created, independently of the presenter's data.
        Calendar calendar = DateUtils.getCurrentCalendar();
        pointReportCount.setDuration(calendar);
        // The left label calls this activity's finish and so gets the PUSH_RIGHT transition above.
        mNavBar.setOnLeftLabelClickListener(this::finish);
    }
}
