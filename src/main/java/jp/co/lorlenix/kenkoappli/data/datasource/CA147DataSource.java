package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 健康診断データ登録 DataSource
 */
public final class CA147DataSource extends ApiDataSource<CACommonResponse<CA147Result>> {

    /**
     * Only forwards the context and request key to ApiDataSource.
     */
    public CA147DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @return 健康診断データ登録の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA147Result> request(@NonNull String authorization)
            throws IOException, CoreServerException {

        // Takes no body or query values, so the token alone selects the data; Lombok rejects a
        // null token with an exception before the service is created.
        return execute(createService().retrieveContactMail(authorization));
    }

}
