/*
 * Finishes the OrgCalorieCheckWebViewActivity it holds once the message dialog reports that it has
 * closed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * ダイアログを閉じたときに画面を終了する
 */
class FinishCallback implements MessageDialog.CloseListener {
  final OrgCalorieCheckWebViewActivity activity;

  FinishCallback(OrgCalorieCheckWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClose() {
    this.activity.finish();
  }
}
