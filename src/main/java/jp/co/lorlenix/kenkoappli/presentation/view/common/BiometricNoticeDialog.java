package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Dialog that tells the user about biometric login, with one button, and closes when touched
 * outside.
 */
public final class BiometricNoticeDialog extends BaseDialogFragment
{

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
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
		FragmentActivity activity = m();

		// アラートダイアログ生成
		l.a builder = new l.a(activity);
		// Title, message and a single positive button; the builder methods are used as they stand.
		builder.d(R.string.biometric_notice_title);
		builder.a(R.string.biometric_notice_message);
		builder.c(R.string.biometric_notice_ok);

		return builder.a();
	}

	/**
	 * The content comes entirely from onCreateDialog, so there is nothing to set up here.
	 */
	@Override
	public void setupContent()
	{
		// nop
	}
}
