package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 実施中のキャンペーン一覧取得 API DataSource
 */
public class CA028DataSource extends ApiDataSource<CACommonResponse<CA028Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA028DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @return 実施中のキャンペーン一覧取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA028Result> request(
            @NonNull String authorization
    ) throws IOException, CoreServerException {

        // Only the token is sent, and Lombok rejects a null token with an exception before the
        // service is created.
        return execute(createService().retrieveHome(authorization));
    }

}
