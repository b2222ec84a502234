package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * API:CA005
 */
public final class Ca005DataSource extends ApiDataSource<CACommonResponse<CA005Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every submit uses.
     */
    public Ca005DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-005 APIを実行して結果を返す。
     *
     * @param body リクエストボディ
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<CA005Result> submit(CA005Body body) throws IOException, CoreServerException {
        // CA-005 is sent with a body only and no authorization string; the body is not
        // null-checked here.
        return execute(createService().login(body));
    }
}
