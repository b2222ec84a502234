package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * キャンペーンコード送信 API DataSource
 */
public class CA156DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA156DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }


    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param body リクエストボディ
     * @return キャンペーンコード送信の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<Void> request(
            @NonNull String authorization,
            CA156Body body
    ) throws IOException, CoreServerException {

        // The campaign code body is sent as given; with a Void result, success is judged only from
        // the common response wrapper.
        return execute(createService().exchangeMyCoupon(authorization, body));
    }

}
