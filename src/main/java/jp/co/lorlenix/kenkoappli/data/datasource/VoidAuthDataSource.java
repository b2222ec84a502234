/*
 * Calls logout with the authorization header and returns a common response with no payload (Void).
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 結果データを持たないAPI用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class VoidAuthDataSource extends ApiDataSource<CACommonResponse<Void>> {

    public VoidAuthDataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<Void> fetch(
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        // Returns null when the call is cancelled; a SUCCESS status without a serverdate header
        // becomes NOT_EXIST_SERVER_DATE.
        return execute(createService().logout(authorization));
    }
}
