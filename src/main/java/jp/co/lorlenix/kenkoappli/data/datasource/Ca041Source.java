package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA041:アカウント連携設定(招待)API
 */
public class Ca041Source extends ApiDataSource<CACommonResponse<CA041Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca041Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アカウント連携設定(招待)にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param body          送信レスポンス
     * @return アカウント連携設定(招待)登録API実行結果
     */
    public CACommonResponse<CA041Result> fetchCa041(@NonNull String authorization, CA041Body body) throws IOException, CoreServerException {
        // Only the authorization is null-checked through Lombok, and the invitation body is sent
        // as given, even if it is null.
        return execute(createService().createAccountInvitation(authorization, body));
    }
}
