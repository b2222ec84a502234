/*
 * Calls retrieveInsuredList on a freshly created service, runs it through the inherited execute,
 * and returns a list of CA105Result inside the common response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA105:アプリお知らせ未読件数取得API
 */
public class Ca105Source extends ApiDataSource<CACommonResponse<List<CA105Result>>> {

    public Ca105Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アプリお知らせ未読件数取得APIにアクセスする. <br> 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return アプリお知らせ未読件数取得API実行結果
     */
    public CACommonResponse<List<CA105Result>> fetchCa105(@NonNull String authorization) throws IOException, CoreServerException {
        // Only the authorization header is sent, and lombok's @NonNull makes a null header throw
        // NullPointerException before createService runs.
        return execute(createService().retrieveInsuredList(authorization));
    }
}
