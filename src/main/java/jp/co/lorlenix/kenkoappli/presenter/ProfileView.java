package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;

/**
 * プロフィール（CA157）View
 */
 public interface ProfileView extends BaseView {
    /**
     * プロフィールを表示します。
     *
     * @param response プロフィール
     */
    void showProfile(CA157Result response);
}
