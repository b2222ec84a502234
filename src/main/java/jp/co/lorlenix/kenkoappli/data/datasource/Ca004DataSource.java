package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA004
 */
public final class Ca004DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every submit uses.
     */
    public Ca004DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-004 APIを実行して結果を返す。
     *
     * @param authorization 認証用の文字列
     * @param body          リクエストボディ
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<Void> submit(@NonNull String authorization, CA004Body body) throws IOException, CoreServerException {
        // The response type is Void, so callers get only the common wrapper; body is passed
        // through without a null check.
        return execute(createService().resignAccount(authorization, body));
    }
}
