/*
 * Shows a paged history of past step and calorie records, fetching older periods on request.
 * Records live in the shared StepHistoryStore singleton: onCreate clears it on a fresh start, and
 * loadInitialData seeds it from HomePresenter.getStepHistory(4). loadPage, given the shown page
 * position, asks CaloriePresenter for an older record range. showRecords appends those records and
 * then requests calorie values for the same range, which showCalorieChart merges in. Every store
 * change is followed by notifyDataSetChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.calorie.CaloriePresenter;
import jp.co.lorlenix.kenkoappli.calorie.CalorieView;
import jp.co.lorlenix.kenkoappli.calorie.HomePresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryStore;

public final class StepHistoryActivity extends BaseActivity implements CalorieView {

    /**
     * Holds the date one day before the last requested window; loadPage skips a window that starts
     * after it.
     */
    ViewPager mViewPager;
    private CaloriePresenter presenter;

    // 期限
    private Calendar earliestDate;

    // 利用開始日
    private Calendar currentDate;

    // データ取得中の期間
    private Calendar rangeStart;
    private Calendar rangeEnd;

    private PagerAdapter pagerAdapter;

    void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared store is cleared only on a fresh start, so records survive recreation.
        if (savedInstanceState == null) {
			StepHistoryStore.INSTANCE.clear();
            retryStepInfoLoad();
        }

        setContentView(R.layout.organization_activity_step_history);
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new StepHistoryPagerAdapter(fm);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));

        presenter = new CaloriePresenter(this, this);
        loadInitialData();
    }

	@Override
	protected boolean canGoBack() {
		return true;
	}
	 
    @Override
	public void showCalorieChart(Map<Calendar, Float> values) {
        dismissProgressDialog();

        StepHistoryStore.INSTANCE.applyValues(values);
        pagerAdapter.notifyDataSetChanged();
    }

	@Override
	public void showRecords(List<StepCalorieModel> data) {
        dismissProgressDialog();

		StepHistoryStore.INSTANCE.addRecords(data);
        pagerAdapter.notifyDataSetChanged();

        loadRange();
    }

    @Override
    protected void onStepSyncFinished() {
        loadInitialData();
    }

    private void loadInitialData() {
        // findRange compares windows against this value. onStepSyncFinished reruns this method to
        // refresh it along with the seeded records.
        currentDate = getCalendarValue();

        List<StepCalorieModel> data = HomePresenter.getStepHistory(4);
        StepHistoryStore.INSTANCE.addRecords(data);

        pagerAdapter.notifyDataSetChanged();
    }

    // 最後のページが表示されたら、さらに過去の期間を取得する
    void loadPage(int position) {
        int count = pagerAdapter.getCount();
        // Triggers on the second to last page, or on the last page when there are two pages or
        // fewer. For example, 5 pages trigger at position 3 and 1 page at position 0; 0 pages
        // never trigger.
        int idx = count > 2 ? count - 2 : count - 1;
        if (position != idx) return;

        Calendar endDate = StepHistoryStore.INSTANCE.getLatestDate();

        // The window ends one day before the date the store reports, or at today's midnight when
        // the store has none.
        if (endDate == null) {
            endDate = DateUtils.today();
            DateUtils.truncateTime(endDate);

        } else {
            endDate.add(Calendar.DATE, -1);
        }

        Calendar startDate = DateUtils.copy(endDate);
        // With endDate included, the window covers 71 calendar days.
        startDate.add(Calendar.DATE, -70);

        if (earliestDate != null) {
            if (startDate.after(earliestDate)) return;
            ViewUtils.clampInPlace(endDate, null, earliestDate);
        }

        Pair<Calendar,Calendar> range = findRange(startDate, endDate);
        if (range == null) return;
        
        rangeStart = range.first;
        rangeEnd = range.second;

		// The next loadPage window must start on or before this day to proceed.
		earliestDate = DateUtils.addDays(rangeStart, -1);

        showProgressDialog();
        presenter.requestRecordRange(rangeStart, rangeEnd);
    }

    private void loadRange() {
        showProgressDialog();
        // Uses the range set by the last loadPage, so the calorie values cover the same days as
        // the records just added.
        presenter.requestCalorieRange(rangeStart, rangeEnd);
    }

    public Pair<Calendar,Calendar> findRange(Calendar start, Calendar end) {
        // Returns null when no current date is known yet or the window ends before it. Otherwise
        // both ends go through ViewUtils.clamp with currentDate as the lower argument.
        if (currentDate == null) return null;
        if (end.before(currentDate)) return null;

        Calendar realEnd = ViewUtils.clamp(end, currentDate, null);
        Calendar realStart = ViewUtils.clamp(start, currentDate, realEnd);
        return new Pair<>(realStart, realEnd);
    }
}
