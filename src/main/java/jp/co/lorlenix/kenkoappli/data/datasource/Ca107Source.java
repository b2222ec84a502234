package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA107:メールアドレス取得API
 */
public final class Ca107Source extends ApiDataSource<CACommonResponse<CA107Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca107Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * メールアドレス取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return メールアドレス取得API実行結果
     */
    public CACommonResponse<CA107Result> fetchCa107(@NonNull String authorization) throws IOException, CoreServerException {
        // This takes no arguments apart from the header, and any failure reaches the caller as
        // IOException or CoreServerException.
        return execute(createService().retrieveContractorEmail(authorization));
    }
}
