/*
 * Reads a CA133Result through retrieveDiseaseRiskInput, sending an authorization value and two
 * boolean flags.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public class CA133DataSource extends ApiDataSource<CACommonResponse<CA133Result>> {

    public CA133DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * After the authorization null check, isFirst and isReAuth are passed in that order; both are
     * boolean, so swapping them would still compile, and their order must match the service
     * signature.
     */
    public CACommonResponse<CA133Result> fetch(@NonNull String authorization,
                                               boolean isFirst,
                                               boolean isReAuth) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().retrieveDiseaseRiskInput(authorization, isFirst,isReAuth));
    }
}
