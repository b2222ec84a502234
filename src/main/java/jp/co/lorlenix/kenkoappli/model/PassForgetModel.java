/*
 * Immutable holder of the email address entered for a forgotten-password request.
 */
package jp.co.lorlenix.kenkoappli.model;

import lombok.Data;

/**
 * パスワード忘れ時に必要な情報を保持するオブジェクトです。
 *
 */
@Data
public final class PassForgetModel {

    /** アドレス */
    private final String email;

    /**
     * パスワード忘れ情報モデルを初期化します。
     * @param address アドレス
     */
    public PassForgetModel(String address) {
        // The address is stored as given, with no null or format check.
        email = address;
    }
}
