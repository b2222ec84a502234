/*
 * Passes a document type, a customer code and two contract numbers to
 * retrieveConvenienceRecipeList on a new service and returns the resulting list of CA168Result
 * inside the common response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA168:アカウント連携APIアクセス
 */
public final class Ca168Source extends ApiDataSource<CACommonResponse<List<CA168Result>>> {

    public Ca168Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アカウント連携にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param docType       書類種別
     * @param cifCod        顧客コード
     * @param contNo1       契約番号1
     * @param contNo2       契約番号2
     * @return アカウント連携一覧取得実行結果
     */
    public CACommonResponse<List<CA168Result>> fetchCa168
            (String authorization, String docType, String cifCod, int contNo1, int contNo2)
            throws IOException, CoreServerException {

        // contNo1 and contNo2 are primitive ints, so they can never be null, while docType, cifCod
        // and authorization carry no @NonNull and are forwarded even when null.
        return execute(createService().retrieveConvenienceRecipeList(authorization, docType, cifCod, contNo1, contNo2));
    }
}
