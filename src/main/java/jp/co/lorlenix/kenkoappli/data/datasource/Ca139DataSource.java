package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA139]たべレシピアドバイスを取得するためのデータソース
 */
public final class Ca139DataSource extends ApiDataSource<CACommonResponse<CA139Result>> {

    /**
     * The request key goes to the base class; each fetch call also takes its own authorization header.
     */
    public Ca139DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA139]たべレシピアドバイスを取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @param body CA139リクエストボディ
     * @return CA139レスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException 当アプリ独自のHTTPエラーハンドリング
     */
    public CACommonResponse<CA139Result> fetch(@NonNull String authorization, CA139Body body)
            throws IOException, CoreServerException {
        // The body is sent as given; this method does not check it for null.
        var call = createService().retrieveMealAdvice(authorization, body);
        return execute(call);
    }
}
