package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * プロフィール変更API DataSource
 */
public final class CA027DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA027DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行
     *
     * @param authorization 認証トークン
     * @param body プロフィール変更API リクエストボディ
     * @return プロフィール変更の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<Void> request(
            @NonNull String authorization,
            CA027Body body
    ) throws IOException, CoreServerException {

        // The profile body is sent as given; with a Void result, success is judged only from the
        // common response wrapper.
        return execute(createService().createTrackingDevice(authorization, body));
    }

}
