package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presenter.support.NoticePresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.NoticeView;

/**
 * Password screen that, after success, fetches notices and then opens the external SSO site.
 */
public final class SsoPassAuthActivity extends AbsPrmPassAuthActivity implements
		NoticeView {

	/** TAG */
	private static final String TAG6 = SsoPassAuthActivity.class
			.getSimpleName();

	/**
	 * <div>
	 * 表示処理を行う<br>
	 * <div>
	 *
	 * @param model モデル
	 * @see NoticeView#showNotice(SsoInfoModel)
	 */
	@Override
	public void showNotice(final SsoInfoModel model) {

		// プログレスダイアログを非表示にする
		this.dismissProgressDialog();

		// 外部サイトを開く
		String url = model.buildUrl();
		// Logs the full URL, which may contain session data, at debug level.
		Logger.debug(TAG6, "url=" + url);
		this.openExternalUrl(url);

		// 自画面の終了
		this.finish();

		// Runs after finish(), so it must not depend on this activity still being active.
		ScreenTracker.track(MenuItem.CONTRACTOR_SITE);
	}

	/**
	 * <div>
	 * 代理店サイト起動<br>
	 * <div>
	 *
	 * @param password パスワード要否
	 */
	@Override
	protected void onAuthSucceeded(final boolean password) {

		// プログレスダイアログ表示
		this.showProgressDialog();

		// お知らせ取得
		NoticePresenter presenter = new NoticePresenter(this, this);
		// Loading is asynchronous; showNotice later closes the progress dialog that was opened
		// just above.
		presenter.loadNotice();
	}

	/**
	 * <div>
	 * 画面を作成する<br>
	 * <div>
	 *
	 * @param savedInstanceState インスタンスの保持データ
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.common.AbsPrmPassAuthActivity#onCreate(Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 親クラス
		super.onCreate(savedInstanceState);

		// 文言設定
		mMessageTextView.setText(R.string.sso_confirm_password);
	}
}
