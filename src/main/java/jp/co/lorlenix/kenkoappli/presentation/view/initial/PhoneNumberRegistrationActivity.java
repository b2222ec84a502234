/*
 * Phone number registration screen built on the contractor web registration base. onCreate clears
 * the presenter session and shows progress. onLoginResult turns the SSO info into a registration
 * URL, logs it and opens it in the web view. closeScreen branches on presenter.hasSession(): with
 * a session it opens the premium function guide at INITIAL_COMP, and otherwise it goes home and
 * finishes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;

/**
 * 電話番号登録画面アクティビティクラス
 */
public final class PhoneNumberRegistrationActivity extends BaseContractorWebRegisterWebActivity {

	/** ログ出力用タグ */
	private static final String TAG = PhoneNumberRegistrationActivity.class.getSimpleName();

	/**
	 * インテントを生成
	 */
	public static Intent createIntent(final Context context) {
		return new Intent(context, PhoneNumberRegistrationActivity.class);
	}


    @Override
    protected void closeScreen() {
        if (presenter.hasSession()) {
            // オンボード実施可能な場合
            openPremiumFuncGuide(OnboardingStep.INITIAL_COMP);
            applyTransition(TransitionType.MODAL_DOWN);
        } else {
            // Calling finish() after navigateToHome removes this screen, so back does not return
            // to it.
            navigateToHome();
			finish();
        }
		applyTransition(TransitionType.MODAL_DOWN);
	}



	@Override
	public void onLoginResult(final SsoInfoModel ssoInfoModel) {

		final String url = buildRegisterUrl(ssoInfoModel);

		Logger.debug(TAG, "url=" + url);

		openWebView(url);
	}


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// --------------------------------------------
		// API
		// --------------------------------------------
		// ログイン
		presenter.clearSession();
		showProgressDialog();
	}

}
