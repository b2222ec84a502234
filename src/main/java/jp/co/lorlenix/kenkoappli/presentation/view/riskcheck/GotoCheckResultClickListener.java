/*
 * Click listener that passes a debounced tap on to the risk check activity's
 * onGotoCheckResultClick handler. It also keeps the binder that created it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GotoCheckResultClickListener extends DebouncingOnClickListener {
	
	final RiskCheckActivity$$ViewBinder.RiskCheckViewUnbinder binder;
	final RiskCheckActivity activity;
	
	GotoCheckResultClickListener(final RiskCheckActivity$$ViewBinder.RiskCheckViewUnbinder binder,
			final RiskCheckActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only when the inherited debouncing accepts the click, so a rapid double tap
		// calls the handler once.
		this.activity.
				onGotoCheckResultClick();
	}
}
