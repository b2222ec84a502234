/*
 * A point-history row that holds both an earned and a used entry layout and shows one of them. The
 * constructor inflates both layouts into itself and binds them. setModel fills the dates and, from
 * the event type, fills the points and names of one entry while hiding the other card.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;

public class HealthyPointHistory extends RelativeLayout {

	TextView historyEranedDateView;
	TextView historyEventNameEraned;
	TextView healthyHistoryPointEarned;
	RelativeLayout healthyPointHistoryEarnedCard;
	TextView historyUsedDateView;
	TextView healthyHistoryPointUsed;
	TextView historyEventNameUsed;
	TextView healthyPointHistoryDetailUsed;
	RelativeLayout healthyPointHistoryUsedCard;

	public HealthyPointHistory(Context context) {
		super(context);
		inflateViews(context);
	}

	private void inflateViews(Context context) {
		View appLauncherLayout =
				inflate(context, R.layout.healthy_point_history_earned, this);
		View appLauncherLayoutUsed =
				inflate(context, R.layout.healthy_point_history_used, this);
		ButterKnife.bind(appLauncherLayout);
		ButterKnife.bind(appLauncherLayoutUsed);
	}

	public void setModel(PointHistoryModel.PointHistory model) {
		// Both date views show the occurrence date formatted by DateUtils; a null or empty date
		// leaves their text unchanged.
		String dateTimeString = model.getOccuredDate();
		if (!TextUtils.isEmpty(dateTimeString)) {
			String formattedDate = DateUtils.formatDate(DateUtils.parseDateTime(dateTimeString));
			historyEranedDateView.setText(formattedDate);
		}
		String dateTimeString2 = model.getOccuredDate();
		if (!TextUtils.isEmpty(dateTimeString2)) {
			String formattedDate = DateUtils.formatDate(DateUtils.parseDateTime(dateTimeString2));
			historyUsedDateView.setText(formattedDate);
		}
		// The event type must be non-null, or equals throws. "01" fills the earned entry and hides
		// the used card, "02" fills the used entry and hides the earned card, and any other code
		// leaves both cards visible.
		if(model.getEventType().equals("01")) {
			healthyHistoryPointEarned.setText(String.format("%d", model.getEarnedPoints()));
			historyEventNameEraned.setText(model.getEventName());
			healthyPointHistoryUsedCard.setVisibility(GONE);
		}
		if(model.getEventType().equals("02")) {
			String minus ="-";
			// Example: 150 used or expired points display as -150.
			String usedPoint = minus + String.format("%d", model.getUsedExpirePoints());
			historyEventNameUsed.setText(model.getEventName());
			healthyHistoryPointUsed.setText(usedPoint);
			healthyPointHistoryDetailUsed.setText(model.getEventDetail());
			healthyPointHistoryEarnedCard.setVisibility(GONE);
		}
	}
}
