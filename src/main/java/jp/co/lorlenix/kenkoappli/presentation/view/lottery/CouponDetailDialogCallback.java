package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;

/**
 * 選択確認ダイアログのコールバック
 */
class CouponDetailDialogCallback implements CommonDialog.ActionListener {
    final CouponDetailActivity activity;

    final CommonDialog dialog;

    CouponDetailDialogCallback(CouponDetailActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositive() {
        // Positive only dismisses; the coupon is selected on the negative button.
        dialog.dismiss();
    }

    @Override
    public void onNegative() {
        // Progress dialog is shown before the request so it covers the whole coupon selection call.
        activity.showProgressDialog();
        activity.presenter.markRead(activity.couponId);
    }

    @Override
    public void onDismiss() {
        // Clears the guard on every dismissal, whichever button was pressed.
        activity.selectInProgress = false;
    }
}
