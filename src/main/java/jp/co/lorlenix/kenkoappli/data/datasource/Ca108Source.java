/*
 * Posts a CA108Body to updateContractorEmail on the base-class service and returns the common
 * response, whose payload type is Void, so it carries no typed result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA108:メールアドレス登録API
 */
public class Ca108Source extends ApiDataSource<CACommonResponse<Void>> {

    public Ca108Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * メールアドレス登録APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body      メールアドレス
     * @return メールアドレス登録API完了結果
     */
    public CACommonResponse<Void> fetchCa108(@NonNull String authorization, CA108Body body) throws IOException, CoreServerException {
        // Any IOException or CoreServerException from execute reaches the caller unchanged,
        // because this method catches nothing.
        return execute(createService().updateContractorEmail(authorization, body));
    }
}
