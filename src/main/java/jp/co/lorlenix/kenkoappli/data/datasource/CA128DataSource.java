/*
 * Posts a CA128Body with the authorization header through updateEmail and returns the common
 * response holding a CA128Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-128 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA128DataSource extends ApiDataSource<CACommonResponse<CA128Result>> {

    public CA128DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<CA128Result> submit(
            @NonNull String authorization,
            CA128Body body
    ) throws IOException, CoreServerException {
        // FORBIDDEN or TOO_MANY_REQUEST replies raise CoreServerException with the parsed error
        // body; other non-2xx codes carry no body.
        return execute(createService().updateEmail(authorization, body));
    }

}
