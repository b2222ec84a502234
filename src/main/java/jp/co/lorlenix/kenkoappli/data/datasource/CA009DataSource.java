/*
 * Calls retrieveLastSync with only the authorization header and returns the common response
 * holding a CA009Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-009 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public class CA009DataSource extends ApiDataSource<CACommonResponse<CA009Result>> {

    public CA009DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<CA009Result> fetch(
            // ログイン認証用ヘッダ
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        // The body is stamped with the server date, and on SUCCESS that date is also stored in
        // SyncDateHolder.
        return execute(createService().retrieveLastSync(authorization));
    }
}
