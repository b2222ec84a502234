package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 変更後契約情報取得 API DataSource
 */
public final class CA150DataSource extends ApiDataSource<CACommonResponse<CA150Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA150DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @return 変更後契約情報取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA150Result> request(
            @NonNull String authorization
    ) throws IOException, CoreServerException {

        // Only the token is sent, and Lombok rejects a null token with an exception before the
        // service is created.
        return execute(createService().authenticateContractorSso(authorization));
    }

}
