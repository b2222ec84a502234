package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA149Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * もぐレッチ推奨通知の設定 API DataSource
 */
public final class CA149DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA149DataSource(final Context context, final String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization    認証トークン
     * @param frequency        運動頻度
     * @param stretchLatestCid もぐレッチ保有情報
     * @return もぐレッチ推奨通知の設定の呼び出し結果
     * @throws IOException        IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<Void> request(@NonNull String authorization,
                                          NotificationFrequency frequency,
                                          Long stretchLatestCid)
            throws IOException, CoreServerException {
        // Only the frequency's day count is sent, so frequency must be non-null or this line
        // throws; stretchLatestCid is boxed and may be passed as null.
        final CA149Body body = new CA149Body(frequency.getDays(), stretchLatestCid);

        return execute(createService().updateLotteryResultStatus(authorization, body));
    }
}
