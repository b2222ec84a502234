package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA171:健康レシピお気に入り登録APIアクセス
 */
public class Ca171Source extends ApiDataSource<CACommonResponse<CA171Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca171Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 健康レシピお気に入り登録にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param recipeId      登録/解除するレシピのID
     * @return 健康レシピお気に入り登録実行結果
     */
    public CACommonResponse<CA171Result> fetchCa171(@NonNull String authorization, int recipeId)
            throws IOException, CoreServerException {
        // recipeId is a primitive int, so zero or negative values are sent as they are, and the
        // same call is used both to register and to release a favorite.
        return execute(createService().retrieveHealthyRecipeDetail(authorization, recipeId));
    }
}
