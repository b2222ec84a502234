/*
 * Handles the coupon list's confirm dialog for a single coupon. Positive dismisses the dialog, and
 * negative shows progress and asks the presenter to mark the coupon read. Every callback clears
 * the activity's confirmInProgress flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;

/**
 * 選択確認ダイアログのコールバック
 */
class CouponListConfirmCallback implements CommonDialog.ActionListener {
	final CouponListActivity activity;
	/** 処理対象クーポンID */
	final long couponId;

	final CommonDialog dialog;

	CouponListConfirmCallback(CouponListActivity activity, long couponId, CommonDialog dialog) {
		this.activity = activity;
		this.couponId = couponId;
		this.dialog = dialog;
	}

	@Override
	public void onPositive() {
		activity.confirmInProgress = false;
		dialog.dismiss();
	}

	@Override
	public void onNegative() {
		activity.confirmInProgress = false;
		activity.showProgressDialog();
		// Uses the couponId fixed at construction and not one read from the activity.
		activity.presenter.markRead(couponId);
	}

	@Override
	public void onDismiss() {
		activity.confirmInProgress = false;
	}
}
