/*
 * Binds ApiDataSource to a CACommonResponse with an unspecified payload type and adds no methods,
 * so all behaviour comes from the inherited members.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 共通APIに対応するレスポンスエラーを処理する為ラッパー機能のみを持つDataSource.
 * 各共通APIの詳細を器に詰め直す必要のない場合（マイアンケ、もぐレッチ登録など）に使用する.
 *
 */
public final class GenericResponseDataSource extends ApiDataSource<CACommonResponse<?>>{

    public GenericResponseDataSource(Context context, String requestKey) {
        super(context, requestKey);
    }

}
