/*
 * Handles the buttons of a common dialog shown over MenuActivity: the positive button only closes
 * the dialog, and the negative button leads to the passcode setting screen for the standard
 * profile.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.content.Intent;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;

/**
 * パスコード認証設定画面へ誘導するダイアログのリスナー
 */
class PassAuthDialogListener implements CommonDialog.ActionListener {
    
    final MenuActivity activity;
    final CommonDialog dialog;
    
    PassAuthDialogListener(MenuActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onPositive() {
        dialog.dismiss();
    }
    
    @Override
    public void onNegative() {
        // The negative action leaves the menu: it starts the passcode setting screen, stores
        // PUSH_LEFT in the activity's pendingTransition, then finishes MenuActivity.
        Intent intent = SettingPassAuthActivity.createIntent(activity, PassAuthType.STD_PROFILE);
        activity.startActivity(intent);
        activity.pendingTransition = TransitionType.PUSH_LEFT;
        activity.finish();
    }
    
    @Override
    public void onDismiss() {
        // nop
    }
}
