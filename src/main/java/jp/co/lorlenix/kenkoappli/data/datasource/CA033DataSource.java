package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * 近づけし API DataSource
 */
public class CA033DataSource extends ApiDataSource<CACommonResponse<List<CA033Result>>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA033DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param planType プランタイプ {@link jp.co.lorlenix.kenkoappli.code.PlanType}
     * @return 近づけしの呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<List<CA033Result>> request(
            @NonNull String authorization,
            PlanType planType
    ) throws IOException, CoreServerException {

        // Only the plan type's code is sent, so a null planType throws before any request is made.
        return execute(createService().retrieveCampaignList(authorization, planType.getCode()));
    }

}
