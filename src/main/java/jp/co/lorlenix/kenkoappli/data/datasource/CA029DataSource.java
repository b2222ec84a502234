package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 告知情報取得 API DataSource
 */
public final class CA029DataSource extends ApiDataSource<CACommonResponse<List<CA029Result>>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA029DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param targetDate 対象日付
     * @return 告知情報の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<List<CA029Result>> request(
            @NonNull String authorization,
            String targetDate,
            String specialEnv
    ) throws IOException, CoreServerException {

        // The target date and special environment are passed through unvalidated; the result is a
        // list, so several notices may come back for one date.
        return execute(createService().retrieveDailyCalorieConsumption(authorization, targetDate, specialEnv));
    }

}
