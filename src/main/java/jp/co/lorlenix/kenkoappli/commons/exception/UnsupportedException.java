/*
 * A checked, message-only exception for an unexpected response or state, which callers must catch
 * or declare.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

/**
 * 想定外の応答や状態のため処理を続けられない場合に発生する例外
 */
public final class UnsupportedException extends Exception {

    /**
     * constructor
     *
     * @param message メッセージ
     */
    public UnsupportedException(final String message) {
        super(message);
    }
}
