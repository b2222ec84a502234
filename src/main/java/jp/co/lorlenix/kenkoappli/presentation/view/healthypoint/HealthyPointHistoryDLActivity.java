/*
 * Screen that shows a user's healthy point history month by month: held points, the month's earned
 * points split by action, how many more can be earned, and a list of point exchanges. onCreate
 * binds the views, hides the content, shows a progress dialog and asks the PointsPresenter to
 * reload; the presenter answers through the PointsView callbacks. showStatus stores the loaded
 * model, rebuilds the month spinner from its latest and earliest target dates and renders the
 * newest month, and picking another month in the spinner renders that one. pointHistory,
 * possessionPoint and currentMonthLabel are shared between these steps, so the spinner must be
 * built before showHistory reads currentMonthLabel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel.PointUsedEntry;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.ui.misc.PointsPresenter;
import jp.co.lorlenix.kenkoappli.ui.misc.PointsView;

/**
 * Acts both as the presenter's view and as the spinner's selection listener, so every screen
 * update runs through the methods below.
 */
public class HealthyPointHistoryDLActivity extends BaseActivity implements PointsView,
	AdapterView.OnItemSelectedListener {

	// ============================================================
	// Field
	// ============================================================

	private PointsPresenter presenter;

	/// ------------------------------------------------------------
	/// ヘルシーポイント詳細情報
	/// ------------------------------------------------------------
	private PointHistoryModel pointHistory = null;
	/**
	 * Held point count from showPoints, kept so showHistory and hideHistory can re-render it;
	 * reset to 0 on create and when there are no points.
	 */
	private int possessionPoint = 0;
	/**
	 * Label of the newest listed month in "yyyy/M" form, set by setupMonthSpinner and rendered
	 * first by showStatus.
	 */
	private String currentMonthLabel;

	// ============================================================
	// View
	// ============================================================

	// ------------------------------------------------------------
	// レイアウト領域
	// ------------------------------------------------------------

	/// ヘルシーポイント詳細ビュー
	ScrollView healthyPointLayout;
	/// ヘルシーポイント詳細ビュー(カード)
	LinearLayout healthyPointHistoryCard;
	/// ヘルシーポイント詳細ビュー(情報なし)
	LinearLayout healthyPointHistoryNoInfo;

	// ------------------------------------------------------------
	// ポイント部分
	// ------------------------------------------------------------

	/// 保有ヘルシーポイント
	TextView mPossesion;
	/// ヘルシーポイント加算可能数
	TextView mAvailable;
	/// ヘルシーポイント加算可能数追記部分
	TextView mAvailableAppend;
	/// 年月リスト
	Spinner mYmList;
	/// 年月リストのドロップダウン
	ImageView mYmDown;
	/// 日々の行動
	TextView mEveryTitle;

	/// 歩数獲得ポイント
	RelativeLayout mWalkLine;
	/// 歩数獲得ポイント値
	TextView mWalkPoint;
	/// カロリー獲得ポイント
	RelativeLayout mCalchkLine;
	/// カロリー獲得ポイント値
	TextView mCalchkPoint;
	/// 体重獲得ポイント
	RelativeLayout mWeightLine;
	/// 体重獲得ポイント値
	TextView mWeightPoint;
	/// 一度きりのアクション
	TextView mOnceTitle;
	/// アドバイス獲得ポイント
	RelativeLayout mAdviceLine;
	/// アドバイス獲得ポイント値
	TextView mAdvicePoint;
	/// リスクチェック獲得ポイント
	RelativeLayout mRiskLine;
	/// リスクチェック獲得ポイント値
	TextView mRiskPoint;
	/// アプリ初回立ち上げ
	TextView mFirstTitle;
	/// アプリ初回立ち上げ
	RelativeLayout mFirstLine;
	/// アプリ初回立ち上げ
	TextView mFirstPoint;

	/// 境界線1
	View mLine1;
	/// 境界線2
	View mLine2;
	/// 境界線3
	View mLine3;
	/// 合計獲得ポイント
	TextView mSumPoint;

	/// ヘルシーポイント交換リスト
	ListView mExchgList;

	// ============================================================
	// Public Method
	// ============================================================

	public static Intent createIntent( Context packageContext ) {
		// Explicit intent with no extras; all data is loaded through the presenter after creation.
		return new Intent( packageContext, HealthyPointHistoryDLActivity.class );
	}

	// ============================================================
	// Override Method
	// ============================================================

	/**
	 * 遷移解除
	 */
	@Override
	public void finish() {
		// The MODAL_DOWN transition is applied after super.finish; the nav bar's left label
		// reaches this through FinishHealthyPointHistoryDLListener.
		super.finish();
		// アニメーション終了
		applyTransition( TransitionType.MODAL_DOWN );
	}

	// ------------------------------------------------------------
	// ライフサイクル
	// ------------------------------------------------------------

	/**
	 * レイアウト生成時処理
	 *
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// The layout must be set before ButterKnife.bind, because binding looks up every required
		// view in it.
		setContentView( R.layout.healthypointdl );
		ButterKnife.bind( this );

		// The presenter gets the application context plus this activity as its PointsView, the
		// receiver of showStatus, onNoPoints and showPoints.
		presenter = new PointsPresenter( getApplicationContext(), this );

		NavBar navBar = (NavBar) findViewById( R.id.navBar );
		navBar.setOnLeftLabelClickListener( new FinishHealthyPointHistoryDLListener( this ) );

		// pointHistory is still null here, so this hides the spinner and, through hideHistory,
		// shows the no-info panel. The next two lines then hide both panels, so only the progress
		// dialog shows until the presenter answers.
		setupMonthSpinner();

		healthyPointLayout.setVisibility( View.GONE );
		healthyPointHistoryNoInfo.setVisibility( View.GONE );

		showProgressDialog();
		possessionPoint = 0;
		// The screen stays blank until showStatus or onNoPoints dismisses the progress dialog.
		presenter.reload();
	}

	/**
	 * Tells whether a spinner month, given as "yyyy/M", counts as closed. Only the month just
	 * before the current one can be open: when its following month is the current month, the
	 * result comes from DateUtils.compareClosingDay being zero or below. Example: "2024/4" gives
	 * next month 2024/5; if now is in May 2024 the closing-day check decides, and otherwise the
	 * month is closed.
	 */
	private boolean isMonthClosed( String yearMonth ) {
		// リスト年月の翌月を求める
		int y = Integer.parseInt( yearMonth.substring( 0, 4 ) );
		// substring(5) takes everything after the separator, so both "2024/4" and "2024/12" parse;
		// 12 becomes 13 and rolls to January of the next year below.
		int m = Integer.parseInt( yearMonth.substring( 5 ) ) + 1;
		if ( 12 < m ) {
			m = 1;
			y += 1;
		}

		// 今月を取得
		Calendar now = Calendar.getInstance();
		// A date from SyncDateHolder replaces the device clock when present; otherwise the real
		// current time is used.
		if ( null != SyncDateHolder.getInstance().getDate() ) {
			now.setTime( SyncDateHolder.getInstance().getDate() );
		}
		// 翌月が今月なら締め判定する
		int y2 = now.get( Calendar.YEAR );
		// Calendar.MONTH is 0-based, hence the +1 to match the 1-based month parsed above.
		int m2 = now.get( Calendar.MONTH ) + 1;
		if ( (y2 == y) && (m2 == m) ) {
			return (DateUtils.compareClosingDay( now ) <= 0);
		}

		// それ以外は閉じていると判断
		return true;
	}

	/**
	 * 年月リストを表示する
	 */
	private void setupMonthSpinner() {
		// Without a loaded model or a latest target date there are no months to list. The selector
		// is hidden, and hideHistory shows either the no-info panel or dashed values.
		if ( (null == pointHistory) || (null == pointHistory.latestTargetDate) ) {
			mYmList.setVisibility( View.GONE );
			mYmDown.setVisibility( View.GONE );
			hideHistory();
			return;
		}

		mYmList.setVisibility( View.VISIBLE );
		mYmDown.setVisibility( View.VISIBLE );
		// 当月計算(1ヶ月前のものから表示)
		Calendar now = Calendar.getInstance();
		if ( null != SyncDateHolder.getInstance().getDate() ) {
			now.setTime( SyncDateHolder.getInstance().getDate() );
		}
		// This previous-month default is replaced by latestTargetDate below whenever that date is
		// present, which the guard above already ensures.
		int y = now.get( Calendar.YEAR );
		// m is 0-based from here on; January minus one wraps to December of the previous year.
		int m = now.get( Calendar.MONTH ) - 1;
		if ( m < 0 ) {
			m = 11;
			y--;
		}

		// 最新の対象月を一番先頭の月にする
		if ( pointHistory != null ) {
			if ( null != pointHistory.latestTargetDate ) {
				// Dates are read by fixed positions: characters 0-3 as the year and 5-6 as a
				// zero-padded month, e.g. "2024-03-15" gives y=2024, m=2.
				y = Integer.parseInt( pointHistory.latestTargetDate.substring( 0, 4 ) );
				m = Integer.parseInt( pointHistory.latestTargetDate.substring( 5, 7 ) ) - 1;
			}
		}

		// 登録済みの最古の日付を計算
		int y2;
		int m2;
		int count = 0;
		if ( (pointHistory != null) && (null != pointHistory.earliestTargetDate) ) {
			y2 = Integer.parseInt( pointHistory.earliestTargetDate.substring( 0, 4 ) );
			m2 = Integer.parseInt( pointHistory.earliestTargetDate.substring( 5, 7 ) ) - 1;
			// 9999 only caps the loop; the walk back stops once it reaches the earliest month.
			count = 9999;
			// 最古の月が先頭の月以降なら先頭の月のみ
			if ( (y2 > y) || ((y2 == y) && (m2 >= m)) ) {
				count = 1;
			}
		} else {
			// 最古の日付がない場合は先頭の月のみ表示
			m2 = m - 1;
			if ( m2 <= 0 ) {
				m2 = 12;
				y2 = y - 1;
			} else {
				y2 = y;
			}
			// A count of 1 lists only the latest month, so the loop below never runs.
			count = 1;
		}

		// Labels are "yyyy/M" with no zero padding, e.g. y=2024, m=2 gives "2024/3"; isMonthClosed
		// and the spinner callback parse this form.
		this.currentMonthLabel = String.format( "%4d/%d", y, m + 1 );
		ArrayAdapter<String> list = new ArrayAdapter<String>( this, R.layout.healthypoint_spinner );
		// 先頭は当月表示にする。
		list.add( this.currentMonthLabel );
		// Walks back one month per entry from the latest month, wrapping January to December of
		// the previous year, and stops after adding the earliest month. Example: latest 2024/03
		// and earliest 2023/11 produce 2024/3, 2024/2, 2024/1, 2023/12, 2023/11.
		for ( int i = 1; i < count; i++ ) {
			m -= 1;
			if ( m < 0 ) {
				y -= 1;
				m = 11;
			}
			String str = String.format( "%4d/%d", y, m + 1 );
			list.add( str );
			if ( (m == m2 ) && (y ==y2 ) ) {
				break;
			}
		}

		// Spinnerにアダプター指定
		list.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		// Each selection hands the chosen label to showHistory through onItemSelected.
		mYmList.setAdapter( list );
		mYmList.setOnItemSelectedListener( this );
	}

	/**
	 * 履歴を非表示
	 */
	private void hideHistory() {
		// With no model at all, the no-info panel is shown instead of a content view full of
		// dashes.
		if ( pointHistory == null ) {
			showNoInfo();
			return;
		}

		// For a model with no latest target date, the content panel shows the held points and a
		// dash for the totals, with every earned-point row, title and separator hidden.
		mExchgList.setVisibility( View.GONE );
		healthyPointLayout.setVisibility( View.VISIBLE );
		healthyPointHistoryNoInfo.setVisibility( View.GONE );
		mPossesion.setText( String.format( "%d", possessionPoint ) );
		mSumPoint.setText( "-" );
		mAvailable.setText( "-" );
		mAvailableAppend.setVisibility( View.GONE );
		mEveryTitle.setVisibility( View.GONE );
		mWalkLine.setVisibility( View.GONE );
		mLine1.setVisibility( View.GONE );
		mCalchkLine.setVisibility( View.GONE );
		mLine2.setVisibility( View.GONE );
		mWeightLine.setVisibility( View.GONE );
		mLine3.setVisibility( View.GONE );
		mOnceTitle.setVisibility( View.GONE );
		mAdviceLine.setVisibility( View.GONE );
		mRiskLine.setVisibility( View.GONE );
		mFirstTitle.setVisibility( View.GONE );
		mFirstLine.setVisibility( View.GONE );
		mExchgList.setVisibility( View.GONE );
	}

	// ------------------------------------------------------------
	// イベントハンドリング
	// ------------------------------------------------------------

	/**
	 * 戻るキー操作可否
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity#canGoBack()
	 */
	@Override
	protected boolean canGoBack() {
		return true; // trueは許可
	}

	/**
	 * 情報なしを表示
	 */
	private void showNoInfo() {
		healthyPointLayout.setVisibility( View.GONE );
		healthyPointHistoryNoInfo.setVisibility( View.VISIBLE );
	}

	// ------------------------------------------------------------
	// PointsView実装
	// ------------------------------------------------------------

	/**
	 * ポイント履歴がロードされた
	 */
	@Override
	public void showStatus( PointHistoryModel model ) {
		// Rebuilding the spinner first sets currentMonthLabel, which is then rendered; each new
		// model replaces the adapter and so the month list.
		dismissProgressDialog();
		this.pointHistory = model;

		// 月選択を構築
		setupMonthSpinner();
		showHistory( currentMonthLabel );
	}

	/**
	 * ポイント履歴情報がない状態
	 */
	@Override
	public void onNoPoints() {
		// Clears the held points and shows the no-info panel; the stored pointHistory is left as
		// it was.
		dismissProgressDialog();
		possessionPoint = 0;
		showNoInfo();
	}

	/**
	 * 保有ポイントを表示
	 */
	@Override
	public void showPoints( int points ) {
		// Only updates the held-point text; the value is kept so later renders of a month show the
		// same figure.
		this.possessionPoint = points;
		mPossesion.setText( String.format( "%d", this.possessionPoint ) );
	}

	/**
	 * ポイント履歴表示
	 *
	 * @param yearMonth
	 */
	private void showHistory( String yearMonth ) {
		// Renders the given "yyyy/M" month from the stored model; when the model has no latest
		// target date, nothing on screen changes.
		PointHistoryModel history = this.pointHistory;
		if ( history == null ) {
			showNoInfo();
			return;
		} else if ( (history != null) && (history.latestTargetDate != null) ) {
			mExchgList.setVisibility( View.GONE );
			// 対象月をロードする
			this.pointHistory.loadMonth( yearMonth );
			healthyPointLayout.setVisibility( View.VISIBLE );
			healthyPointHistoryNoInfo.setVisibility( View.GONE );

			// ヘルシーポイント交換リストをソート済みにする
			Collections.sort( pointHistory.pointDetails, new DateDescComparator() );
			// ヘルシーポイント交換リストをアダプタを設定
			ExchangeAdapter mExchgAdapter = new ExchangeAdapter( this );
			for ( PointHistoryModel.PointUsedEntry used : this.pointHistory.pointDetails ) {
				mExchgAdapter.addItem( used );
			}
			mExchgList.setAdapter( mExchgAdapter );

			mPossesion.setText( String.format( "%d", this.possessionPoint ) );
			// A total of 0 for a month that is not yet closed is shown as a dash; a closed month
			// shows 0.
			if ( (this.pointHistory.totalPoints == 0) && (!isMonthClosed( yearMonth )) ) {
				mSumPoint.setText( "-" );
			} else {
				mSumPoint.setText( String.format( "%d", this.pointHistory.totalPoints ) );
			}
			mAvailable.setText( String.format( "%d", this.pointHistory.maxDailyWeeklyPoints ) );
			if ( 0 == this.pointHistory.maxAdviceAndRiskPoints ) {
				mAvailableAppend.setVisibility( View.GONE );
			} else {
				mAvailableAppend.setVisibility( View.VISIBLE );
				mAvailableAppend.setText( String.format( "さらに年１回My健診、疾病リスクチェックの実施で+%dpt！", this.pointHistory.maxAdviceAndRiskPoints ) );
			}
			if ( (this.pointHistory.walkPoints + this.pointHistory.caloriePoints + this.pointHistory.weightPoints) == 0 ) {
				mEveryTitle.setVisibility( View.GONE );
			} else {
				mEveryTitle.setVisibility( View.VISIBLE );
			}

			// lineval records whether a row above is already visible, so a separator appears only
			// between two visible rows: mLine1 needs walk and calorie, and mLine2 needs weight
			// plus walk or calorie. Each separator is hidden first and re-shown only in that case.
			boolean lineval = false;
			if ( 0 != this.pointHistory.walkPoints ) {
				mWalkLine.setVisibility( View.VISIBLE );
				mWalkPoint.setText( String.format( "%d", this.pointHistory.walkPoints ) );
				lineval = true;
			} else {
				mWalkLine.setVisibility( View.GONE );
			}
			mLine1.setVisibility( View.GONE );

			if ( 0 != this.pointHistory.caloriePoints ) {
				if ( lineval ) {
					mLine1.setVisibility( View.VISIBLE );
				}
				mCalchkLine.setVisibility( View.VISIBLE );
				mCalchkPoint.setText( String.format( "%d", this.pointHistory.caloriePoints ) );
				lineval = true;
			} else {
				mCalchkLine.setVisibility( View.GONE );
			}
			mLine2.setVisibility( View.GONE );

			if ( 0 != this.pointHistory.weightPoints ) {
				if ( lineval ) {
					mLine2.setVisibility( View.VISIBLE );
				}
				mWeightLine.setVisibility( View.VISIBLE );
				mWeightPoint.setText( String.format( "%d", this.pointHistory.weightPoints ) );
			} else {
				mWeightLine.setVisibility( View.GONE );
			}
			mLine3.setVisibility( View.GONE );

			// mLine3 separates the advice and risk rows and is shown only when both are non-zero.
			if ( (this.pointHistory.advicePoints + this.pointHistory.riskPoints) == 0 ) {
				mOnceTitle.setVisibility( View.GONE );
				mAdviceLine.setVisibility( View.GONE );
				mRiskLine.setVisibility( View.GONE );
			} else {
				mOnceTitle.setVisibility( View.VISIBLE );
				if ( 0 != this.pointHistory.advicePoints ) {
					mAdviceLine.setVisibility( View.VISIBLE );
					mAdvicePoint.setText( String.format( "%d", this.pointHistory.advicePoints ) );
					if ( 0 != this.pointHistory.riskPoints ) {
						mLine3.setVisibility( View.VISIBLE );
					}
				} else {
					mAdviceLine.setVisibility( View.GONE );
				}
				if ( 0 != this.pointHistory.riskPoints ) {
					mRiskLine.setVisibility( View.VISIBLE );
					mRiskPoint.setText( String.format( "%d", this.pointHistory.riskPoints ) );
				} else {
					mRiskLine.setVisibility( View.GONE );
				}
			}
			if ( 0 != this.pointHistory.firstPoints ) {
				mFirstTitle.setVisibility( View.VISIBLE );
				mFirstLine.setVisibility( View.VISIBLE );
				mFirstPoint.setText( String.format( "%d", this.pointHistory.firstPoints ) );
			} else {
				mFirstTitle.setVisibility( View.GONE );
				mFirstLine.setVisibility( View.GONE );
			}

			// The list gets a fixed height that fits every row. Each row is built fresh and
			// measured at the window's width with unbounded height, then the dividers between rows
			// are added. Example: three rows of 120px and a 2px divider give 120*3 + 2*2 = 364px.
			if ( 0 < this.pointHistory.pointDetails.size() ) {
				mExchgList.setVisibility( View.VISIBLE );
				// 全項目分のリスト高さを算出
				ListAdapter adapter = mExchgList.getAdapter();
				int totalHeight = 0;
				int itemWidth = getWindow().getDecorView().getWidth();
				int itemWidthSpec = View.MeasureSpec.makeMeasureSpec( itemWidth, View.MeasureSpec.EXACTLY );
				// The loop bound uses pointDetails.size(), which equals the adapter count because
				// the adapter was filled from that same list.
				for ( int i = 0; i < this.pointHistory.pointDetails.size(); i++ ) {
					// Passing null as the recycled view makes getView inflate a new row just for
					// measuring.
					View listItem = adapter.getView( i, null, mExchgList );
					listItem.measure( itemWidthSpec, View.MeasureSpec.UNSPECIFIED );
					totalHeight += listItem.getMeasuredHeight();
				}

				ViewGroup.LayoutParams params = mExchgList.getLayoutParams();
				params.height = totalHeight + (mExchgList.getDividerHeight() * (adapter.getCount() - 1));
				mExchgList.setLayoutParams( params );
			} else {
				mExchgList.setVisibility( View.GONE );
			}
			// end ヘルシーポイント交換リスト

		}
	}

	// ------------------------------------------------------------
	// AdapterView.OnItemSelectedListener実装
	// ------------------------------------------------------------

	@Override
	public void onItemSelected( AdapterView<?> parent, View view, int pos, long id ) {
		// Spinner items are the "yyyy/M" labels built in setupMonthSpinner, so the cast holds.
		String selctmonth = (String) parent.getItemAtPosition( pos );
		showHistory( selctmonth );
	}

	/**
	 * Nothing happens when the selection clears; the last rendered month stays on screen.
	 */
	@Override
	public void onNothingSelected( AdapterView<?> parent ) {
	}

	// ------------------------------------------------------------
	// 日付降順コンパレータ
	// ------------------------------------------------------------

	public class DateDescComparator implements Comparator<PointUsedEntry> {

		/**
		 * Orders entries newest first by comparing occurredDate strings in reverse; this matches
		 * date order only for fixed-width dates like those getView parses. Example: "2024-03-12"
		 * sorts before "2024-03-05". A null occurredDate throws NullPointerException.
		 */
		@Override
		public int compare(PointUsedEntry e1, PointUsedEntry e2) {

			String date1 = e1.occurredDate;
			String date2 = e2.occurredDate;

			// 降順にするので逆
			return date2.compareTo( date1 );
		}
	}

	// ============================================================
	// インナークラス
	// ============================================================

	/// ヘルシーポイント交換リストアダプタ
	private class ExchangeAdapter extends BaseAdapter {
		/// 交換履歴
		private ArrayList<PointUsedEntry> items;
		/// 自身のContext
		Context context;
		/**
		 * Fetched once from the context in the constructor and reused for every row.
		 */
		LayoutInflater inflater = null;
		public double unusedRate = 0;

		public ExchangeAdapter( Context context ) {
			super();
			this.context = context;
			this.inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
			// items starts empty and is filled only by addItem, in the order added.
			items = new ArrayList<PointUsedEntry>();
		}

		public void addItem( PointUsedEntry item ) {
			items.add( item );
		}

		/*
		 * -------------------------------------
		 *
		 * Adapter標準動作実装
		 *
		 * -------------------------------------
		 */

		@Override
		public int getCount() {
			return this.items.size();
		}

		@Override
		public View getView( int position, View view, ViewGroup parent ) {
			// Reuses a recycled row when the list supplies one and inflates the cell layout only
			// otherwise.
			if ( view == null ) {
				view = this.inflater.inflate( R.layout.healthy_point_exchange_cell, parent, false );
			}
			TextView exchgDateView = (TextView) view.findViewById( R.id.exchg_date );
			String dateString = this.items.get( position ).occurredDate;
			// Reads the date by fixed positions and drops zero padding, e.g. "2024-03-05" is shown
			// as "2024/3/5"; a string shorter than ten characters throws
			// StringIndexOutOfBoundsException.
			int y = Integer.parseInt( dateString.substring( 0, 4 ) );
			int m = Integer.parseInt( dateString.substring( 5, 7 ) );
			int d = Integer.parseInt( dateString.substring( 8, 10 ) );
			exchgDateView.setText( String.format( "%4d/%d/%d", y, m, d ) );
			TextView titleView = (TextView) view.findViewById( R.id.exchg_title );
			titleView.setText( this.items.get( position ).eventDetail );
			TextView pointView = (TextView) view.findViewById( R.id.exchg_point );
			// The row's point figure is usedExpirePoints.
			pointView.setText( String.format( "%d", this.items.get( position ).usedExpirePoints ) );

			return view;
		}

		@Override
		public PointUsedEntry getItem( int position ) {
			return this.items.get( position );
		}

		@Override
		public long getItemId( int position ) {
			// The row position serves as its id.
			return position;
		}
	}
}
