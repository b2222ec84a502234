package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA142]リボーンマジックセッションキー取得API
 */
public final class Ca142DataSource extends ApiDataSource<CACommonResponse<CA142Result>> {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca142DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA142]リボーンマジックセッションキー取得API
     *
     * @param authorization ヘッダー認証トークン情報
     * @return CA142のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA142Result> fetch(@NonNull String authorization)
        throws IOException, CoreServerException {
        // This call only sends the authorization header; the returned session key is not cached
        // here.
        var call = createService().retrieveRebornMagicSessionKey(authorization);
        return execute(call);
    }
}
