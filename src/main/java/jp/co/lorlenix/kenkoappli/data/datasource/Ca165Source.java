package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA165:サービス終了判定APIアクセス
 */
public final class Ca165Source extends ApiDataSource<CACommonResponse<CA165Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca165Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * サービス終了判定にアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return サービス終了判定
     */
    @NonNull
    public CACommonResponse<CA165Result> fetchCa165(@NonNull String authorization) throws IOException, CoreServerException {
        // The service-closed check uses the same path as every other call, so a communication
        // failure throws rather than returning a result.
        return execute(createService().checkClosedService(authorization));
    }
}
