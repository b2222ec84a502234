/*
 * Wraps the CA-115 call: fetchByKey creates a service with createService, calls
 * retrieveHealthTypeAdvice with the authorization and disasterKbn, and passes that call to
 * execute, which returns the list response or throws IOException or CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA115
 */
public class Ca115ListDataSource extends ApiDataSource<CACommonResponse<List<CA115Result>>> {


    /**
     * Forwards context and request key unchanged to ApiDataSource; this class is not final, so it
     * can be subclassed.
     */
    public Ca115ListDataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-115 APIを実行して結果を返す。
     *
     * @param authorization 認証用の文字列
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<List<CA115Result>> fetchByKey(
            @NonNull String authorization,
            String disasterKbn
    ) throws IOException, CoreServerException {
        // Only authorization is null-checked by @NonNull; disasterKbn goes to the call as given.
        return execute(createService().retrieveHealthTypeAdvice(authorization, disasterKbn));
    }
}
