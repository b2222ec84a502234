/*
 * Sends a CA011Body through the service's createOnetimeToken call and returns the common response
 * envelope, which carries no result payload (Void).
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class CA011DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA011DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * A new service is created for each call and its call object goes to the inherited execute,
     * whose IOException and CoreServerException reach the caller unchanged.
     */
    public CACommonResponse<Void> fetch(CA011Body body) throws IOException, CoreServerException {

        return execute(createService().createOnetimeToken(body));
    }
}
