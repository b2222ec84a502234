package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * キャンペーンプログラム情報取得 API DataSource
 */
public class CA151DataSource extends ApiDataSource<CACommonResponse<CA151Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA151DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param pageIndex ページインデックス
     * @param nowDate 対象日付（現在日）
     * @param contractNo 契約番号
     * @param programCode プログラムコード
     * @param status ステータス
     * @param specialEnv スペシャル環境
     * @param specialType スペシャル種別
     * @return キャンペーンプログラム情報一覧取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA151Result> request(
            @NonNull String authorization,
            Integer pageIndex,
            String nowDate,
            String contractNo,
            String programCode,
            String status,
            String specialEnv,
            String specialType,
            String updateTime,
            Integer responseNo,
            Integer internalResNo

    ) throws IOException, CoreServerException {

        // Every argument is passed positionally in declaration order, so adding or reordering a
        // parameter here must match the service method exactly; boxed Integer values may be null
        // and pass through unchanged.
        return execute(createService().retrieveRecipeList(
                authorization,
                pageIndex,
                nowDate,
                contractNo,
                programCode,
                status,
                specialEnv,
                specialType,
                updateTime,
                responseNo,
                internalResNo));
    }

}
