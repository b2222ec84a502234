/*
 * Fetches one page of the CA018 notification popup list for a plan type. fetch builds the call
 * with the inherited createService and runs it through the inherited execute, whose exceptions
 * propagate unchanged.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * [CA018]Carefulプッシュ一覧を取得するためのデータソース
 */
public final class Ca018DataSource extends ApiDataSource<CACommonResponse<List<CA018Result>>>  {

    /**
     * The request key goes to the base class, and fetch takes its own authorization header.
     */
    public Ca018DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    public CACommonResponse<List<CA018Result>> fetch(@NonNull String authorization, int page, PlanType planType)
        throws IOException, CoreServerException {
        // planType is turned into its code here, so a null planType throws NullPointerException
        // before any request is made. The page number is passed through unchanged.
        var call = createService().retrieveNotificationPopups(authorization, page, planType.getCode());
        return execute(call);
    }

}
