/*
 * Click listener that passes a debounced tap on the result screen's bottom button on to the
 * activity's onClickBackFooter. It also keeps the binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultBackFooterClickListener extends DebouncingOnClickListener {
	
	final RiskCheckResultActivity$$ViewBinder.ResultBottomButtonBinder binder;
	final RiskCheckResultActivity activity;
	
	ResultBackFooterClickListener(final RiskCheckResultActivity$$ViewBinder.ResultBottomButtonBinder binder,
			final RiskCheckResultActivity activity){
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// This runs only when the inherited debouncing accepts the click, so a double tap opens
		// one dialog.
		this.activity.
				onClickBackFooter();
	}
}
