/*
 * Ties each API outcome to an int code and resolves codes back through an Android SparseArray
 * built once in the static block.
 */
package jp.co.lorlenix.kenkoappli.code;

import android.util.SparseArray;

/**
 * APIステータス
 */
public enum ApiStatus {
    OFFLINE(1),
    API_ERROR(2),
    NOT_EXIST_SERVER_DATE(3),
    SUCCESS(200),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    TOO_MANY_REQUEST(429),
    SERVICE_UNAVAILABLE(503),
    OTHER(999);

    private static final SparseArray<ApiStatus> byCode = new SparseArray<>();

    static {
        for (ApiStatus value : ApiStatus.values()) {
            byCode.put(value.getCode(), value);
        }
    }

    private final int code;

    ApiStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Never returns null: any undeclared code, e.g. 500, falls back to OTHER, as does 999 itself.
     */
    public static ApiStatus fromCode(int code) {
        ApiStatus status = byCode.get(code);
        if (status != null)
            return status;

        return OTHER;
    }
}
