package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * ユーザー情報・メッセージ通知用Viewのインターフェース
 */
 public interface ErrorView extends BaseView {
    /**
     * ユーザー情報を通知します。
     *
     * @param userInfo ユーザー情報
     */
    void showUserProfile(UserProfileModel userInfo);
    /**
     * メッセージを通知します。
     *
     * @param message メッセージ
     */
    void showMessage(String message);
}
