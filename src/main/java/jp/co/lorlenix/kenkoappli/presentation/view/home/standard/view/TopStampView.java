/*
 * Default-styled stamp cell that implements the StampView state hooks. Each state sets a container
 * background, shows or hides the day-of-week label, and recolors the step value and date texts. It
 * supplies one-character Japanese day labels and the normal not-achieved animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * スタンプ表示用カスタムビュー
 */
public final class TopStampView extends StampView {
	/**
	 * Indexed directly by dayOfWeek, so the caller must pass 0 to 6 with 0 as Sunday; for example,
	 * 1 gives "月".
	 */
	private static final String[] dayLabels = new String[] {
			"日", "月", "火", "水", "木", "金", "土"
	};
	
	private final int achievedColor;
	private final int notAchievedColor;
	private final int lightGrayColor;
	
	/**
	 * 指定したコンテキストを使用して新規TopStampViewを生成する
	 * 
	 * @param context
	 */
	public TopStampView(final Context context) {
		super(context);
		
		achievedColor = ViewUtils.getColor(context, R.color.stamp_achieved_steps_color);
		notAchievedColor = ViewUtils.getColor(context, R.color.stamp_not_achieved_steps_color);
		lightGrayColor = ViewUtils.getColor(context, R.color.stamp_text_light_gray);
		
		// Set once here because no state method below recolors the day-of-week label; the states
		// only change its visibility.
		mDayOfWeekView.setTextColor(lightGrayColor);
	}
	
	@Override
	protected void showAchieved() {
		// INVISIBLE rather than GONE keeps the label's space, so the cell layout does not shift
		// between states.
		mDayOfWeekView.setVisibility(View.INVISIBLE);
		mContainer.setBackgroundResource(R.drawable.std_top_stamp_achievement);
		mStepValueView.setTextColor(achievedColor);
		mDateView.setTextColor(Color.WHITE);
	}

	@Override
	protected void showNoData() {
		// Shows the empty background and blanks all three texts; the text colors stay as the
		// previous state left them.
		mContainer.setBackgroundResource(R.drawable.std_top_stamp_empty);
		mDayOfWeekView.setVisibility(View.INVISIBLE);
		mDayOfWeekView.setText(null);
		mStepValueView.setText(null);
		mDateView.setText(null);
	}
	
	@Override
	protected void showPastNotAchieved() {
		mContainer.setBackgroundResource(R.drawable.std_top_stamp);
		mDayOfWeekView.setVisibility(View.VISIBLE);
		mStepValueView.setTextColor(notAchievedColor);
		mDateView.setTextColor(lightGrayColor);
	}
	
	@Override
	protected void showTodayNotAchieved() {
		mContainer.setBackgroundResource(R.drawable.std_top_stamp_today);
		// Differs from the past state only in its background; the text colors and visible label
		// are the same.
		mDayOfWeekView.setVisibility(View.VISIBLE);
		mStepValueView.setTextColor(notAchievedColor);
		mDateView.setTextColor(lightGrayColor);
	}
	
	@Override
	protected void setDayOfWeek(final int dayOfWeek) {
		final String dayText = dayLabels[dayOfWeek];
		mDayOfWeekView.setText(dayText);
	}
	
	@Override
	protected int getNotAchieveAnimation() {
		return R.drawable.animation_step_not_achieved_normal;
	}
}
