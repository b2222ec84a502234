package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import retrofit2.Call;

/**
 * お知らせ番号別情報取得API DataSource
 */
public class CA170DataSource extends ApiDataSource<CACommonResponse<CA170Result>> {

    /**
     * Forwards the context and request key to ApiDataSource unchanged.
     */
    public CA170DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * リクエスト実行.
     *
     * @param authorization 認証トークン
     * @param infoCategoryId お知らせカテゴリID
     * @param targetDay 対象日付
     * @param no お知らせ番号
     * @return お知らせ別情報取得の呼び出し結果
     * @throws IOException IO例外
     * @throws CoreServerException LifeKarteアプリ用共通サーバーAPIレスポンスエラー
     */
    public CACommonResponse<CA170Result> load(
            String authorization,
            String infoCategoryId,
            String targetDay,
            String specialEnv,
            String specialType,
            int no,
            int internalNo
    ) throws IOException, CoreServerException, CA170CancelException {

        // The Call is kept in a local rather than passed inline because it is checked again after
        // execution.
        Call<CACommonResponse<CA170Result>> call = createService().retrieveHealthyRecipeList(
                authorization,
                infoCategoryId,
                targetDay,
                specialEnv,
                specialType,
                no,
                internalNo
        );

        CACommonResponse<CA170Result> response = execute(call);

        // A null response alone is not treated as a cancel; the exception is thrown only when the
        // call itself also reports isCanceled() true.
        if(response == null && call.isCanceled()) {
            // キャンセルした場合、ここで例外を発生させる
            throw new CA170CancelException();
        }

        // May still be null when the response is null and isCanceled() is false, so callers must handle
        // null.
        return response;
    }

    /**
     * キャンセルを表す例外。
     */
    public class CA170CancelException extends Exception {}


}
