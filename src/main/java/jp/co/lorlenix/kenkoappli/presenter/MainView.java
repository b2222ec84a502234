/*
 * View contract for the main screen, extending BaseView. A presenter calls it to show the header,
 * footer and banner, a map of labels keyed by ParamKey, and the CA002 version, CA104 profile and
 * CA107 member results. showEmpty switches the screen to its empty state.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;

public interface MainView extends BaseView {

    /**
     * ヘッダを表示します。
     */
	void showHeader();

    /**
     * フッタを表示します。
     */
	void showFooter();

    /**
     * バナーを表示します。
     */
	void showBanner();

    /**
     * 画面ラベルまとめを表示します。
     */
    void showLabels(Map<ParamKey, String> labels);

    /**
     * バージョンを表示します。
     */
    void showVersion(CA002Result versionModel);

    /**
     * プロフィールを表示します。
     */
    void showProfile(CA104Result profile);

    /**
     * 会員情報を表示します。
     */
    void showMember(CA107Result member);

    /**
     * 空画面を表示します。
     */
    void showEmpty();

}
