package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA106:アプリお知らせ取得API
 */
public class Ca106Source extends ApiDataSource<CACommonResponse<CA106Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca106Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アプリお知らせ取得APIにアクセスする. <br> 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return アプリお知らせ取得API実行結果
     */
    public CACommonResponse<CA106Result> fetchCa106(@NonNull String authorization) throws IOException, CoreServerException {
        // The notifications are chosen by the authorization header alone, with no paging or filter
        // arguments.
        return execute(createService().inviteInsured(authorization));
    }
}
