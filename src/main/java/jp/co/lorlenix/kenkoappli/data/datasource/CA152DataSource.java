package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * キャンペーンプログラム受取 API DataSource
 */
public class CA152DataSource extends ApiDataSource<CACommonResponse<CA152Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA152DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param programId プログラムID
     * @param rcptDate プログラム受取日付
     * @return キャンペーンプログラム受取の呼び出し結果。
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA152Result> request(
            @NonNull String authorization,
            String programId,
            String rcptDate

    ) throws IOException, CoreServerException {

        // The program ID and receipt date are passed as plain strings with no format check here.
        return execute(createService().retrieveRecipeDetail(authorization, programId, rcptDate));
    }

}
