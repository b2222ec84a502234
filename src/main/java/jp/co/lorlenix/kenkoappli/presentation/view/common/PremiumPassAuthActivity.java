package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Password screen that only reports success to its caller with RESULT_OK instead of opening
 * another screen.
 */
public final class PremiumPassAuthActivity extends AbsPrmPassAuthActivity {

	/**
	 * <div>
	 * Intentの生成<br>
	 * <div>
	 *
	 * @param context コンテキスト
	 * @param resId メッセージ用リソースID
	 * @return Intent
	 */
	public static Intent createIntent(Context context, int resId) {

		// The message is resolved to text here, so the extra "Message" carries a string and not a
		// resource ID.
		String message = context.getString(resId);
		Intent intent = new Intent(context, PremiumPassAuthActivity.class);
		intent.putExtra("Message", message);
		return intent;
	}

	/**
	 * <div>
	 * プレミアムへ遷移する<br>
	 * <div>
	 *
	 * @param password パスワード要否
	 */
	@Override
	protected void onAuthSucceeded(final boolean password) {

		setResult(RESULT_OK);
		finish();
	}

	/**
	 * <div>
	 * 画面を作成する<br>
	 * <div>
	 *
	 * @param savedInstanceState インスタンスの保持データ
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 親クラス
		super.onCreate(savedInstanceState);

		// 状態保存の復元
		if (savedInstanceState == null) {
			// On first creation there is no saved state, so the intent extras supply the "Message"
			// key instead.
			savedInstanceState = this.getIntent().getExtras();
		}
		
		// メッセージ設定
		if (savedInstanceState != null) {
			final String message = savedInstanceState.getString("Message");
			if (message != null) {
				mMessageTextView.setText(message);
			}
		}
	}

	/**
	 * <div>
	 * インスタンス状態を保存するメソッド<br>
	 * <div>
	 *
	 * @param outState 保存先
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// 親クラス
		super.onSaveInstanceState(outState);

		// 状態保存
		final String message = mMessageTextView.getText().toString();
		// The shown text is saved under the same key the intent uses, so onCreate reads both
		// sources the same way.
		outState.putString("Message", message);
	}

}
