/*
 * Checked exception for a core-server reply that falls outside the defined API. It carries the
 * HTTP status code and the parsed CACommonResponse, whose payload can be any type. Its message is
 * just the status code as text, so a 500 reply reads "500".
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * コアサーバからの応答がAPI定義外の場合に発生する例外
 */
public final class CoreServerException extends Exception {

    private final int code;
    private final CACommonResponse<?> response;

    /**
     * constructor
     *
     * @param code     HTTPステータスコード
     * @param response レスポンス
     */
    public CoreServerException(final int code, final CACommonResponse<?> response) {
        super(String.valueOf(code));
        this.code = code;
        this.response = response;
    }

    /**
     * HTTPステータスコードゲッター
     *
     * @return HTTPステータスコード
     */
    public int getCode() {
        return code;
    }

    /**
     * レスポンスゲッター
     *
     * @return レスポンス
     */
    public CACommonResponse<?> getResponse() {
        return response;
    }
}
