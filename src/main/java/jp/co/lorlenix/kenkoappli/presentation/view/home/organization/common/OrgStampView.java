/*
 * Draws one day's stamp cell, which can be empty, an animated "today" marker, or the day's step
 * count on an achieved or not-achieved background. setDate and setStepInfo each store their value
 * and call refresh, so they can arrive in either order and the cell redraws each time. refresh
 * shows something other than the empty stamp only when a date on or after the shared static start
 * date and a step record are both present. On attach, the cell resizes itself to a square one
 * fifth of the screen width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

/**
 * 1日の歩数を表すView
 */
public final class OrgStampView extends FrameLayout {

	/**
	 * Static, so one value set through setAppUsageStartDate governs every stamp; while it is null,
	 * isAfterStartDate is false and every stamp stays empty.
	 */
	private static Calendar appUsageStartDate;

	/**
	 * 対象日付
	 */
	private Calendar date;

	/**
	 * 1日の歩数の情報
	 */
	private StepCalorieModel stepInfo;

	/**
	 * The four view fields are package-private because OrgStampView$$ViewBinder assigns them
	 * directly during ButterKnife.bind in the constructor.
	 */
	TextView mUpperDateView;

	TextView mLowerDateView;

	BitmapDigitsView mStepValueView;

	ImageView mAnimationView;

	/**
	 * 目標達成時の歩数の色
	 */
	private final int achievedStepColor;

	/**
	 * 未達成時の歩数の色
	 */
	private final int notAchievedStepColor;

	/**
	 * Applied to the lower date text when the goal is achieved.
	 */
	private final int achievedDateColor;

	/**
	 * 未達成時の日付の色
	 */
	private final int notAchievedDateColor;

	public OrgStampView(Context context, AttributeSet attrs) {
		super(context, attrs);

		achievedStepColor = ContextCompat.getColor(
				context,
				R.color.org_step_achieved_color
				);

		notAchievedStepColor = ContextCompat.getColor(
				context,
				R.color.org_step_not_achieved_color
				);

		achievedDateColor = ContextCompat.getColor(
				context,
				R.color.org_date_achieved_color
				);

		notAchievedDateColor = ContextCompat.getColor(
				context,
				R.color.org_date_not_achieved_color
				);

		final LayoutInflater inflater = LayoutInflater.from(context);
		final View v = inflater.inflate(
				R.layout.organization_view_stamp,
				this
				);
		// Binding must come before showEmpty, which touches all four bound views.
		ButterKnife.bind(this, v);
		showEmpty();
	}

	/**
	 * StampViewが開始日以降の日付かを調べる
	 */
	private boolean isAfterStartDate() {
		// Inclusive comparison: a date equal to the start date counts as on or after it, since it
		// is not before it.
		return date != null && appUsageStartDate != null
				&& !date.before(appUsageStartDate);
	}

	/**
	 * 歩数情報を表示する
	 */
	private void showSteps() {
		mAnimationView.setVisibility(INVISIBLE);
		mStepValueView.setVisibility(VISIBLE);

		// Achieved stamps hide the upper date and recolor the lower one; the achieved flag is set
		// before setValue because BitmapDigitsView picks its digit images only when setValue runs.
		if (stepInfo.isGoalAchieved()) {
			setBackgroundResource(R.drawable.org_top_walking_stamp_achievement);
			mUpperDateView.setVisibility(INVISIBLE);
			mLowerDateView.setTextColor(achievedDateColor);
			mStepValueView.setAchieved(true);
		} else {
			setBackgroundResource(R.drawable.org_top_walking_stamp);
			mUpperDateView.setVisibility(VISIBLE);
			mStepValueView.setAchieved(false);
		}

		final int numSteps = stepInfo.getSteps();
		mStepValueView.setValue(numSteps);
	}

	/**
	 * 今日の日付を表示する
	 */
	private void showToday() {
		setBackgroundResource(R.drawable.org_top_walking_stamp_today);
		mUpperDateView.setTextColor(notAchievedDateColor);
		mStepValueView.setVisibility(INVISIBLE);
		mAnimationView.setVisibility(VISIBLE);
		mAnimationView.setImageResource(R.drawable.animation_org_stamp_today);
		// The cast relies on the animation drawable just set being Animatable; it is started only
		// when not already running, so repeated refreshes do not restart it.
		final Animatable animatable = (Animatable) mAnimationView.getDrawable();
		if (!animatable.isRunning()) {
			animatable.start();
		}
	}

	/**
	 * 利用開始日以降で歩数情報がある場合は各日付と、歩数または今日アイコンのアニメーションを表示する。
	 * それ以外の場合は空のStampViewを表示する
	 */
	private void refresh() {
		// Either a missing step record, or a date that is null, before the start date or with no
		// start date set, falls back to the empty stamp.
		if (!isAfterStartDate() || stepInfo == null) {
			// アプリ利用開始日より前、または歩数情報がない場合は空のStampViewを表示する
			showEmpty();
			return;
		}

		// Both date labels are made visible before branching; showSteps may then hide the upper
		// one again for achieved days.
		mUpperDateView.setVisibility(VISIBLE);
		mLowerDateView.setVisibility(VISIBLE);

		// Today takes precedence, so today's cell shows the animation instead of its step count
		// even when a record exists.
		if (DateUtils.isToday(date)) {
			showToday();
			return;
		}

		showSteps();
	}
 
	public static void setAppUsageStartDate(Calendar calendar) {
		OrgStampView.appUsageStartDate = calendar;
	}

	/**
	 * 各日付や歩数を表示しない空のStampViewを表示する
	 */
	void showEmpty() {
		setBackgroundResource(R.drawable.org_top_walking_empty);
		mUpperDateView.setVisibility(INVISIBLE);
		mLowerDateView.setVisibility(INVISIBLE);
		mStepValueView.setVisibility(INVISIBLE);
		mAnimationView.setVisibility(INVISIBLE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The square side is 20% of the display width, rounded; for example, 1080 px wide gives
		// 216 px.
		final int sideLength = Math.round(metrics.widthPixels * 0.2F);
		final ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.width = sideLength;
		layoutParams.height = sideLength;
	}

	void setDate(Calendar date) {
		// Cloned because callers may keep mutating the Calendar; WeeklyStampsView advances the
		// same instance by one day after each call.
		this.date = (Calendar) date.clone();
		final String lowerDate = DateUtils.formatDate(this.date);
		final String upperDate = DateUtils.formatShortDate(this.date);
		mUpperDateView.setText(upperDate);
		mLowerDateView.setText(lowerDate);
		refresh();
	}

	/**
	 * A null record is allowed; refresh then shows the empty stamp.
	 */
	void setStepInfo(StepCalorieModel stepInfo) {
		this.stepInfo = stepInfo;
		refresh();
	}
}
