package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA186
 */
public final class Ca186ListDataSource extends ApiDataSource<CACommonResponse<List<CA186Result>>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every fetch uses.
     */
    public Ca186ListDataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-186 APIを実行して結果を返す。
     *
     * @param authorization 認証用の文字列
     * @param kbn           区分
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<List<CA186Result>> fetchByKey(
            @NonNull String authorization,
            String kbn
    ) throws IOException, CoreServerException {
        // Only authorization is null-checked; kbn is passed as given, including null, and the
        // response carries a list of CA186Result.
        return execute(createService().retrievePointReport(authorization, kbn));
    }
}
