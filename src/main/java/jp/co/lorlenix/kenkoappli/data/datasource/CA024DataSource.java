package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 歩数記録API DataSource
 */
public final class CA024DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA024DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param body 歩数記録API リクエストボディ
     * @return 歩数記録の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<Void> request(
            @NonNull String authorization,
            CA024Body body
    ) throws IOException, CoreServerException {

        // The step record body is sent as given; the response is Void, so only the common wrapper
        // reports success.
        return execute(createService().updatePushNotificationToken(authorization, body));
    }

}
