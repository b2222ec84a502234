package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA103:月別歩数情報取得API
 */
public class Ca103Source extends ApiDataSource<CACommonResponse<CA103Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca103Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 月別歩数情報取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param month         表示対象月(yyyy/MM形式文字列)
     * @return 月別歩数情報取得API実行結果
     */
    public CACommonResponse<CA103Result> fetchCa103(@NonNull String authorization, String month) throws IOException, CoreServerException {
        // month is expected as yyyy/MM text, but it goes through here without any check on its
        // format or whether it is null.
        return execute(createService().retrieveMonthlyHistory(authorization, month));
    }
}
