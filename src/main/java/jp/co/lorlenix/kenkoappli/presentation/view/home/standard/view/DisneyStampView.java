/*
 * Disney-styled stamp cell that overrides the StampView hooks for the achieved, no-data,
 * past-not-achieved and today-not-achieved states. Each state swaps the container background and
 * recolors the day-of-week and date text. It also supplies English day labels and its own
 * not-achieved animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Color;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * スタンプ表示用カスタムビュー（ディズニーデザイン用）
 */
public final class DisneyStampView extends StampView {
	
	/**
	 * Indexed directly by dayOfWeek, so the caller must pass 0 to 6 with 0 as Sunday; for example,
	 * 3 gives "WED".
	 */
	private static final String[] dayLabels = new String[] {
			"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"
	};

	private final int blueColor;
	private final int orangeColor;
	
	/**
	 * 指定したコンテキストを使用して新規DisneyStampViewを生成する
	 * 
	 * @param context
	 */
	public DisneyStampView(final Context context) {
		super(context);
		
		// Both colors are resolved once at construction and reused by every state method.
		blueColor = ViewUtils.getColor(context, R.color.disney_blue);
		orangeColor = ViewUtils.getColor(context, R.color.disney_orange);
	}
	
	@Override
	protected void showAchieved() {
		mContainer.setBackgroundResource(R.drawable.std_dis_stamp_achievement);
		mDayOfWeekView.setTextColor(orangeColor);
		mDateView.setTextColor(orangeColor);
	}

	@Override
	protected void showNoData() {
		// Clears the background and all three texts but keeps whatever text colors the previous
		// state set.
		mContainer.setBackground(null);
		mDayOfWeekView.setText(null);
		mStepValueView.setText(null);
		mDateView.setText(null);
	}
	
	@Override
	protected void showPastNotAchieved() {
		mContainer.setBackgroundResource(R.drawable.std_dis_stamp);
		mDayOfWeekView.setTextColor(blueColor);
		mDateView.setTextColor(blueColor);
	}
	
	@Override
	protected void showTodayNotAchieved() {
		mContainer.setBackgroundResource(R.drawable.std_dis_stamp_today);
		mDayOfWeekView.setTextColor(Color.WHITE);
		mDateView.setTextColor(Color.WHITE);
	}
	
	@Override
	protected void setDayOfWeek(final int dayOfWeek) {
		final String dayText = dayLabels[dayOfWeek];
		mDayOfWeekView.setText(dayText);
	}
	
	@Override
	protected int getNotAchieveAnimation() {
		return R.drawable.animation_step_not_achieved_disney;
	}
}
