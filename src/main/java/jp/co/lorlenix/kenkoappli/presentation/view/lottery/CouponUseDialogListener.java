/*
 * Reads the coupon-use screen's used flag at the moment the message dialog closes; when the flag
 * is false nothing happens and the screen stays open.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * ダイアログ終了後に処理するリスナ
 */
class CouponUseDialogListener implements MessageDialog.CloseListener {
	final CouponUseActivity activity;
	/**
	 * @param activity コールバック実行元アクティビティ
	 */
	CouponUseDialogListener(CouponUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClose() {
		if (activity.used) {
			//使用済みの場合にのみ画面を閉じる
			activity.finish();
		}
	}
}
