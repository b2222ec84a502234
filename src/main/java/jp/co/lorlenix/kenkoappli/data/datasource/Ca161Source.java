package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA161:コラムブックマーク更新APIアクセス
 */
public class Ca161Source extends ApiDataSource<CACommonResponse<CA161Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca161Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * コラムブックマーク更新にアクセスする
     * 通信時にエラーが発生した場合は例外をスローします.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body RequeEntity
     * @return コラムお気に入り登録・解除
     */
    public CACommonResponse<CA161Result> fetchCa161(@NonNull String authorization, CA161Body body) throws IOException, CoreServerException {
        // A fresh service is built on each call, and the body goes through unchecked, so what
        // counts as a valid bookmark request is up to the caller.
        return execute(createService().bookmarkColumn(authorization, body));
    }
}
