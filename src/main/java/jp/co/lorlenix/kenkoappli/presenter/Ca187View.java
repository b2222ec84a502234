package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA187 取得向けインターフェース.
 *
 */
public interface Ca187View extends BaseView {

    /**
     * CA187 の取得結果を通知します.
     *
     * @param response レスポンス
     */
    void showCa187Result(final CA187Result response);

    /**
     * エラーを通知します.
     *
     * @param response レスポンス
     */
    void showError(final CACommonResponse<?> response);
}
