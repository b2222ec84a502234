/*
 * Once the message dialog closes, shows progress and asks the presenter to delete the activity's
 * campaignId, which is read at close time and not at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * 確認ダイアログクローズリスナ
 */
class CouponListDialogListener implements MessageDialog.CloseListener {
	final CouponListActivity activity;

	/**
	 * @param activity 所属アクティビティ
	 */
	CouponListDialogListener(CouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClose() {
		activity.showProgressDialog();
		activity.presenter.delete(activity.campaignId);
	}
}
