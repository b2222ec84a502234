/*
 * Sends a CA010Body through createPassword without any authorization header and returns the common
 * response holding a CA010Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA-010 API通信部分。
 */
public final class CA010DataSource extends ApiDataSource<CACommonResponse<CA010Result>> {

    public CA010DataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

    /** CA-010を実行します。 */
    public CACommonResponse<CA010Result> fetch(

            String insuranceNo,
            String password) throws IOException, CoreServerException {
        // insuranceNo is passed as both the first and the second constructor argument and null as
        // the third; the password goes fourth.
        CA010Body body = new CA010Body(insuranceNo, insuranceNo, null, password);
        return execute(createService().createPassword(body));

    }
}
