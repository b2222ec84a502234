/*
 * Posts a CA008Body with the authorization header through createActivityInfo and returns the
 * common response holding a list of CA008Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-008 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA008DataSource extends ApiDataSource<CACommonResponse<List<CA008Result>>> {

    public CA008DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<List<CA008Result>> submit(
            @NonNull String authorization,
            CA008Body body
    ) throws IOException, CoreServerException {
        // execute blocks until the response arrives or a 60-second timeout expires, so the calling
        // thread waits for the whole exchange.
        return execute(createService().createActivityInfo(authorization, body));
    }

}
