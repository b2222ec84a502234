package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.StampCardModel;

/**
 * 健康履歴（CA029用、CA007用）のインターフェース
 */
public interface HealthHistoryView extends BaseView {
    /**
     * 歩数履歴の取得に失敗した時に呼び出されます。
     */
    void onStepsLoadFailed();
    /**
     * 消費カロリーの取得に失敗した時に呼び出されます。
     */
    void onCaloriesLoadFailed();
    /**
     * 週間消費カロリーをグラフ表示します。
     *
     * @param weeks 週ごとの集計結果
     */
    void showCalories(List<StampCardModel> weeks);
    /**
     * 週間歩数をグラフ表示します。
     *
     * @param weeks 週ごとの集計結果
     */
    void showWeeks(List<StampCardModel> weeks);

    /**
     * 生年月日を通知します。
     *
     * @param birthDate 生年月日
     */
    void showBirthDate(String birthDate);
}
