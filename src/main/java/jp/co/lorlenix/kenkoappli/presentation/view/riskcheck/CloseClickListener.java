/*
 * Click listener that passes a debounced tap on to the risk check activity's onCloseClick handler.
 * It also keeps the creating binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
	
	final RiskCheckActivity$$ViewBinder.RiskCheckViewUnbinder binder;
	final RiskCheckActivity activity;
	
	CloseClickListener(final RiskCheckActivity$$ViewBinder.RiskCheckViewUnbinder binder,
			final RiskCheckActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only after the inherited debouncing accepts the click, so a double tap does
		// not close twice.
		this.activity.
				onCloseClick();
	}
}
