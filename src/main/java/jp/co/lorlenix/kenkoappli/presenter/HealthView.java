package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

/**
 * ヘルスレコード画面で利用するVIEWインターフェースです。
 *
 */
public interface HealthView extends BaseView {
    /** プロフィール情報取得後の処理 */
    void onProfileSaved();

    /**
     * 健康管理記録取得処理完了時の処理
     * @param list 健康管理記録
     */
    void showRecords(List<CA163Result> list);


    /**
     * 保存した健康管理記録情報を表示させるメソッドです。
     * @param record 保存した健康管理記録情報
     */
    void showRecordSaved(ExerciseUpdateModel record);

}
