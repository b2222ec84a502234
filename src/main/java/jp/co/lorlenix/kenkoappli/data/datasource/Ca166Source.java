/*
 * Wraps the mail string in a new CA166Body and sends it with the authorization header to
 * checkEmailValidity, returning the CA166Result in the common response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA166Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA166:契約検索APIアクセス
 */
public final class Ca166Source extends ApiDataSource<CACommonResponse<CA166Result>> {

    public Ca166Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 契約検索にアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return 契約検索実行結果
     */
    public CACommonResponse<CA166Result> fetchCa166
    (String authorization, String mail) throws IOException, CoreServerException {

        // A fresh body is built on each call from mail alone, and since neither parameter carries
        // @NonNull, this method rejects no null value.
        CA166Body requestBody = new CA166Body(mail);
        return execute(createService().checkEmailValidity(authorization, requestBody));
    }
}
