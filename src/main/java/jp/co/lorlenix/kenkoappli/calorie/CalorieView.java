/*
 * Callback the calorie screen implements: it receives a day-keyed chart map and a list of step and
 * calorie record models.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

public interface CalorieView extends DelegateCallback {

    void showCalorieChart(Map<Calendar, Float> entries);

    void showRecords(List<StepCalorieModel> records);
}
