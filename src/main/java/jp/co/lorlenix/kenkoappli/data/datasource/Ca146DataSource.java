/*
 * Registers onboarding progress through CA146. fetch packs the step and the document type into a
 * CA146Body, sends it with the authorization header through the inherited service, and returns a
 * response whose result type is Void, so only the common wrapper fields carry information.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA146]オンボーディング進捗を登録する
 */
public final class Ca146DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public Ca146DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * [CA146]オンボーディング進捗を登録する
     *
     * @param authorization 認証情報
     * @param initialRegistrationProgress オンボーディング進捗
     * @param documentType 書類種別
     * @return CA146のレスポンス情報
     * @throws IOException API呼び出し中に発生した例外のラッパー
     * @throws CoreServerException CoreServerから400以外のHTTPエラーが返却された場合に発生
     */
    public CACommonResponse<Void> fetch(@NonNull String authorization,
                                        OnboardingStep initialRegistrationProgress,
                                        DocumentType documentType
    ) throws IOException, CoreServerException {
        // A new body is built on every call. Both arguments go into it exactly as given, nulls
        // included.
        var body =  new CA146Body(initialRegistrationProgress, documentType);
        // Exceptions thrown by execute are not caught here and reach the caller.
        return execute(
                createService().createInitialRegistrationProgress(authorization, body));
    }
}
