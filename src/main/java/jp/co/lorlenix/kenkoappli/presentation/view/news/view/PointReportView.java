/*
 * Panel showing a point report: a duration label and a vertical list of point counts. The
 * constructor inflates the layout into this view and binds both views. setPointList attaches a new
 * adapter built from the report model, adding a linear layout manager only the first time.
 * setDuration labels the period as the 1st through the 14th of the given date's month.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;

public final class PointReportView extends FrameLayout {

    /**
     * Holds the adapter from the latest setPointList call. Each call replaces it.
     */
    private PointReportAdapter adapter;

    TextView durationLabel;

    RecyclerView pointCountList;

    public PointReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_view_point_report, this);
        // The layout is inflated into this view before binding, so the lookups find the inflated
        // children.
        ButterKnife.bind(this);
    }

    public void setPointList(Context context, PointReportListViewModel pointReports) {
        // A new adapter is built and attached on every call; the layout manager is set only the
        // first time.
        adapter = new PointReportAdapter(context, pointReports);
        RecyclerView.Adapter currentAdapter = pointCountList.getAdapter();
        // No adapter means no earlier setPointList call, so the layout manager is added only once.
        if (currentAdapter == null) {
            LinearLayoutManager pointReportListLayoutManager = new LinearLayoutManager(context);
            pointCountList.setLayoutManager(pointReportListLayoutManager);
        }
        // Setting a new adapter discards the previous one, and the list rebuilds from the new
        // data.
        pointCountList.setAdapter(adapter);
    }

    public void setDuration(Calendar reportedCreationDate) {
        String duration = formatDuration(reportedCreationDate);
        durationLabel.setText(duration);
    }

    // Label runs from the 1st to the 14th of the month of the given date
    private String formatDuration(Calendar startDate) {
        // Working on clones leaves the caller's Calendar unchanged.
        Calendar firstDate = DateUtils.cloneCalendar(startDate);
        // Example: a date on the 20th gives a first date on the 1st and a last date on the 14th of
        // the same month and year.
        firstDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastDate = DateUtils.cloneCalendar(startDate);
        lastDate.set(Calendar.DAY_OF_MONTH, 14);
        // Both dates pass through formatDurationDate and are joined by the escaped character in
        // the format string.
        return String.format("%s\u301c%s", DateUtils.formatDurationDate(firstDate), DateUtils.formatDurationDate(lastDate));
    }
}
