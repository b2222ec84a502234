package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA125
 */
public final class Ca125DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * used by submit.
     */
    public Ca125DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * Sends CA-125 with the given body; the result type is Void, so only success or a thrown error
     * matters.
     */
    public CACommonResponse<Void> submit(
            @NonNull String authorization,
            CA125Body body
    ) throws IOException, CoreServerException {
        // Only authorization is null-checked; body is passed through as given.
        return execute(createService().updateFamily(authorization, body));
    }
}
