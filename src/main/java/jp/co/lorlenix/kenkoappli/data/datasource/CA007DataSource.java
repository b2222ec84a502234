/*
 * Sends the authorization header and a from/to date pair through retrieveDailySteps and returns
 * the common response holding a list of CA007Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-007 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA007DataSource extends ApiDataSource<CACommonResponse<List<CA007Result>>> {

    public CA007DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<List<CA007Result>> fetch(
            // ログイン認証用ヘッダ
            @NonNull String authorization,
            String fromDate,
            String toDate
    )

            throws IOException, CoreServerException {
        // Each fetch builds a fresh service, which resets the retry counter. The result is null if
        // cancel stops the call, and failures arrive as CoreServerException or IOException.
        return execute(createService().retrieveDailySteps(authorization, fromDate, toDate));
    }

}
