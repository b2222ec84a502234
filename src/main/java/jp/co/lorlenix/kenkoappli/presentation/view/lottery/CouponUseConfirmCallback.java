/*
 * Turns the coupon-use confirm dialog into openContractorHome calls: positive passes false,
 * negative passes true, and dismissing the dialog does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;

/**
 * ダイアログコールバック
 */
class CouponUseConfirmCallback implements CommonDialog.ActionListener {
	final CouponUseActivity activity;

	CouponUseConfirmCallback(CouponUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive() {
		activity.openContractorHome(false);
	}

	@Override
	public void onNegative() {
		activity.openContractorHome(true);
	}

	@Override
	public void onDismiss() {
	}
}
