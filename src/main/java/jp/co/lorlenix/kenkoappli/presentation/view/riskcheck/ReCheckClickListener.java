/*
 * Click listener that passes a debounced tap on to the history activity's onReCheckClicked
 * handler. It also keeps the binder that created it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReCheckClickListener extends DebouncingOnClickListener {
	
	final RiskCheckHistoryActivity$$ViewBinder.HistoryBottomButtonBinder binder;
	final RiskCheckHistoryActivity activity;
	
	ReCheckClickListener(final RiskCheckHistoryActivity$$ViewBinder.HistoryBottomButtonBinder binder,
			final RiskCheckHistoryActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only when the inherited debouncing accepts the click, so a double tap starts
		// one new check.
		this.activity.
				onReCheckClicked();
	}
}
