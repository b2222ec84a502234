package jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry;

import java.io.Serializable;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import lombok.Data;

/**
 *
 * くじ画面間の共有データモデル
 *
 */
@Data
public final class LotterySharedData implements Serializable {

    /** 歩数合計 */
    private Integer stepSummary;

    /** 歩数平均 */
    private Integer stepAverage;

    /** 実績値：体重 */
    private Float weightActualValue;

    /** 実績値：BMI */
    private Float bmiActualValue;

    /** 目標値：BMI */
    private Float bmiObjectiveValue;

    /** 友人数 */
    private int friends;

    /** 家族数 */
    private Integer families;

    /** 健康年齢 */
    private Float healthAge;

    /** 健康年齢タイプ */
    private Integer healthAgeType;

    /** 当選時はtrue */
    private boolean lottoWon;

    /** キャンペーンID */
    private Long campaignId;

    /** 次回くじ引き時間 */
    private Date nextDate;

    /** 契約者判定値 */
    private boolean isContractor;

    /** サービスタイプ */
    private String serviceType;

    /** くじ種別 */
    private NotificationFrequency lotteryType;

    /** リアルタイムくじのID値 */
    private Long realTimeLotteryId;

    /** 疾病リスクチェックモデル */
    private DiseaseRiskCheckModel diseaseRiskCheckModel;
}
