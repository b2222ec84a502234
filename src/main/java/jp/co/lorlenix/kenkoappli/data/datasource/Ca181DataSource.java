package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA181
 */
public final class Ca181DataSource extends ApiDataSource<CACommonResponse<CA181Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every fetch uses.
     */
    public Ca181DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-181 APIを実行して結果を返す。
     *
     * @param authorization    認証用の文字列
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<CA181Result> fetch(@NonNull String authorization) throws IOException, CoreServerException {
        // Lombok's NonNull makes a null authorization throw NullPointerException before any
        // request is built; a server error response surfaces as CoreServerException.
        return execute(createService().retrieveOwnAccountSituation(authorization));
    }
}
