/*
 * Calls inviteFamily with only the authorization header and returns the common response holding a
 * CA126Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA-126 API用のAuthorizationヘッダをつけるAPI通信部分。
 */
public final class CA126DataSource extends ApiDataSource<CACommonResponse<CA126Result>> {

    public CA126DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<CA126Result> fetch(
            // ログイン認証用ヘッダ
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        // The source is registered in RequestRegistry under the constructor's requestKey while the
        // call runs; a cancel from another thread makes the result null.
        return execute(createService().inviteFamily(authorization));
    }

}
