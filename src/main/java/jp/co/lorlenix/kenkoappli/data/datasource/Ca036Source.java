/*
 * Builds the service from the base class, passes the plan code and period text to its realtime
 * lottery call, and runs that call through the inherited execute to return a CA036Result wrapped
 * in the common response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.code.PlanType;

import lombok.NonNull;

/**
 * CA036:リアルタイム抽選結果取得API
 */
public class Ca036Source extends ApiDataSource<CACommonResponse<CA036Result>> {

    public Ca036Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リアルタイム抽選結果取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param code 企画コード
     * @param dayText 期間, 日
     * @return リアルタイム抽選結果取得API実行結果
     */
    public CACommonResponse<CA036Result> fetchCa036(@NonNull String authorization, PlanType code, String dayText) throws IOException, CoreServerException {
        // A null code throws NullPointerException at getCode before any request is built, and
        // dayText is passed on as given, without URL encoding.
        return execute(createService().retrieveRealtimeLotteryResult(authorization, code.getCode(), dayText));
    }
}
