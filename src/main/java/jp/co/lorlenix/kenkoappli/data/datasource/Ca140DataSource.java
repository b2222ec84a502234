package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA140]お薬手帳アカウント登録のデータソース
 */
public final class Ca140DataSource extends ApiDataSource<CACommonResponse<CA140Result>> {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca140DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA140]お薬手帳アカウント登録を取得する
     *
     * @param authorization ヘッダー認証トークン情報
     * @return  CA140のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA140Result> fetch(@NonNull String authorization)
            throws IOException, CoreServerException {
        // This call only sends the authorization header; no body or parameters go with it.
        var call = createService().createMedicineNotebookAccount(authorization);
        return execute(call);
    }
}
