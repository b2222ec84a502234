/*
 * Sends a CA137Body to retrieveMealMenuKeywords with an authorization value and returns the
 * CA137Result inside the common response envelope.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public final class CA137DataSource extends ApiDataSource<CACommonResponse<CA137Result>> {

    public CA137DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * A null authorization raises NullPointerException before the service is created; the body is
     * forwarded unvalidated, and execute's IOException or CoreServerException reach the caller.
     */
    public CACommonResponse<CA137Result> submit(@NonNull String authorization,
                                                CA137Body body) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().retrieveMealMenuKeywords(authorization, body));
    }
}
