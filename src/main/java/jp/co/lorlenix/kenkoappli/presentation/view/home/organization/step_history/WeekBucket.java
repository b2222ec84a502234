/*
 * Holds one week of step records, tied to the week start that DateUtils derives from a record's
 * date or, for an empty bucket, from the current time. StepHistoryStore creates the buckets and
 * adds records to them. The getters compute week totals, the larger of peak steps and objective,
 * and the average over active days. Buckets are ordered by their week start instant.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

final public class WeekBucket implements Comparable<WeekBucket>, Serializable {

    /**
     * Prefix for the toString output.
     */
    private static final String label;

    static {
        label = "u";
    }

    // 開始曜日の日付
    private final Calendar weekStart;
    // レコード(生データ)
    private final Collection<StepCalorieModel> records;

    //------------------

    WeekBucket() {
        // Capacity sized for one record per day.
        records = new HashSet<>(7);
        final Calendar currentMonday = DateUtils.now();
        weekStart = DateUtils.toWeekStart(currentMonday);
    }

    WeekBucket(StepCalorieModel model) {
        records = new HashSet<>(7);
        final Calendar mondayOfModel = model.getRecordingDate();
        weekStart = DateUtils.toWeekStart(mondayOfModel);
        addRecord(model);
    }

    //------------------

    @Override
    public int compareTo(WeekBucket another) {
        return weekStart.compareTo(another.weekStart);
    }

    // 合計カロリー
    int getTotalCalories() {
        // Sums calorie values rounded to int, e.g. 120.4 + 80.3 rounds to
        // 201.
        float c = 0F;
        for (StepCalorieModel r : records) {
            c += r.getCalorie();
        }
        return Math.round(c);
    }

    // 歩数と目標値の最大値を算出
    int getMaxSteps() {
        int maxValue = 0;
        for (final StepCalorieModel r : records) {
            final int steps = r.getSteps();
            final int obj = r.getObjectiveValue();
            // For example, 8000 steps under an objective of 10000 gives 10000, and a bucket with
            // no records gives 0.
            maxValue = Math.max(Math.max(maxValue, steps), obj);
        }
        return maxValue;
    }

    // レコードのコピーを取得
    public Collection<StepCalorieModel> getRecords() {
        // Shallow copy: the set is new but holds the same model objects.
        return new HashSet<>(records);
    }

    // 開始日
    Calendar getWeekStart() {
        // Cloned so callers cannot shift this bucket's week start.
        return (Calendar) weekStart.clone();
    }

    // 合計歩数
    int getTotalCount() {
        int totalSteps = 0;
        for (StepCalorieModel r : records) {
            totalSteps += r.getSteps();
        }
        return totalSteps;
    }

    @Override
    public String toString() {
        StringBuilder rv = new StringBuilder(label);
        for (StepCalorieModel model : records) {
            rv.append("\n " + model);
        }
        return rv.toString();
    }

    // データ追加（同じ日のレコードは置き換える）
    void addRecord(StepCalorieModel model) {
        // HashSet.add keeps an existing equal element, so removing it first makes the new instance
        // the stored one.
        records.remove(model);
        records.add(model);
    }

    // 平均歩数
    int getAverage() {
        float steps = 0F;
        int items = 0;
        for (StepCalorieModel record : records) {
            final int s = record.getSteps();
            // Days with zero or negative steps are skipped, so 0, 6000 and 4000 average to 5000.
            if (0 >= s) {
                // 0歩は計算に加えない
                continue;
            }
            steps += s;
            items++;
        }
        // With no positive days this is 0F/0, which is NaN, and Math.round turns NaN into 0.
        return Math.round(steps / items);
    }
}
