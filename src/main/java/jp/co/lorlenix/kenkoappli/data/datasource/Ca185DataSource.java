/*
 * Sends CA-185 with no authorization argument: submit packs fmc, kbncd and pinNo into a CA185Body
 * and passes the decryptRegisterQr call to execute, which returns the CA185Result response or
 * throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA185Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * API:CA185
 */
public final class Ca185DataSource extends ApiDataSource<CACommonResponse<CA185Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * used by submit.
     */
    public Ca185DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    public CACommonResponse<CA185Result> submit(
            String fmc,
            String kbncd,
            String pinNo
    ) throws IOException, CoreServerException {
        // None of the three values is null-checked here; they enter the body in this order.
        CA185Body body = new CA185Body(fmc, kbncd, pinNo);
        return execute(createService().decryptRegisterQr(body));
    }
}
