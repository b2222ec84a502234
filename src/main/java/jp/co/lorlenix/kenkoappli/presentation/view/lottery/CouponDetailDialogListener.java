/*
 * When the message dialog closes, opens the coupon list for the detail screen's appModeCode and
 * campaignId, then finishes the detail screen so it does not stay underneath.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * クーポン一覧へ遷移するリスナー
 */
class CouponDetailDialogListener implements MessageDialog.CloseListener {
    final CouponDetailActivity activity;

    CouponDetailDialogListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.startActivity(CouponListActivity.createIntent(activity, activity.appModeCode, activity.campaignId));
        activity.finish();
    }
}
