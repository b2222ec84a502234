/*
 * Sends a CA159Body to takeOverOwnAccount with the caller's authorization header and returns the
 * CA159Result wrapped in the common response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA159:アカウント引き継ぎAPIアクセス
 */
public final class Ca159Source extends ApiDataSource<CACommonResponse<CA159Result>> {

    /**
     * The context and request key are the only inputs and go straight to ApiDataSource, and this
     * class adds no fields.
     */
    public Ca159Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アカウント引き継ぎにアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body RequeEntity
     * @return アカウント引き継ぎ実行結果
     */
    @NonNull
    public CACommonResponse<CA159Result> fetchCa159(@NonNull String authorization, CA159Body body) throws IOException, CoreServerException {
        // The body is passed through unchanged; only the header is null-checked, by lombok's
        // @NonNull.
        return execute(createService().takeOverOwnAccount(authorization, body));
    }
}
