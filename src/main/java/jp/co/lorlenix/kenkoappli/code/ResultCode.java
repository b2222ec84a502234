/*
 * Parses result code names from API responses into constants, accepting any letter case.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.Locale;

/**
 * apiレスポンス:結果コード
 */
public enum ResultCode {
    SUCCESS,
    VALIDATION_FAILURE,
    APP_VERSION_ERROR,
    SYSTEM_ERROR,
    LOCK_OUT,
    QUOTA_EXCEEDED,
    PROMOTION_ERROR,
    QRCODE_INVALID_ERROR;

    public static ResultCode parse(String name) {
        if (name == null) {
            return null;
        }
        try {
            // Locale.US keeps upper-casing stable; under a Turkish locale, "i" would not become
            // "I", and "success" would fail to match SUCCESS.
            return ResultCode.valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e){
            // APIで ResultCodeに無い値が出力された場合
            return null;
        }
    }
}
