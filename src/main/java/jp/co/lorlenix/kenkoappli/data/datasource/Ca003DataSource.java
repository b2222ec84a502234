package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA003
 */
public final class Ca003DataSource extends ApiDataSource<CACommonResponse<CA003Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every submit uses.
     */
    public Ca003DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-003 APIを実行して結果を返す。
     *
     * @param authorization 認証用の文字列
     * @param body          リクエストボディ
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<CA003Result> submit(@NonNull String authorization, CA003Body body) throws IOException, CoreServerException {
        // Authorization is null-checked by Lombok, but body is not, so a null body reaches the
        // service call unchanged.
        return execute(createService().updateOwnAccount(authorization, body));
    }
}
