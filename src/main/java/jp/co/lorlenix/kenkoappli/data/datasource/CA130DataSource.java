/*
 * Posts a CA130Body with the authorization header through checkSecretQuestion and returns the
 * common response holding a CA130Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-130 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA130DataSource extends ApiDataSource<CACommonResponse<CA130Result>> {

    public CA130DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<CA130Result> submit(
            @NonNull String authorization,
            CA130Body body
    ) throws IOException, CoreServerException {
        // Each submit builds its own client through createService, and the interceptor adds the
        // app, device and company headers to the request.
        return execute(createService().checkSecretQuestion(authorization, body));
    }

}
