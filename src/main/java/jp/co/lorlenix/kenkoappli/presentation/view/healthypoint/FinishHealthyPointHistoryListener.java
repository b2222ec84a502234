/*
 * Closes the healthy point history activity when the navigation bar's left label is tapped, by
 * calling finish on the activity passed to the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

class FinishHealthyPointHistoryListener implements NavBar.OnLeftClickListener {

	final HealthyPointHistoryActivity activity;

	FinishHealthyPointHistoryListener( HealthyPointHistoryActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
		this.activity.finish();
	}
}
