/*
 * Checked exception for a Notebook-server reply that falls outside the defined API. It keeps the
 * HTTP status code and the NotebookCommonResponse of any payload type. Its message is the decimal
 * status code.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * Notebookサーバからの応答がAPI定義外の場合に発生する例外
 */
public final class NotebookServerException extends Exception {

    private final int code;
    private final NotebookCommonResponse<?> response;

    /**
     * constructor
     *
     * @param code     HTTPステータスコード
     * @param response レスポンス
     */
    public NotebookServerException(final int code, final NotebookCommonResponse<?> response) {
        super(String.valueOf(code));
        this.code = code;
        this.response = response;
    }
}
