package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API DataSource
 */
public final class CA030DataSource extends ApiDataSource<CACommonResponse<List<CA030Result>>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA030DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param targetDate 対象日付
     * @return おすすめタブのお知らせ情報取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<List<CA030Result>> request(
            @NonNull String authorization,
            String targetDate,
            String specialEnv
    ) throws IOException, CoreServerException {

        // The target date and special environment are passed through unvalidated; the result is a
        // list of notices for the recommendation tab.
        return execute(createService().retrieveWeeklyBmi(authorization, targetDate, specialEnv));
    }

}
