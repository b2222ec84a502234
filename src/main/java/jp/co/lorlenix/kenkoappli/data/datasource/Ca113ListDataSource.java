package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA113
 */
public final class Ca113ListDataSource extends ApiDataSource<CACommonResponse<List<CA113Result>>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every fetch uses.
     */
    public Ca113ListDataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * Runs CA-113, whose result is a list rather than a single object; a null authorization throws
     * NullPointerException before the call.
     */
    public CACommonResponse<List<CA113Result>> fetch(
            @NonNull String authorization
    ) throws IOException, CoreServerException {
        return execute(createService().retrieveMedicalCheckupAdvice(authorization));
    }
}
