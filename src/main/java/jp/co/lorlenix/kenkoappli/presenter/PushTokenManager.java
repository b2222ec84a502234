/*
 * Sends the device's Firebase push token to the server through API24 on one shared single-thread
 * executor, so sends from every instance run one after another. A stored flag records whether a
 * resend is needed. sendPushToken clears the flag before the request and clears it again on
 * success. It sets the flag on an unsuccessful response or on any exception. isTokenUpdateRequired
 * reads the flag and gives false when it was never written.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.CA024DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;

/**
 * プッシュ通知用トークン管理Presenter。<br>
 * プッシュトークンをサーバに送信し、失敗時は再送フラグを保存する。<br>
 */
public final class PushTokenManager extends AccountPresenter {

	/**
	 * TAG
	 */
	private static final String CLASS_NAME = "Ji";

	/**
	 * スレッドプール。
	 */
	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	/**
	 * コンストラクタ。
	 *
	 * @param context {@link Context}
	 */
	public PushTokenManager(Context context) {
		super(context, CLASS_NAME);
	}

	/**
	 * トークンの再送が必要かを保存する。<br>
	 * @param isUpdate 更新する：true 更新しない：false
	 */
	public void setTokenUpdateFlag(boolean isUpdate) {
		// isTokenUpdateRequired reads the same preference key, so the key must change in both
		// places together or the resend check breaks.
		prefs.putBoolean("HEALTHY_PUSH_TOKEN_UPDATE_FLAG", isUpdate);
	}

	/**
	 * プッシュトークン更新フラグを取得。
	 */
	public boolean isTokenUpdateRequired() { return prefs.getBoolean("HEALTHY_PUSH_TOKEN_UPDATE_FLAG", false); }

	/**
	 * API24を非同期で発行し、プッシュトークンをサーバに送信する。<br>
	 * 通信失敗時は更新フラグを立てる。<br>
	 */
	public void sendPushToken() {

		// まずは非同期処理
		EXECUTOR.submit(() -> {
			try {
				Logger.log(CLASS_NAME, "try to send push token.");
				String token = this.getBearerAuthorization();

				// Without an auth token nothing is sent, and the flag keeps its previous value.
				if (token == null) {
					Logger.log(CLASS_NAME, "no auth token.");
					return;
				}

				// トークンをFirebaseから取得
				String pushToken = FirebaseInstanceId.getInstance().getToken();
				// The log shows only whether a push token exists, never its value.
				Logger.log(CLASS_NAME, "push token: " + (pushToken == null ? "null" : "***"));

				// 端末にpushTokenがあればpushTokenを更新
				if (pushToken == null) {
					Logger.log(CLASS_NAME, "no push token");
					return;
				}

				// API24を発行させたことを前提に、一旦保留中フラグをfalseに
				this.setTokenUpdateFlag(false);

				// 通信
				CA024Body body = new CA024Body(pushToken);
				CA024DataSource source = new CA024DataSource(this.context, this.listenerKey);

				// 成功時
				if (isResponseSuccess(source.request(token, body))) {
					Logger.log(CLASS_NAME, "token was sent successfully.");
					this.setTokenUpdateFlag(false);
				} else {
					Logger.log(CLASS_NAME, "failed to send token.");

					// 更新フラグを立てる
					this.setTokenUpdateFlag(true);
				}
			} catch (Exception e) {
				Logger.log(CLASS_NAME, "token send failure." + e.getMessage());
				// 更新フラグを立てる
				this.setTokenUpdateFlag(true);

				// クラッシュログ送信
				Crashlytics.logException(e);
			}
		});
	}
}
