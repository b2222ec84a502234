package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA017]Carefulお知らせ詳細を取得するためのデータソース
 */
public final class Ca017DataSource extends ApiDataSource<CACommonResponse<CA017Result>> {

    /**
     * The request key is handed to the base class, and the per-call authorization header is passed
     * separately to fetch.
     */
    public Ca017DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA017]Carefulお知らせ詳細を取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @param notificationNo 取得対象のCarefulお知らせNo
     * @return CA017のレスポンス情報
     * @throws java.io.IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA017Result> fetch(@NonNull String authorization, Long notificationNo)
            throws IOException, CoreServerException {
        // A null notification number is passed on to the service call without any check here.
        var call = createService().retrieveNotificationDetail(authorization, notificationNo);
        return execute(call);
    }

}
