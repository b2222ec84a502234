/*
 * An unchecked exception for a failed start-up that carries a message and a cause, so callers need
 * not declare it.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

/**
 * アプリの初期化に失敗した場合に発生する例外
 */
public final class AppInitializeException extends RuntimeException {

    /**
     * constructor
     *
     * @param message メッセージ
     * @param cause   原因
     */
    public AppInitializeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
