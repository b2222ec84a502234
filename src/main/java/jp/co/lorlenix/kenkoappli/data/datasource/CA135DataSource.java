/*
 * Posts a CA134Body, the same request type used by the update call, to simulateDiseaseRisk and
 * returns the resulting CA135Result in the common envelope.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public class CA135DataSource extends ApiDataSource<CACommonResponse<CA135Result>> {

    public CA135DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * authorization is checked for null first; the body is not validated here and goes to the
     * service as given, and exceptions from execute propagate to the caller.
     */
    public CACommonResponse<CA135Result> fetch(@NonNull String authorization,
                                               CA134Body body) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().simulateDiseaseRisk(authorization, body));
    }
}
