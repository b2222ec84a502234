/*
 * Shows a notice about biometric authentication as a MaterialDialog with a title, a message and
 * one positive button, and lets a touch outside the dialog cancel it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class BiometricNoticeDialog extends BaseDialogFragment
{

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		// The base class setup runs first, and then outside-touch cancel is switched on.
		super.onActivityCreated(savedInstanceState);

		// 自動解除設定
		enableCancelOnTouchOutside();
	}

	/**
	 * <div>
	 * 生体認証のお知らせダイアログ生成<br>
	 * <div>
	 * @param savedInstanceState  保存データ
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// アクティビティ
		FragmentActivity activity = getActivity();

		// アラートダイアログ生成
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.title(R.string.biometric_notice_title);
		builder.content(R.string.biometric_notice_message);
		builder.positiveText(R.string.biometric_notice_ok);

		// No callback is attached to the positive button.
		return builder.build();
	}

	/**
	 * Left empty because all of the content comes from the builder in onCreateDialog.
	 */
	@Override
	public void setupContent()
	{
		// nop
	}
}
