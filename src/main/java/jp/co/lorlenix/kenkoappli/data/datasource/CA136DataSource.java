/*
 * Submits a CA136Body to analyzeMealPhoto with an authorization value and returns the CA136Result
 * inside the common response envelope.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public final class CA136DataSource extends ApiDataSource<CACommonResponse<CA136Result>> {

    public CA136DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * Although named submit, this returns a typed result; a null authorization raises
     * NullPointerException before the service call is built, and exceptions from execute are not
     * handled here.
     */
    public CACommonResponse<CA136Result> submit(@NonNull String authorization,
                                                CA136Body body) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().analyzeMealPhoto(authorization, body));
    }
}
