/*
 * Handles the buttons of the user-registration confirm dialog that HomeNavigator.showConfirmDialog
 * builds. The positive button only dismisses the dialog, the negative button opens the profile
 * pass-auth screen, and dismissal does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.content.Intent;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;

/**
 * ユーザー登録確認ダイアログの入力通知をリスンします。
 *
 * @see #onPositive()
 * @see #onNegative()
 */
class PassAuthDialogListener implements CommonDialog.ActionListener {
    final HomeNavigator navigator;
    final CommonDialog dialog;

    PassAuthDialogListener(final HomeNavigator navigator, final CommonDialog dialog) {
        this.navigator = navigator;
        this.dialog = dialog;
    }

    /**
     * ダイアログを閉じます。
     */
    @Override
    public void onPositive() {
        dialog.dismiss();
    }

    /**
     * プロフィール編集用のパスワード認証画面を開きます。
     */
    @Override
    public void onNegative() {
        // Reads host from the navigator at click time, so an activity must still be attached.
        // Request code 9981 matches the navigator's other calls that start a screen for a result.
        final Intent intent =
                SettingPassAuthActivity.createIntent(navigator.host, PassAuthType.PRM_PROFILE);
        navigator.host.startActivityForResult(intent, 9981);
        navigator.host.applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onDismiss() {
    }
}
