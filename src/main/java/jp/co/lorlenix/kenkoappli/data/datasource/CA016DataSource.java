/*
 * Fetches one page of a notification list through retrieveNotificationList and returns the
 * CA016Result inside the common response envelope.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public class CA016DataSource extends ApiDataSource<CACommonResponse<CA016Result>> {

    public CA016DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * Only authorization gets an explicit null check. planType is converted with getCode() while
     * the arguments are built, so a null planType throws NullPointerException before execute runs.
     * headRecordId is a boxed Long and may be null, while pageNumber and pageSize go to the
     * service unchanged.
     */
    public CACommonResponse<CA016Result> fetch(@NonNull String authorization,
                                               int pageNumber,
                                               Long headRecordId,
                                               int pageSize,
                                               PlanType planType) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().retrieveNotificationList(authorization, pageNumber, headRecordId, pageSize, planType.getCode()));
    }

}
