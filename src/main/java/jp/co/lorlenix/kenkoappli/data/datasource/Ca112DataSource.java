package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * API:CA112
 */
public final class Ca112DataSource extends ApiDataSource<CACommonResponse<CA112Result>> {

    /**
     * The context and request key are passed unchanged to ApiDataSource, which builds the service
     * that every request uses.
     */
    public Ca112DataSource(
            Context context,
            String requestKey
    ) {
        super(context, requestKey);
    }

    /**
     * Runs CA-112 for a height and weight; they are passed as floats without any range
     * check here, and a null authorization throws before the call.
     */
    public CACommonResponse<CA112Result> fetchBmiSimulation(
            @NonNull String authorization,
            float height, float weight
    ) throws IOException, CoreServerException {
        return execute(createService().retrieveBmiSimulation(authorization, height, weight));
    }
}
