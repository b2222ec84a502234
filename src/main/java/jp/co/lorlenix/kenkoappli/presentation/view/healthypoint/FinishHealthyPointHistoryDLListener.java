/*
 * Closes the healthy point history download activity when the navigation bar's left label is
 * tapped, by calling finish on the activity given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

class FinishHealthyPointHistoryDLListener implements NavBar.OnLeftClickListener {

	final HealthyPointHistoryDLActivity activity;

	FinishHealthyPointHistoryDLListener( HealthyPointHistoryDLActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
		this.activity.finish();
	}
}
