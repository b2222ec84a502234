package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.code.PlanType;

import lombok.NonNull;

/**
 * CA174:特典利用履歴取得APIアクセス
 */
public final class Ca174Source extends ApiDataSource<CACommonResponse<CA174Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca174Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 特典利用履歴取得にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザーのヘッダ情報(Base64エンコード文字列)
     * @param code          企画コード
     * @return CA174結果
     */
    @NonNull
    public CACommonResponse<CA174Result> fetchCa174(@NonNull String authorization, PlanType code)
            throws IOException, CoreServerException {
        // The enum's code is read before the call, so a null plan type throws NullPointerException
        // and no request is sent.
        return execute(createService().retrievePointUsedHistory(authorization, code.getCode()));
    }
}
