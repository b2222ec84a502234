/*
 * Shows a user's BMI history as one graph page per month in a pager, with buttons to step between
 * months, a weekly info panel and the objective BMI. onCreate clears the shared BmiHistoryStore,
 * binds the views, installs the pager adapter and the presenter, then requests the latest five
 * months. Records arrive in onRecordsLoaded, which adds them to the store and refreshes the pager
 * and buttons. Page positions are used as store month indexes, with 0 as the newest month.
 * Selecting the last page requests the five months before it, and mOldestMonth bounds how far back
 * those requests go.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.BmiUtil;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtil;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.logic.presenter.bmi.BmiHistoryPresenter;
import jp.co.lorlenix.kenkoappli.logic.presenter.bmi.BmiHistoryView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiGraphFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiGraphPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiHistoryViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ObjectiveBmiDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.WeeklyBmiInfoView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;

public final class BmiHistoryActivity extends BaseActivity implements BmiHistoryView, ViewPager.OnPageChangeListener {

	// 期間切り替えが発生したときに強制的にBMIグラフを再描画させるためのハンドラー
	private static final Handler HANDLER = new Handler();

	// 一番古いデータの年月
	private Calendar mOldestMonth;

	private BmiHistoryPresenter mPresenter;
	private PagerAdapter mAdapter;

	/**
	 * Package-private so the view binder can assign these fields; they are null again after it
	 * unbinds.
	 */
	NavBar mNavBar;

	TextView mObjectiveBmiValue;

	WeeklyBmiInfoView mWeeklyBmiInfoView;

	BmiHistoryViewPager mViewPager;

	View mPrevMonthButton;

	View mNextMonthButton;

	@Override
	protected boolean canGoBack() {
		return true;
	}

	/**
	 * さらに過去のBMI記録を要求します。
	 *
	 * 最も古い月のグラフが表示された時に呼び出されます。
	 */
	private void loadOlderRecords() {
		// getLastMonth gives the store's oldest month, or null when nothing is loaded yet, and in
		// that case no request is made.
		MonthlyBmiData oldestMonth = BmiHistoryStore.INSTANCE.getLastMonth();
		if (oldestMonth == null) return;

		// 表示開始・終了月を計算する
		Calendar calendar = oldestMonth.getStartDate();
		Calendar startMonth = (Calendar) calendar.clone();
		Calendar endMonth = (Calendar) calendar.clone();

		// Example: if the oldest month held starts in March, start becomes October of the previous
		// year and end becomes February, the five months just before it.
		startMonth.add(Calendar.MONTH, -5);
		endMonth.add(Calendar.MONTH, -1);

		// もう、これ以上過去のものはない
		if (startMonth.after(mOldestMonth)) {
			return;
		}
		String startDate = DateUtil.formatDate(startMonth);
		String endDate = DateUtil.formatDate(endMonth);

		// 表示開始・終了月をセットする
		mOldestMonth = DateUtil.parseDate(startDate);
		mPresenter.requestRecords(startDate, endDate);

		// The progress indicator is hidden again in onRecordsLoaded.
		showProgress();
	}

	/**
	 * 直近5か月分のBMI記録を要求します。
	 */
	private void loadLatestRecords() {
		// No records are requested when today() gives null.
		Calendar calendar = DateUtil.today();
		if (calendar == null) return;
		String endDate = DateUtil.formatDate(calendar);
		// Example: with today in June, end is June and start is February, which covers five months
		// counting both ends.
		calendar.add(Calendar.MONTH, -4);
		String startDate = DateUtil.formatDate(calendar);

		// 表示開始・終了月をセットする
		mOldestMonth = DateUtil.parseDate(endDate);
		mPresenter.requestRecords(startDate, endDate);

		showProgress();
		// The objective BMI is refreshed on every latest-records load, including the reloads that
		// either dialog's listener triggers.
		showObjectiveBmi(AccountPresenter.loadProfile());
	}

	private void updateMonthButtons() {
		int indexOfPage = mViewPager.getCurrentItem();
		// With an empty store this is -1, so on page 0 both buttons are disabled.
		int lastPage = BmiHistoryStore.INSTANCE.getMonthCount() - 1;

		// Next moves toward newer months, which have lower indexes; previous moves toward older
		// ones.
		mNextMonthButton.setEnabled(indexOfPage > 0);
		mPrevMonthButton.setEnabled(indexOfPage < lastPage);
	}

	public void unselectObjectiveBmi() {
		mObjectiveBmiValue.setSelected(false);
	}

	public void selectObjectiveBmi() {
		mObjectiveBmiValue.setSelected(true);
	}

	public void showWeightInputDialog() {
		WeightInputDialog dialog = new WeightInputDialog();
		// When the dialog calls this listener, the latest five months and the objective BMI are
		// loaded again.
		dialog.setListener(this::loadLatestRecords);
		showFragment(dialog);
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so that closing the screen uses the MODAL_DOWN transition.
		applyTransition(TransitionType.MODAL_DOWN);
	}

	/**
	 * 取得したBMI記録を反映します。
	 * @param years BMI記録のリスト
	 */
	@Override
	public void onRecordsLoaded(List<BmiRecord> years) {
		hideProgress();
		// The records are merged into the shared store, the adapter is told the data changed so
		// pages can follow, and the buttons are then checked against the new month count.
		BmiHistoryStore.INSTANCE.addRecords(years);
		mAdapter.notifyDataSetChanged();
		updateMonthButtons();
	}

	/**
	 * BMIグラフが選択された時に呼び出されます。
	 * @param position BMIグラフのインデックス
	 */
	@Override
	public void onPageSelected(int position) {
		int lastMonth = BmiHistoryStore.INSTANCE.getMonthCount() - 1;
		// Reaching the oldest loaded page asks for earlier months; loadOlderRecords returns
		// without a request when there is nothing further back.
		if (position == lastMonth) {
			loadOlderRecords();
		}

		updateMonthButtons();

		// ViewPagerのアニメーションの後タイミングで実行される。
		HANDLER.post(() -> BmiGraphFragment.clickBarForPage(position));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The store is a single instance for the whole process, so it is cleared here before any
		// page or button reads it.
		super.onCreate(savedInstanceState);

		// 記録をクリアする
		BmiHistoryStore.INSTANCE.clear();

		// レイアウトをbindする
		setContentView(R.layout.activity_activity_bmi_history);
		// Must come after setContentView so the views can be found; it fills mNavBar, mViewPager
		// and the buttons used below.
		ButterKnife.bind(this);

		// ViewPagerにBMIグラフをセットする
		FragmentManager manager = getSupportFragmentManager();
		mAdapter = new BmiGraphPagerAdapter(manager);
		mViewPager.setAdapter(mAdapter);
		// The presenter is created after this, and loadLatestRecords needs it, so it must stay
		// before that final call.
		mViewPager.addOnPageChangeListener(this);

		// ナビゲーションバーのボタンを登録する
		mNavBar.setOnLeftLabelClickListener(this::finish);

		// プレゼンターを作成する
		mPresenter = new BmiHistoryPresenter(this, this);

		// 最新の記録を読み込む
		loadLatestRecords();
	}

	/**
	 * 週毎のBMI推移を表示します。
	 *
	 * @param date 週のBMI記録
	 * @param bmi BMI
	 */
	public void showWeeklyBmiInfo(WeeklyBmiModel date, float bmi) {
		mWeeklyBmiInfoView.bind(date, bmi);
	}

	/**
	 * BMI目標値を表示します。
	 * 
	 * @param stature 身長と目標体重
	 */
	private void showObjectiveBmi(ProfileModel stature) {
		// A null profile leaves the objective text unchanged.
		if (stature == null) {
			return;
		}

		// The BMI is computed from the height and the objective weight, then formatted with the
		// bmi_objective_value string resource.
		float bmi = BmiUtil.calculateBmi(stature.getHeight(), stature.getObjectiveWeight());
		String text = getString(R.string.bmi_objective_value, Float.valueOf(bmi));
		mObjectiveBmiValue.setText(text);
	}

	void onPrevMonthClicked() {
		int indexOfCurrentPage = mViewPager.getCurrentItem();
		int lastIndexOfGraph = BmiHistoryStore.INSTANCE.getMonthCount() - 1;

		// 以前のものがある場合
		if (indexOfCurrentPage < lastIndexOfGraph) {
			// ひとつ次のページに切り替える
			mViewPager.setCurrentItem(indexOfCurrentPage + 1, false);
		}
	}

	void onNextMonthClicked() {
		// 最新の年月以外の場合
		int indexOfCurrentPage = mViewPager.getCurrentItem();
		// Page 0 is the newest month, so there is nothing newer to move to.
		if (indexOfCurrentPage > 0) {
			// ひとつ前のページに切り替える
			mViewPager.setCurrentItem(indexOfCurrentPage - 1, false);
		}
	}

	void onObjectiveBmiClicked() {
		// 目標BMI変更ダイアログを表示する
		ObjectiveBmiDialog dialog = new ObjectiveBmiDialog();
		// After the objective is saved, the objective BMI and the latest five months are loaded again.
		dialog.setListener(this::loadLatestRecords);
		showFragment(dialog);
	}

	/**
	 * Both empty overrides are required by ViewPager.OnPageChangeListener; only onPageSelected is
	 * used.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
