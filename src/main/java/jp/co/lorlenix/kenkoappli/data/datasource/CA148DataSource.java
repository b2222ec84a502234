package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * おすすめのもぐレッチ API DataSource
 */
public final class CA148DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA148DataSource(final Context context, final String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization   認証トークン
     * @param specialtyCode   診療科コード
     * @param objectiveNumber 目安値
     * @return おすすめのもぐレッチのリマインダーの呼び出し結果
     * @throws IOException        IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<Void> request(@NonNull String authorization,
                                          int specialtyCode,
                                          int objectiveNumber)
            throws IOException, CoreServerException {

        // The two primitives are wrapped into a request body here, so callers never build
        // CA148Body themselves and neither value can be null.
        final CA148Body body = new CA148Body(specialtyCode, objectiveNumber);

        // The response carries no payload (Void), so success is judged only from the common
        // response wrapper.
        return execute(createService().updatePopupStatus(authorization, body));
    }
}
