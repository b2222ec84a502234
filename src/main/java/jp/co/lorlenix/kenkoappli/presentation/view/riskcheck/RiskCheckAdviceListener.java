/*
 * Answers the advice dialog for the risk check screen. Agreeing shows progress and reloads through
 * the activity's presenter, and declining leaves the screen with its exit animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;

class RiskCheckAdviceListener
		implements AdviceCommonDialog.ActionListener {
	
	final RiskCheckActivity activity;
	
	RiskCheckAdviceListener(final RiskCheckActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAgree() {
		// The progress dialog is shown before the reload starts, so it is already visible while
		// the reload runs.
		this.activity.showProgressDialog();
		this.activity.
				presenter.reload(true);
	}
	
	@Override
	public void onDecline() {
		this.activity.
				exitWithAnimation();
	}
}
