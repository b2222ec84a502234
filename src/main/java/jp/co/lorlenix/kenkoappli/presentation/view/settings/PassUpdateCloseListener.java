/*
 * Dialog close callback for the password update screen that finishes the activity and then applies
 * the downward modal transition, in that order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * クローズ処理設定
 */
class PassUpdateCloseListener implements MessageDialog.CloseListener {
    final PassUpdateActivity activity;

    PassUpdateCloseListener(PassUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.finish();
        activity.applyTransition(TransitionType.MODAL_DOWN);
    }
}
