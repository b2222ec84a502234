/*
 * Posts a CA173Body to bookmarkHealthyRecipe with the caller's header and returns the common
 * response, which carries no typed payload because its type is Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA173:AppUser登録APIアクセス
 */
public class Ca173Source extends ApiDataSource<CACommonResponse<Void>> {

    public Ca173Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * レシピブックマーク更新にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body 送信レスポンス
     * @return 契約検索登録API完了結果
     */
    public CACommonResponse<Void> fetchCa173(@NonNull String authorization, CA173Body body) throws IOException, CoreServerException {
        // Lombok's @NonNull rejects a null header with NullPointerException before the service is
        // created, while the body itself is not checked.
        return execute(createService().bookmarkHealthyRecipe(authorization, body));
    }
}
