/*
 * Click listener that passes a debounced tap on to the result activity's onHelpClicked handler. It
 * also keeps the binder that created it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
	
	final AbsRiskCheckResultActivity$$ViewBinder.ResultViewUnbinder binder;
	final AbsRiskCheckResultActivity activity;
	
	HelpClickListener(final AbsRiskCheckResultActivity$$ViewBinder.ResultViewUnbinder binder,
			final AbsRiskCheckResultActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only after the inherited debouncing accepts the click, so repeated quick taps
		// open help once.
		this.activity.
				onHelpClicked();
	}
}
