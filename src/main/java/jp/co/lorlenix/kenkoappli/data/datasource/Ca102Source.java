package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLEncoder;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA102:アプリトップ情報取得API
 */
public final class Ca102Source extends ApiDataSource<CACommonResponse<CA102Result>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca102Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * アプリトップ情報取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @param startTime     開始日時(yyyy/MM/dd 00:00:00形式文字列)
     * @param endTime       終了日時(yyyy/MM/dd 00:00:00形式文字列)
     * @return アプリトップ情報取得API実行結果
     */
    @NonNull
    public CACommonResponse<CA102Result> fetchCa102(@NonNull String authorization, String startTime, String endTime)
            throws IOException, CoreServerException {

        // Text that is null or empty becomes null, so that parameter is left out, while other text
        // is URL-encoded as UTF-8, which turns "/" into %2F, ":" into %3A and a space into "+".
        String start = !TextUtils.isEmpty(startTime) ? URLEncoder.encode(startTime, "UTF-8") : null;
        String end = !TextUtils.isEmpty(endTime) ? URLEncoder.encode(endTime, "UTF-8") : null;
        // URLEncoder can throw UnsupportedEncodingException, which is a subclass of IOException,
        // so it reaches the caller through the declared throws clause.
        return execute(createService().retrieveAppTop(authorization, start, end, 40));
    }
}
