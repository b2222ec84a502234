package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA187
 */
public class Ca187DataSource extends ApiDataSource<CACommonResponse<CA187Result>> {

    /**
     * This class is not final, so it can be subclassed; the constructor only forwards context and
     * request key to ApiDataSource.
     */
    public Ca187DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * CA-187 APIを実行して結果を返す。
     *
     * @param authorization    認証用の文字列
     * @return API実行結果
     * @throws IOException         API実行に伴う入出力で例外が発生した場合
     * @throws CoreServerException APIエラーレスポンスの場合
     */
    public CACommonResponse<CA187Result> fetch(
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        // Lombok's NonNull makes a null authorization throw NullPointerException before any
        // request is built; a server error response surfaces as CoreServerException.
        return execute(createService().retrieveBrainTrainerExerciseUrl(authorization));
    }
}
