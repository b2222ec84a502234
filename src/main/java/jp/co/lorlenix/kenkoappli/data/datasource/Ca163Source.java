package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA163:ウォーキング歩数情報取得APIアクセス
 */
public final class Ca163Source extends ApiDataSource<CACommonResponse<List<CA163Result>>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca163Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * ウォーキング歩数情報取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザーのヘッダ情報(Base64エンコード文字列)
     * @param from          取得対象期間(開始日)
     * @param to            取得対象期間(終了日)
     */
    @NonNull
    public CACommonResponse<List<CA163Result>> fetchCa163
            (@NonNull String authorization, @NonNull Calendar from, @NonNull Calendar to) throws IOException, CoreServerException {

        // Both Calendars are turned into text by DateUtils before the service is built, so the
        // request format depends on DateUtils.formatDate, and the order of from and to is not
        // checked.
        String fromText = DateUtils.formatDate(from);
        String toText = DateUtils.formatDate(to);
        // The from and to values are nonnull through Lombok, so a null Calendar throws
        // NullPointerException before any formatting happens.
        return execute(createService().retrieveExerciseRecords(authorization, fromText, toText));
    }
}
