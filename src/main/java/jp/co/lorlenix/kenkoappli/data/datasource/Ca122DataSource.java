/*
 * Reports a task completion for a ContentKind through CA-122: submitTaskCompletion turns the kind
 * into its code, wraps that code in a CA122Body, and sends the body with the authorization through
 * execute on a new service, whose result type is Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA122Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.code.ContentKind;

import lombok.NonNull;

/**
 * API:CA122
 */
public final class Ca122DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * used by submitTaskCompletion.
     */
    public Ca122DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    public CACommonResponse<Void> submitTaskCompletion(
            @NonNull String authorization,
            ContentKind mode
    ) throws IOException, CoreServerException {

        // 区分のコード値をリクエストボディに詰める
        String cont = mode.getCode();

        // A null mode throws at getCode before any body or request exists, because @NonNull covers
        // only authorization.
        CA122Body body = new CA122Body(cont);

        return execute(createService().updateTaskCompletion(authorization, body));
    }
}
