package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA021]クーポン詳細を取得するためのデータソース
 */
public class Ca021DataSource extends ApiDataSource<CACommonResponse<CA021Result>> {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca021DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA021]クーポン詳細を取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @param couponId クーポンID
     * @return CA021のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA021Result> fetch(@NonNull String authorization, long couponId)
            throws IOException, CoreServerException {
        // The coupon ID is a primitive long, so it can never be null here.
        var call = createService().retrieveCouponDetail(authorization, couponId);
        return execute(call);
    }
}
