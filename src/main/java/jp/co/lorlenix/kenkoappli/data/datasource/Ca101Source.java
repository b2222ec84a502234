package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA101:プロフィール情報取得API
 */
public class Ca101Source extends ApiDataSource<CACommonResponse<CA101Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca101Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * プロフィール情報取得APIにアクセスする. <br> 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return プロフィール情報API実行結果
     */
    public CACommonResponse<CA101Result> fetchCa101(@NonNull String authorization) throws IOException, CoreServerException {
        // This takes no parameters apart from the header, and the profile is picked out by the
        // authorization alone.
        return execute(createService().checkContractValidity(authorization));
    }
}
