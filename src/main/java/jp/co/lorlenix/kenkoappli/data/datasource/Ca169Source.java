/*
 * Looks up a list of CA169Result for one customer code by calling retrieveConvenienceRecipeDetail
 * with the header and cifCod, then running the call through the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA169:保険契約取得APIアクセス
 */
public final class Ca169Source extends ApiDataSource<CACommonResponse<List<CA169Result>>> {

    public Ca169Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 保険契約取得にアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param cifCod       顧客コード
     * @return 保険契約取得実行結果
     */
    public CACommonResponse<List<CA169Result>> fetchCa169
    (String authorization, String cifCod) throws IOException, CoreServerException {
        // Neither argument is checked here, so a null header or code is forwarded, and exceptions
        // from execute propagate unchanged.
        return execute(createService().retrieveConvenienceRecipeDetail(authorization, cifCod));
    }
}
