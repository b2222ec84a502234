package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA164:運動時間登録APIアクセス
 */
public final class Ca164Source extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * The constructor only hands the context and request key to the base class.
     */
    public Ca164Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 運動時間登録APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザーのヘッダ情報(Base64エンコード文字列)
     * @param date          計測日
     * @param exerciseType  運動タイプ
     * @param minute        運動時間(分)
     * @return CA164結果
     */
    @NonNull
    public CACommonResponse<Void> fetchCa164
    (@NonNull String authorization, @NonNull String date, @NonNull String exerciseType, float minute)
            throws IOException, CoreServerException {

        // The body is built from the three values exactly as given, with no check on the date
        // format or the size of minute, so zero or negative minutes are sent as they are.
        CA164Body requestBody = new CA164Body(date, exerciseType, minute);
        return execute(createService().updateExerciseRecord(authorization, requestBody));
    }
}
