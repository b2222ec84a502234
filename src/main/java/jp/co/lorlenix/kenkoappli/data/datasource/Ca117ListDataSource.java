package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA117
 */
public class Ca117ListDataSource extends ApiDataSource<CACommonResponse<List<CA117Result>>> {

    /**
     * This class is not final, so it can be subclassed; the constructor only forwards context and
     * request key to ApiDataSource.
     */
    public Ca117ListDataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-117 APIを実行して結果を返す。
     *
     * @param authorization       認証用の文字列
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<List<CA117Result>> fetch(
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        // Returns a list result; Lombok's NonNull makes a null authorization throw
        // NullPointerException before any request is built.
        return execute(createService().retrieveWinningTickets(authorization));
    }
}
