/*
 * Submits a CA138Body to updateBewareNutrient with an authorization value; the common response it
 * returns carries no result payload.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public final class CA138DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA138DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * authorization must be non-null or a NullPointerException is thrown before any request is
     * built; execute's exceptions propagate unchanged.
     */
    public CACommonResponse<Void> submit(@NonNull String authorization,
                                         CA138Body body) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().updateBewareNutrient(authorization, body));
    }
}
