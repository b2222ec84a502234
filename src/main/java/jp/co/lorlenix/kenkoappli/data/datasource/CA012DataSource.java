/*
 * Posts a CA012Body through checkOnetimeToken and returns the typed CA012Result inside the common
 * response envelope, with the base constructor binding each instance to a Context and request key.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class CA012DataSource extends ApiDataSource<CACommonResponse<CA012Result>> {

    public CA012DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * Nothing is checked or caught here: the body is forwarded as given and any exception from
     * execute propagates.
     */
    public CACommonResponse<CA012Result> fetch(CA012Body body) throws IOException, CoreServerException {

        return execute(createService().checkOnetimeToken(body));
    }
}
