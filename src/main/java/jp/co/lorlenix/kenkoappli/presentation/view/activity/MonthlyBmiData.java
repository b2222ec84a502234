/*
 * Holds one period's BMI records in slots spaced seven days apart, together with the lowest and
 * highest BMI seen. The constructor builds an empty BmiRecord for each seven-day step from the
 * start to the end of the period that contains the first record, then adds that record. addRecord
 * merges a record into an equal slot, or appends it and re-sorts, and every BMI or objective BMI
 * added widens the min and max. Comparison by start date lets BmiHistoryStore order its months.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtil;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;

public final class MonthlyBmiData implements Comparable<MonthlyBmiData> {

	private static final String TAG = "h";

	// 開始日付
	private final Calendar mStartDate;
	// 終了日付
	private final Calendar mEndDate;

	private final List<BmiRecord> mRecords;
	/**
	 * These start at Float.MAX_VALUE and 0 so the first BMI sets both; until then min is greater
	 * than max.
	 */
	private float mMinBmi = Float.MAX_VALUE;
	private float mMaxBmi = 0.0f;

	@Override
	public int compareTo(MonthlyBmiData rhs) {
		return mStartDate.compareTo(rhs.mStartDate);
	}

	Calendar getStartDate() {
		// Returns a clone so callers such as loadOlderRecords can shift the date without changing
		// this month.
		return (Calendar) mStartDate.clone();
	}

	// コンストラクタ
	MonthlyBmiData(BmiRecord firstBmi) {
		mRecords = new ArrayList<>(5);

		Calendar date = firstBmi.getDate();
		mStartDate = DateUtil.startOfPeriod(date);
		mEndDate = DateUtil.endOfPeriod(date);

		// 開始日から一週間ごとに枠を作成する
		for (int i = 0; ; i ++) {
			Calendar start = DateUtil.addDays(mStartDate, i * 7);
			if (start.after(mEndDate)) break;

			BmiRecord week = new BmiRecord(start);
			mRecords.add(week);
		}

		// データを追加する
		addRecord(firstBmi);
	}

	/**
	 * この月の最大BMIを取得します。
	 *
	 * @return 最大BMI
	 */
	public float getMaxBmi() {
		return mMaxBmi;
	}

	public float getMinBmi() {
		return mMinBmi;
	}

	/**
	 * この小グラフの要素数を取得します。
	 * @return 要素数
	 */
	public int getWeekCount() {
		return mRecords.size();
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(TAG + " ");
		builder.append(DateUtil.toDisplayString(mStartDate) + " {");
		for (BmiRecord record : mRecords) {
			builder.append(record + " ");
		}
		builder.append('}');
		return builder.toString();
	}

	private void updateBmiRange(BmiRecord record) {
		// Both the actual and the objective BMI widen the range; null values are skipped.
		Float bmi = record.getBmi();
		if (bmi != null) {
			mMinBmi = Math.min(mMinBmi, bmi);
			mMaxBmi = Math.max(mMaxBmi, bmi);
		}

		Float objectiveBmi = record.getObjectiveBmi();
		if (objectiveBmi != null) {
			mMinBmi = Math.min(mMinBmi, objectiveBmi);
			mMaxBmi = Math.max(mMaxBmi, objectiveBmi);
		}
	}

	/**
	 * BMIデータを追加します。
	 *
	 * @param record BMIデータ
	 *
	 * @return true 成功, false 失敗
	 */
	boolean addRecord(BmiRecord record) {
		Calendar date = record.getDate();
		// Returning false lets the store try other months or create a new one for this record.
		if (!isInRange(date)) return false;

		// 直＝コピー
		for (BmiRecord entry : mRecords) {
			// Matching relies on BmiRecord.equals; the range is updated from the merged entry, not
			// from the incoming record.
			if (Objects.equals(entry, record)) {
				entry.merge(record);
				updateBmiRange(entry);
				return true;
			}
		}

		// 新規追加＝ソート
		mRecords.add(record);
		updateBmiRange(record);
		// Sorting uses BmiRecord's natural ordering to keep the list ordered after the append.
		Collections.sort(mRecords);
		return true;
	}

	/**
	 * 指定日のBMI記録を取得します。
	 *
	 * @param index インデックス
	 *
	 * @return BMI記録
	 */
	public BmiRecord getRecord(int index) {
		if (index < 0 || index > mRecords.size() - 1) return null;
		return mRecords.get(index);
	}

	/**
	 * 最新のBMI記録を取得します。
	 *
	 * @return BMI記録
	 */
	public BmiRecord getLatestRecord() {
		if (mRecords.isEmpty()) return null;

		// Scans from the highest index down, skipping slots without a BMI, so an empty week slot
		// is never returned.
		for (int i = mRecords.size() - 1; i >= 0; i--) {
			BmiRecord record = mRecords.get(i);
			if (record.hasBmi()) {
				return record;
			}
			// BMI記録が入っていなければ無視。
			// 週日付のみの枠を登録する時に通るケース。
		}

		return null;
	}

	private boolean isInRange(Calendar date) {
		return DateUtil.isBetween(date, mStartDate, mEndDate);
	}
}
