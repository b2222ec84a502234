/*
 * Posts a CA127Body with the authorization header through checkSettingUrl and returns the common
 * response holding a CA127Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-127 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA127DataSource extends ApiDataSource<CACommonResponse<CA127Result>> {

    public CA127DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<CA127Result> submit(
            @NonNull String authorization,
            CA127Body body
    ) throws IOException, CoreServerException {
        // A LOCK_OUT status sent with HTTP 200 comes back as a CoreServerException carrying the
        // body rather than as a return value.
        return execute(createService().checkSettingUrl(authorization, body));
    }

}
