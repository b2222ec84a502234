package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA020]クーポン一覧を取得するためのデータソース
 */
public class Ca020DataSource extends ApiDataSource<CACommonResponse<List<CA020Result>>> {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca020DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA020]クーポン一覧を取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @param friendId  フレンドID
     * @param callerType  問い合わせ機能の種類
     * @param version     バージョン
     * @return CA020のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<List<CA020Result>> fetch(
            @NonNull String authorization,
            Long friendId, int callerType, long version)
            throws IOException, CoreServerException {
        // A null friendId is passed on to the service call as given.
        var call = createService().retrieveCouponList(authorization,
                friendId, callerType, version);
        return execute(call);
    }
}
