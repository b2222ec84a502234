/*
 * Sends a CA134Body to updateDiseaseRiskInput under an authorization value and returns a common
 * response without a result payload.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public class CA134DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA134DataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * A null authorization throws NullPointerException before the service is created; because the
     * payload type is Void, only the envelope carries information back.
     */
    public CACommonResponse<Void> submit(@NonNull String authorization,
                                         CA134Body body) throws IOException, CoreServerException {

        if (authorization == null) throw new NullPointerException("authorization");
        return execute(createService().updateDiseaseRiskInput(authorization, body));
    }
}
