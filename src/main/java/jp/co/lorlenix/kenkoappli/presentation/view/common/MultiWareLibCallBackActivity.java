/*
 * Acts as a pass-through screen. It reads which screen it was entered from, sends the incoming
 * intent on to the matching step-count settings screen, and finishes at once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;

/**
 * <div>
 * マルチウェア連携時<br>
 * 計測歩数設定初期化Activity
 * <div>
 */
public final class MultiWareLibCallBackActivity extends AppCompatActivity
{

	/**
	 * <div>
	 * 画面作成処理<br>
	 * <div>
	 * @param savedInstanceState インスタンスの保持データ
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// 呼び元画面取得
		EntryPoint entryPoint = NetworkUtil.getEntryPoint(this);

		// Reuses the launching intent, so its extras and data carry over to the target screen.
		Intent data = getIntent();

		// Entry from the setting menu goes to the edit screen. Any other entry point, including
		// null, goes to the registration screen with the caller recorded in the intent.
		if (entryPoint == EntryPoint.SETTING_MENU)
		{
			// 遷移先の設定
			data.setClass(this, UserEditStepCountSettingActivity.class);

		}
		else
		{

			// 遷移先の設定
			data.setClass(this, UserRegisterStepCountSettingActivity.class);

			// インテントに呼び元画面を設定
			UserRegisterStepCountSettingActivity.putCaller(entryPoint, data);
		}
		// finish follows right away, so this screen does not stay on the back stack.
		startActivity(data);

		// 対象Activityの終了
		finish();
	}

}
