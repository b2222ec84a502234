/*
 * Requests a list of CA022Result wrapped in CACommonResponse: request builds the call with
 * createService().retrieveMyCoupons from the token, an anchor id and a fetch count, and hands it
 * to the inherited execute, which returns the response or raises IOException or
 * CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 *  答の履歴一覧API DataSource
 */
public class CA022DataSource extends ApiDataSource<CACommonResponse<List<CA022Result>>> {

    public CA022DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param anchorId 起点答ID
     * @param fetchCount 表示数
     * @return 答の履歴一覧の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<List<CA022Result>> request(@NonNull String authorization, Long anchorId, int fetchCount)
            throws IOException, CoreServerException {

        // Lombok's @NonNull makes a null authorization fail before any call is built, while the
        // boxed anchorId may be null and is passed on as is.
        return execute(createService().retrieveMyCoupons(authorization, anchorId, fetchCount));
    }

}
