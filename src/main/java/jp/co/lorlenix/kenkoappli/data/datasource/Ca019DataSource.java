package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA019]クーポン適用を取得するためのデータソース
 */
public final class Ca019DataSource extends ApiDataSource<CACommonResponse<CA019Result>> {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca019DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA019]クーポン適用を取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @param body CA019リクエストボディ
     * @return CA019のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA019Result> fetch(
            @NonNull String authorization, CA019Body body)
            throws IOException, CoreServerException {
        // The coupon body is passed through to the service call unchanged.
        var call = createService().applyCoupon(authorization, body);
        return execute(call);
    }
}
