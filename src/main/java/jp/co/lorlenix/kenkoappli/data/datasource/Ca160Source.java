/*
 * Builds the service once in the constructor and reuses that instance for every fetchCa160, which
 * hands the column type, search word, start index and size to retrieveColumnList and runs it
 * through execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA160:コラム一覧取得APIアクセス
 */
public class Ca160Source extends ApiDataSource<CACommonResponse<CA160Result>> {

    /**
     * Assigned after super because Java cannot call the inherited createService before the base
     * class is constructed.
     */
    private final KenkoApiService service;

    public Ca160Source(Context context, String requestKey) {
        super(context, requestKey);
        service = createService();
    }

    /**
     * コラム一覧取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param typeId        コラム種別ID
     * @param word          検索ワード
     * @param startIndex    取得開始位置
     * @param size          取得件数
     * @return コラム一覧取得API実行結果
     */
    @NonNull
    public CACommonResponse<CA160Result> fetchCa160
    (@NonNull String authorization, Integer typeId, String word, Integer startIndex, Integer size)
            throws IOException, CoreServerException {
        // The Integer arguments are boxed, so any of them may be null and is forwarded as null,
        // with no default supplied here.
        return execute(service.retrieveColumnList(authorization, typeId, word, startIndex, size));
    }
}
