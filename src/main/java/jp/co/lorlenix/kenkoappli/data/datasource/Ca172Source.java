package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA172:健康レシピお気に入り最新取得APIアクセス
 */
public class Ca172Source extends ApiDataSource<CACommonResponse<CA172Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca172Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 健康レシピお気に入り取得にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param page          表示ページ番号(1 から始まる,0の場合は1とみなされる)
     * @param article       一度に取得するブックマークレシピ件数
     * @return 健康レシピお気に入り取得実行結果
     */
    public CACommonResponse<CA172Result> fetchCa172(@NonNull String authorization, int page, int article)
            throws IOException, CoreServerException {
        // page and article are sent unchecked, and the Javadoc says a page of 0 is treated as 1,
        // but this code does not adjust it.
        return execute(createService().retrieveHealthyRecipeBookmarks(authorization, article, (page - 1) * article));
    }
}
