package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * お問い合わせ API DataSource
 */
public class CA023DataSource extends ApiDataSource<CACommonResponse<CA023Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA023DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param body お問い合わせ内容
     * @return お問い合わせ呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA023Result> request(
            @NonNull String authorization,
            CA023Body body
    ) throws IOException, CoreServerException {

        // The inquiry body is sent as given; only the token is null-checked here by Lombok, which
        // throws before the call.
        return execute(createService().useCoupon(authorization, body));
    }

}
