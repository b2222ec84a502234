package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 健康度DataSource.
 */
public final class CA026DataSource extends ApiDataSource<CACommonResponse<CA026Result>>{

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA026DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param body 健康度取得API リクエストボディ
     * @return 健康度のデータ取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA026Result> request(
            @NonNull String authorization,
            CA026Body body
    ) throws IOException, CoreServerException {

        // The body is passed through as given; Lombok rejects a null token with an exception
        // before the service is created.
        return execute(createService().checkPassword(authorization, body));
    }
}
