/*
 * A checked exception that carries only a message, so every method that may throw it must declare
 * or catch it.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

/**
 * 暗号鍵が失われた場合に発生する例外
 */
public final class KeyLostException extends Exception {

    /**
     * constructor
     *
     * @param message メッセージ
     */
    public KeyLostException(final String message) {
        super(message);
    }
}
