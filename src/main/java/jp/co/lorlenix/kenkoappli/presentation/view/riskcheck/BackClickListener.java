/*
 * Click listener that passes a debounced tap on to the result activity's onBackClicked handler. It
 * also keeps the binder that created it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	
	final AbsRiskCheckResultActivity$$ViewBinder.ResultViewUnbinder binder;
	final AbsRiskCheckResultActivity activity;
	
	BackClickListener(final AbsRiskCheckResultActivity$$ViewBinder.ResultViewUnbinder binder,
			final AbsRiskCheckResultActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only when the inherited debouncing lets the click through, so quick repeat
		// taps reach the handler once.
		this.activity.
				onBackClicked();
	}
}
