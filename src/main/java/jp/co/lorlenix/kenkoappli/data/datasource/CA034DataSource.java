package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * プラン変更・もどすAPI DataSource
 */
public final class CA034DataSource extends ApiDataSource<CACommonResponse<CA034Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA034DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param planType プランタイプ {@link jp.co.lorlenix.kenkoappli.code.PlanType}
     * @param fromContentId 切り替え前サービスID
     * @param toContentId 切り替え後サービスID
     * @param cid クライアントフラグ
     * @return プラン変更の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA034Result> request(
            @NonNull String authorization,
            PlanType planType,
            String fromContentId,
            String toContentId,
            int cid
    ) throws IOException, CoreServerException {

        // The plan type is sent as its code, so a null planType throws here; the from and to
        // content IDs go through unchecked, in that order.
        return execute(createService().retrieveLotteryTickets(authorization, planType.getCode(), fromContentId, toContentId, cid));
    }

}
