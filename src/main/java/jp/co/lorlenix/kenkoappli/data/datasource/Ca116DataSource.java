package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * API:CA116
 */
public final class Ca116DataSource extends ApiDataSource<CACommonResponse<CA116Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * used by fetch.
     */
    public Ca116DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * Runs CA-116 with no authorization argument at all, unlike most other data sources here.
     */
    public CACommonResponse<CA116Result> fetch() throws IOException, CoreServerException {
        return execute(createService().retrieveServerTime());
    }
}
