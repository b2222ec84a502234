package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * Viewの基本機能のインターフェース
 */
 public interface BaseView {
    /**
     * プログレス表示します。
     */
    void showProgress();
    /**
     * チェックエラーアラートを表示します。
     *
     * @param code メッセージコード
     */
    void showAlert(FeatureMenu code);
    /**
     * メッセージ付きのアラートを表示します。
     *
     * @param code メッセージコード
     * @param message メッセージ
     */
    void showAlertWithMessage(FeatureMenu  code, String message);
    /**
     * サーバエラーダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showServerError(DialogModel model);
    /**
     * ユーザー情報を通知します。
     *
     * @param userInfo ユーザー情報
     */
    void showUserInfo(UserProfileModel userInfo);
    /**
     * ネットワークエラーダイアログを表示します。
     *
     * @param executor 実行タイミング
     */
    void showNetworkError(ChangeType executor);
    /**
     * プログレスを非表示にします。
     */
    void hideProgress();
    /**
     * バリデーションエラーダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showValidationError(DialogModel model);
    /**
     * リトライ時に呼び出されるメソッドです。
     */
    void showRetry();
    /**
     * 警告ダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showWarning(DialogModel model);
    /**
     * 情報ダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showInfo(DialogModel model);
    /**
     * 確認ダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showConfirm(DialogModel model);
    /**
     * 終了ダイアログを表示します。
     *
     * @param model オブジェクト
     */
    void showDismiss(DialogModel model);
}
