/*
 * Retrieves a CA015Result through retrieveWhatsNewCount, sending an authorization value and a
 * target date string. Unlike the final sources, this class can be subclassed.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public class CA015DataSource extends ApiDataSource<CACommonResponse<CA015Result>> {

    public CA015DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * Only authorization is null-checked, throwing NullPointerException before the service call;
     * targetDate is forwarded unchecked, so a null date reaches retrieveWhatsNewCount as is.
     */
    public CACommonResponse<CA015Result> fetch(@NonNull String authorization,
                                            String targetDate) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().retrieveWhatsNewCount(authorization, targetDate));
    }
}
