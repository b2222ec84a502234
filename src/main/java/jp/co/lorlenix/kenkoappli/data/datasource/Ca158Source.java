package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

/**
 * CA158:会社員川柳キャンペーン参加状況取得APIアクセス
 */
public final class Ca158Source extends ApiDataSource<CACommonResponse<CA158Result>> {

    /**
     * Each instance is bound to the context and request key given here, and the base class uses
     * them when it builds the service and runs calls.
     */
    public Ca158Source(Context context, String requestKey) {
        super(context, requestKey);
    }

    /**
     * 会社員川柳キャンペーン参加状況取得APIにアクセスする. <br>
     * <p/>
     * 通信時にエラーが発生した場合は例外がスローされます.
     *
     * @param authorization 認証ユーザのヘッダ情報(Base64エンコード文字列)
     * @return 会社員川柳キャンペーン参加状況取得API実行結果
     */
    @NonNull
    public CACommonResponse<CA158Result> fetchCa158(@NonNull String authorization) throws IOException, CoreServerException {
        // Lombok's @NonNull rejects a null authorization with a NullPointerException before any
        // request is built, so no call goes out without the header.
        return execute(createService().retrieveSalarymanSenryuCampaign(authorization));
    }
}
