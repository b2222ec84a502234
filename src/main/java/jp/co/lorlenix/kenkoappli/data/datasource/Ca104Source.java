package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA104:加入申込検索APIアクセス
 */
public final class Ca104Source extends ApiDataSource<CACommonResponse<CA104Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca104Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 加入申込検索にアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param requestBody RequeEntity
     * @return 加入申込検索実行結果
     */
    @NonNull
    public CACommonResponse<CA104Result> fetchCa104(@NonNull String authorization, CA104Body requestBody) throws IOException, CoreServerException {
        // The request body is built by the caller and sent unchanged, and only the authorization
        // is rejected if it is null.
        return execute(createService().checkEnrollee(authorization, requestBody));
    }
}
