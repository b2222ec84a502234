/*
 * Fetches onboarding progress through CA145. The call is built with the inherited createService
 * and run by the inherited execute, which returns the common response wrapper.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA145]オンボーディング進捗を取得する
 */
public final class Ca145DataSource extends ApiDataSource<CACommonResponse<CA145Result>> {

    public Ca145DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA145]オンボーディング進捗を取得する
     *
     * @param authorization 認証情報
     * @return CA145のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<CA145Result> fetch(@NonNull String authorization) throws IOException, CoreServerException {
        // The call is built and executed in one expression. IOException and CoreServerException
        // from execute reach the caller directly.
        return execute(
                createService().retrieveInitialRegistrationProgress(authorization));
    }
}
