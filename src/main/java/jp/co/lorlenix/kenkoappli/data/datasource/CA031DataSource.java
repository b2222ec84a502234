package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * プラン開始可能判定（ステータスチェック）API DataSource
 */
public class CA031DataSource extends ApiDataSource<CACommonResponse<CA031Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA031DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行
     *
     * @param authorization 認証トークン
     * @param datetime 現在時間
     * @param planType プランタイプ {@link PlanType}
     * @param code プランのコード
     * @return プランの開始可否判定の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA031Result> request(
            @NonNull String authorization,
            String datetime,
            PlanType planType,
            Long code
    ) throws IOException, CoreServerException {

        // The plan type is sent as its code, so a null planType throws here; the boxed plan code
        // may be null.
        return execute(createService().retrieveActivityReport(authorization, datetime, planType.getCode(), code));
    }


}
