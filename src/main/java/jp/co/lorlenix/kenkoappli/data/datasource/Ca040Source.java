/*
 * Sends a list of CA040Body operation log entries through the base-class service and returns a
 * common response whose payload type is Void, so it carries no typed result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA040:操作ログ登録API
 */
public class Ca040Source extends ApiDataSource<CACommonResponse<Void>> {

    public Ca040Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 操作ログ登録APIにアクセスする. <br>
     * <p>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body      操作ログ
     * @return 操作ログ登録API実行結果
     */
    public CACommonResponse<Void> fetchCa040(@NonNull String authorization, List<CA040Body> body) throws IOException, CoreServerException {
        // The whole list goes out in a single call and is handed over unchanged, so nothing here
        // stops an empty or null list from reaching the service.
        return execute(createService().createOperationLogs(authorization, body));
    }
}
