package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA162:コラム詳細取得APIアクセス
 */
public class Ca162Source extends ApiDataSource<CACommonResponse<CA162Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca162Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * コラム詳細取得にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param idText        コラムID
     * @return コラム詳細取得実行結果
     */
    public CACommonResponse<CA162Result> fetchCa162(@NonNull String authorization, String idText)
            throws IOException, CoreServerException {
        // idText is passed through as text and is not parsed or checked here, so an empty or null
        // ID goes on to the service.
        return execute(createService().retrieveColumnDetail(authorization, idText));
    }
}
