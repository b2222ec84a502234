/*
 * Posts a CA129Body with the authorization header through checkEmailUpdatePassword and returns a
 * common response whose payload type is Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-129 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA129DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA129DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<Void> submit(
            @NonNull String authorization,
            CA129Body body
    ) throws IOException, CoreServerException {
        // Without a network connection it throws the OFFLINE code before anything is sent or
        // registered.
        return execute(createService().checkEmailUpdatePassword(authorization, body));
    }

}
