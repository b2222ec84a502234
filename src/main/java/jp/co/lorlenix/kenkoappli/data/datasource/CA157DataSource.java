package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA157Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * キャンペーン特典利用情報登録 API DataSource
 */
public final class CA157DataSource extends ApiDataSource<CACommonResponse<CA157Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA157DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param purchaseContentId 購入コンテンツID
     * @return キャンペーン特典購入の呼び出し結果。
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA157Result> request(
            @NonNull String authorization,
            String purchaseContentId
    ) throws IOException, CoreServerException {

        // The content ID is wrapped into a request body here, so callers pass only the string and
        // never build CA157Body themselves.
        final CA157Body body = new CA157Body(purchaseContentId);

        return execute(createService().retrieveCongratulationsGiftsSso(authorization, body));
    }

}
