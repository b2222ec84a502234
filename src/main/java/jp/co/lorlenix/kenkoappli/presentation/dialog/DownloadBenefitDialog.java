/*
 * Builds a Dialog from the download-benefit layout and binds its draw-now button. Clicking the
 * button dismisses the dialog and opens the lottery screen through the host BaseActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupNotificationActivity;

/**
 * ダウンロード特典を通知するダイアログ.
 */
public final class DownloadBenefitDialog extends PopupNotificationActivity
{
	/**
	 * 本ダイアログを生成する。
	 * @param model 通知モデル
	 * @return DownloadBenefitDialog
	 */
	public static DownloadBenefitDialog newInstance(PopupNotificationModel model) {

		Bundle bundle = new Bundle();
		// Storing the model in the fragment arguments keeps it across fragment re-creation. The
		// model must be Serializable to be stored this way.
		bundle.putSerializable("NotificationModel", model);

		DownloadBenefitDialog dialog = new DownloadBenefitDialog();
		dialog.setArguments(bundle);

		return dialog;
	}

	/**
	 * ダイアログ生成.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final Activity currentActivity = getActivity();
		final Dialog dialog = new Dialog(currentActivity);
		dialog.setContentView(R.layout.dialog_layout_download_benefit);

		ButterKnife.bind(this, dialog);
		return dialog;
	}

	void onDrawNowClicked()
	{
		// The host must be a BaseActivity, or the cast after dismissal throws ClassCastException.
		dismiss();

		((BaseActivity) getActivity()).openLotteryScreen();
	}
}
