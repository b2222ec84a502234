package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;

import lombok.NonNull;

/**
 * CA035:プレゼント抽選結果取得API
 */
public final class Ca035Source extends ApiDataSource<CACommonResponse<CA035Result>> {

    /**
     * The constructor only hands the context and request key to the base class and keeps no state
     * of its own.
     */
    public Ca035Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * プレゼント抽選結果取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param days 期間, 日
     * @return プレゼント抽選結果取得API実行結果
     */
    @NonNull
    public CACommonResponse<CA035Result> fetchCa035(@NonNull String authorization, NotificationFrequency days) throws IOException, CoreServerException {
        // A null days throws NullPointerException here before any request is made, because the
        // enum is turned into its day count first.
        return execute(createService().retrieveLotteryResult(authorization, days.getDays()));
    }
}
