package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA109:最新健康状態入力日時取得APIアクセス
 */
public final class Ca109Source extends ApiDataSource<CACommonResponse<CA109Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca109Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 最新健康年齢入力日時取得にアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return 最新健康年齢測定日関連情報取得
     */
    public CACommonResponse<CA109Result> fetchCa109(@NonNull String authorization)
            throws IOException, CoreServerException {
        // This takes no parameters apart from the header, and the latest entry date is chosen by
        // the authorization alone.
        return execute(createService().retrievePreviousCheckupDate(authorization));
    }
}
