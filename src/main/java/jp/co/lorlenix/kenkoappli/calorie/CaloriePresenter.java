/*
 * Turns loaded history into what the calorie screen shows. The screen asks for a date range, and
 * the HistoryPresenter built in the constructor loads it. That loader calls back into showHistory
 * or showRecords on this object, which reshape the results and hand them to the CalorieView.
 * Because the presenter registers itself as the HistoryView, both kinds of load report back here
 * before the view sees anything.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presenter.HistoryPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HistoryView;

public final class CaloriePresenter extends CoreDelegate implements HistoryView {

    private final CalorieView view;
    private final HistoryPresenter calorieRepository;

    public CaloriePresenter(Context context, CalorieView view) {
        super(context, view);
        this.view = view;
        // Passing this makes the presenter the history callback. The loader field is private, so
        // outside callers reach it only through the two request methods below.
        this.calorieRepository = new HistoryPresenter(context, this);
    }

    public void requestCalorieRange(Calendar startDate, Calendar endDate) {
        calorieRepository.loadItems(startDate, endDate);
    }

    public void requestRecordRange(Calendar startDate, Calendar endDate) {
        calorieRepository.loadRecords(startDate, endDate);
    }

    @Override
    public void showHistory(List<CA029Result> items) {
        // Keys are day-level Calendars. Two results for the same day therefore collapse into one
        // entry, and under HashMap.put the later one in the list wins.
        Map<Calendar, Float> chartValues = new HashMap<>(items.size());
        for (CA029Result result : items) {
            Calendar tmp = DateUtils.toCalendar(result.getRecordingDate());
            // Calendar equality compares the exact instant, so the time has to be cleared. Without
            // it, two readings taken at different times on the same day would become separate
            // keys.
            DateUtils.clearTime(tmp);
            chartValues.put(tmp, result.getCalorie());
        }
        view.showCalorieChart(chartValues);
    }

    @Override
    public void showRecords(List<CA007Result> records) {
        // One model is built per record, in the order the records arrive.
        List<StepCalorieModel> historyList = new LinkedList<>();
        for (CA007Result result : records) {
            historyList.add(new StepCalorieModel(result));
        }
        view.showRecords(historyList);
    }
}
