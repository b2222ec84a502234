/*
 * Progress states with integer codes. fromCode looks the code up in a SparseArray built once from
 * values() and falls back to NONE; for example, 2 gives DONE and 7 gives NONE.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.util.SparseArray;

public enum ProgressState {
    AVAILABLE(1),
    DONE(2),
    NONE(3),
    ;

    private static final SparseArray<ProgressState> byCode = new SparseArray<>();

    static {
        for (final ProgressState state : values()) {
            byCode.put(state.code, state);
        }
    }

    private final int code;

    ProgressState(final int code) {
        this.code = code;
    }

    public static ProgressState fromCode(final int code) {
        return byCode.get(code, NONE);
    }
}
