/*
 * Holds the loaded BMI records grouped into MonthlyBmiData, one per period, in a single enum
 * instance shared across the process. addRecords skips any record dated after the end of today's
 * period. Each remaining record goes into the first month that accepts it; if none does, a new
 * month is created and the list is re-sorted newest first. Index 0 is therefore the latest month
 * and the last index the oldest.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtil;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;

/**
 * BMI管理クラスです。
 *
 * 月毎のBMIの集合体です。
 */
public enum BmiHistoryStore {

	INSTANCE;

	private static final String TAG = BmiHistoryStore.class.getSimpleName();

	// 逆順
	private static final Comparator<Object> REVERSE_ORDER = Collections.reverseOrder();

	private final List<MonthlyBmiData> mMonths;

	private BmiHistoryStore() {
		mMonths = new LinkedList<>();
	}

	/**
	 * BMI記録をクリアします。
	 */
	public void clear() {
		mMonths.clear();
	}

	/**
	 * 最新のデータを取得します。
	 *
	 * @return 存在すれば最新のデータを、存在しなければnullを返します。
	 */
	public BmiRecord getLatestRecord() {
		// Index 0 is the newest month; the result can still be null if that month has no record
		// with a BMI.
		if (mMonths.isEmpty()) return null;
		MonthlyBmiData month = mMonths.get(0);
		return month.getLatestRecord();
	}

	/**
	 * 保持しているBMIデータの月数を取得します。
	 *
	 * @return 保持しているBMIデータの月数
	 */
	public int getMonthCount() {
		return mMonths.size();
	}

	/**
	 * 一番過去のBMIデータを取得します。
	 *
	 * @return 一番過去のBMIデータ
	 */
	public MonthlyBmiData getLastMonth() {
		if (mMonths.isEmpty()) return null;
		return getMonth(getMonthCount() - 1);
	}

	/**
	 * BMI記録を追加します。
	 *
	 * @param records BMI記録
	 */
	public void addRecords(Iterable<BmiRecord> records) {
		// The cutoff is the end of the period returned for today, so records dated later than that
		// are not stored.
		Calendar today = DateUtil.endOfPeriod(DateUtil.today());

		for (BmiRecord record : records) {
			// 未来の体重は無視する
			if (record.getDate().after(today)) continue;
			addRecord(record);
		}
	}

	/**
	 * 月毎のBMIデータを取得します。
	 *
	 * @param index インデックス
	 *
	 * @return 月毎のBMIデータ
	 */
	public MonthlyBmiData getMonth(int index) {
		// An out-of-range index gives null instead of throwing.
		if (index < 0 || index > mMonths.size() - 1) return null;
		return mMonths.get(index);
	}

	private void addRecord(BmiRecord record) {
		// A month accepts only records inside its own date range, so at most one existing month
		// takes a given record.
		for (MonthlyBmiData month : mMonths) {
			if (month.addRecord(record)) return;
		}

		// 新しい月のBMIデータを生成する
		MonthlyBmiData month = new MonthlyBmiData(record);
		mMonths.add(month);
		// The list is sorted again after every new month so the newest-first order holds.
		Collections.sort(mMonths, REVERSE_ORDER);
	}
}
