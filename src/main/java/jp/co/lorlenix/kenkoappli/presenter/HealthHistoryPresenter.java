/*
 * Loads step, birth date and calorie history for a HealthHistoryView and groups daily values into
 * weekly StampCardModel summaries. loadSteps and loadCalories run API tasks through
 * AndroidDeferredManager and cut the results into 7-day lists. getWeeklySteps builds the same kind
 * of weeks from records stored in Realm. Every weekly path ends in summarizeWeek, which computes
 * the totals, the active-day average and the week maximum. Task failures go to the inherited
 * notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryStore;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

/**
 * 健康履歴（CA029用、CA007用）
 */
public final class HealthHistoryPresenter extends AccountPresenter {
    /**
     * 画面
     */
    private final HealthHistoryView view;
    /**
     * コンストラクタ
     *
     * @param context Android Activity context
     * @param view    画面
     */
    public HealthHistoryPresenter(Context context, HealthHistoryView view) {
        super(context, view);
        this.view = view;
    }
    /**
     * API(CA007)から、指定期間の歩数記録を取得し、1週間単位で通知します。
     *
     * @param from 範囲開始日
     * @param to   範囲終了日
     */
    public void loadSteps(String from, String to) {
        // from is used only to count the weeks; the days themselves are counted back from to.
        SearchTask task = new SearchTask(this, from, to);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse<List<CA007Result>>>) result -> {
            try {
                // A non-success response goes to onStepsLoadFailed rather than notifyApiFailure.
                if (!isResponseSuccess(result)) {
                    view.onStepsLoadFailed();
                    return;
                }
                // Example: a weekCount of 2 gives 14 iterations covering to, to-1 … to-13. Week 0
                // holds to..to-6 and week 1 holds to-7..to-13, each with its newest day first. A
                // weekCount of 0 shows an empty list.
                int weekCount = DateUtils.countWeeks(from, to);
                List<StampCardModel> weeks = new ArrayList<>();
                List<DailyStepRecord> days = new ArrayList<>();
                int i = 0;
                // 終了日から1日ずつ遡り、7日ごとに集計する
                while (i < weekCount * 7) {
                    String date = DateUtils.formatDate(DateUtils.addDays(to, -i));
                    DailyStepRecord record = new DailyStepRecord(date);
                    CA007Result found = null;
                    // This is a linear search per day, and the first result whose recording date
                    // equals the formatted date wins. Later results for the same date are ignored.
                    for (CA007Result dailyResult : result.getResult()) {
                        if (TextUtils.equals(dailyResult.getRecordingDate(), date)) {
                            found = dailyResult;
                            break;
                        }
                    }
                    // A day missing from the response gets null steps and target. summarizeWeek
                    // counts these as 0, and shows no data when every day is null.
                    if (found == null) {
                        record.setSteps(null);
                        record.setTarget(null);
                    } else {
                        Integer step = found.getStep();
                        Integer target = found.getObjectiveValue();
                        record.setSteps(step);
                        record.setTarget(target);
                    }
                    days.add(record);
                    i++;
                    // Every seventh day closes a week. Because the loop bound is a multiple of 7,
                    // no partial week is left in days.
                    if (i % 7 == 0) {
                        weeks.add(summarizeWeek(days));
                        days = new ArrayList<>();
                    }
                }
                view.showWeeks(weeks);
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
    /**
     * 生年月日を取得します。
     */
    public void loadBirthDate() {
        BirthDateFetchTask task = new BirthDateFetchTask(this);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse<CA002Result>>) result -> {
            try {
                // Only the birth date string of the CA002 result reaches the view. A non-success
                // response uses notifyApiFailure.
                if (isResponseSuccess(result)) {
                    String birthDate = result.getResult().getBirthDate();
                    view.showBirthDate(birthDate);
                } else {
                    notifyApiFailure(view, result);
                }
            } catch (Exception e) {
                notifyFailure(view, e);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    /**
     * 歩数履歴を取得します。
     *
     * @return 1週間単位のリスト
     */
    public List<StampCardModel> getWeeklySteps() {
        // The current week is always added, even with no stored data. Weeks 1 to 3 are added only
        // if at least one of their days is stored. Skipped weeks leave no gap, so the list holds 1
        // to 4 entries, newest first. An index is then not always the week shift: with nothing
        // stored for last week, index 1 is two weeks back.
        StepHistoryStore store = new StepHistoryStore();
        StampCardModel thisWeek = buildWeek(store, 0, true);
        StampCardModel prevWeek1;
        StampCardModel prevWeek2;
        StampCardModel prevWeek3;
        List<StampCardModel> weeks = new LinkedList<>();
        weeks.add(thisWeek);
        prevWeek1 = buildWeek(store, 1, false);
        if (prevWeek1 != null) {
            weeks.add(prevWeek1);
        }
        prevWeek2 = buildWeek(store, 2, false);
        if (prevWeek2 != null) {
            weeks.add(prevWeek2);
        }
        prevWeek3 = buildWeek(store, 3, false);
        if (prevWeek3 != null) {
            weeks.add(prevWeek3);
        }
        return weeks;
    }
    /**
     * API(CA029)から消費カロリー記録を取得し、各週の記録に反映して通知します。
     *
     * @param from         範囲開始日
     * @param to           範囲終了日
     * @param allWeeks     反映対象の週リスト
     */
    public void loadCalories(String from, String to, List<StampCardModel> allWeeks) {
        HistoryTask2 task = new HistoryTask2(this, from, to);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse<List<CA029Result>>>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    List<CA029Result> response = result.getResult();
                    List<StampCardModel> models = new LinkedList<>();
                    // The DailyStepRecord objects inside allWeeks are updated in place, and each
                    // week is then summarized again into a new StampCardModel. A record with no
                    // matching date keeps the calorie it already had.
                    for (StampCardModel week : allWeeks) {
                        List<DailyStepRecord> updated = new LinkedList<>();
                        for (DailyStepRecord record : week.getStepList()) {
                            // The first CA029 entry with the same date sets the calorie; later
                            // entries for that date are not read.
                            for (CA029Result weeklyResult : response) {
                                if (record.isSameDate(weeklyResult.getRecordingDate())) {
                                    record.setCalorie(weeklyResult.getCalorie());
                                    break;
                                }
                            }
                            updated.add(record);
                        }
                        models.add(summarizeWeek(updated));
                    }
                    view.showCalories(models);
                } else {
                    // Both API failure and exceptions show onCaloriesLoadFailed rather than the common error
                    // dialogs. Only a task failure goes through notifyFailure.
                    view.onCaloriesLoadFailed();
                }
            } catch (Throwable t) {
                view.onCaloriesLoadFailed();
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
    /**
     * 1週間分の歩数データを取得します。
     *
     * @param weekShift 現在＝0、先週＝1
     * @param showIfNop 全ての日のデータが null の場合に表示するか.
     * @return 1週間分の歩数データ
     */
    private StampCardModel buildWeek(StepHistoryStore store, int weekShift, boolean showIfNop) {
        Date current = DateUtils.getCurrentDate();
        // This falls back to the device clock if DateUtils.getCurrentDate() returns null.
        if (current == null) {
            current = new Date();
        }
        // weekShift 1 moves 7 days back before taking the week end (Saturday), so each shift selects one
        // earlier week.
        Date start = DateUtils.getEndOfWeek(DateUtils.addDays(current, -weekShift * 7));
        List<DailyStepRecord> weeklySteps = new ArrayList<>(7);
        boolean anyNotNull = false;
        // The Realm instance stays open only for the 7 lookups and is closed by
        // try-with-resources. The records keep primitives and strings read out of the entities,
        // not the entities themselves.
        try(Realm realm = Realm.getDefaultInstance()) {
            for (int i = 0; i < 7; i++) {
                // Days run backwards from the week end: i = 0 is the end date and i = 6 is six
                // days earlier.
                Date date = DateUtils.addDays(start, -i);
                StepHistoryEntity historyEntity = store.findByDate(realm, date);
                // A day with no stored entity keeps the computed Date, while a stored day uses the
                // entity's recordingDate string. Only stored days set anyNotNull.
                if (historyEntity == null) {
                    DailyStepRecord record = new DailyStepRecord(date);
                    record.setSteps(null);
                    record.setCalorie(null);
                    record.setTarget(null);
                    weeklySteps.add(record);
                } else {
                    String recordingDate = historyEntity.getRecordingDate();
                    int step = historyEntity.getStep();
                    int target = historyEntity.getObjectiveValue();
                    float calorie = historyEntity.getCalorie();
                    DailyStepRecord record = new DailyStepRecord(recordingDate);
                    record.setSteps(step);
                    record.setTarget(target);
                    record.setCalorie(calorie);
                    weeklySteps.add(record);
                    anyNotNull = true;
                }
            }
        }
        // Returns null only when showIfNop is false and no day of the week is stored.
        // getWeeklySteps relies on this to drop empty past weeks.
        if (showIfNop || anyNotNull) {
            return summarizeWeek(weeklySteps);
        }
        return null;
    }
    /**
     * 1週間分の歩数を集計します。
     *
     * @return 1週間分の集計結果
     */
    private StampCardModel summarizeWeek(List<DailyStepRecord> weeklySteps) {
        StampCardModel weekly = new StampCardModel();
        weekly.setStepList(weeklySteps);
        int activeDays = 0;
        // maxWeekSteps starts at 1, so a week of all-null or zero values still reports 1.
        // Otherwise it is the largest of any day's steps or target.
        int maxWeekSteps = 1;
        float sumCalorie = 0;
        Integer firstValue = null;
        int sum = 0;
        for (DailyStepRecord record : weeklySteps) {
            int step = (record.getSteps() == null) ? 0 : record.getSteps();
            int target = (record.getTarget() == null) ? 0 : record.getTarget();
            maxWeekSteps = Math.max(Math.max(maxWeekSteps, step), target);
            Float calorie = record.getCalorie();
            if (calorie != null) {
                sumCalorie = sumCalorie + calorie;
            }
            sum += step;
            if (step > 0) {
                ++activeDays;
            }
            // firstValue is reassigned while it is still null, so it ends as the first non-null
            // step value. It stays null only when every day's steps are null.
            if (firstValue == null) {
                firstValue = record.getSteps();
            }
        }
        weekly.setMaxWeekSteps(maxWeekSteps);
        // 歩数データのある日が1日もなければデータなし表示
        if (firstValue != null) {
            weekly.setSumSteps(Integer.toString(sum));
            if (activeDays > 0) {
                // Days with 0 steps are left out of the average, and the division truncates.
                // Example: 3000, 0, 5000 and four nulls give sum 8000, 2 active days and average
                // 4000. If every value is 0, activeDays is 0 and the average shown is the sum,
                // "0".
                weekly.setAveSteps(Integer.toString(sum / activeDays));
            } else {
                weekly.setAveSteps(Integer.toString(sum));
            }
            // The int cast truncates the calorie total: 1234.9 becomes "1234".
            weekly.setSumCalorie(Integer.toString((int) sumCalorie));
        } else {
            weekly.setSumSteps(context.getString(R.string.home_no_data_number));
            weekly.setAveSteps(context.getString(R.string.home_no_data_number));
            weekly.setSumCalorie(context.getString(R.string.home_no_data_number));
        }
        return weekly;
    }
}
