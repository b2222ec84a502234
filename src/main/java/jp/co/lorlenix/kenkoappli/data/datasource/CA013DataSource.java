/*
 * Wraps the resetPassword service call: a CA013Body goes in and a common response carrying a
 * CA013Result comes back.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class CA013DataSource extends ApiDataSource<CACommonResponse<CA013Result>> {

    public CA013DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * No argument checks are made, so a null body is forwarded as is; IOException and
     * CoreServerException from execute pass straight through.
     */
    public CACommonResponse<CA013Result> fetch(CA013Body body) throws IOException, CoreServerException {

        return execute(createService().resetPassword(body));
    }
}
