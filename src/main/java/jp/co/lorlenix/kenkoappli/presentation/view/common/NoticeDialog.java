/*
 * Builds a MaterialDialog notice with a fixed title, message and close button taken from string
 * resources.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class NoticeDialog extends DialogFragment {
	/**
	 * <div>
	 * お知らせダイアログの作成<br>
	 * <div>
	 * @param savedInstanceState  保存データ
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// アクティビティ
		Activity activity = getActivity();

		// アラートダイアログ生成
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.title(R.string.LT0003);
		builder.content(R.string.LM0016);
		builder.positiveText(R.string.dialog_close_button);

		// The close button has no callback attached.
		return builder.build();
	}
}
