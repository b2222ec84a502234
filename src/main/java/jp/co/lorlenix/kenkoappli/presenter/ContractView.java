package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * 契約情報View。
 */
public interface ContractView extends CompletionView {

	/**
	 * ダイアログを表示。
	 */
	void showDialog();

	/**
	 * セーブ成功。
	 */
	void showSuccess();

	/**
	 * API02情報取得完了。
	 * @param model ユーザプロファイル
	 */
	void showInfo(UserProfileModel model);

	/**
	 * API02情報取得完了。
	 * @param model ユーザプロファイル
	 */
	void showSaved(UserProfileModel model);

	/**
	 * 契約リクエスト完了。
	 */
	void onContractRequested();
}
