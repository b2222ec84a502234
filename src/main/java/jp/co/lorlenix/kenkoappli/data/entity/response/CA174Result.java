/*
 * Gson-mapped response data made of two lists: dated entries of points earned, used or expired
 * with their event details, and per-month upper limits on point incentives by category.
 * @SerializedName maps the JSON keys "pointUsedHistory" and "maxPointsToEarn" onto the differently
 * named list fields. Lombok @Data generates the getters, setters, equals, hashCode and toString
 * for the outer and nested classes.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The nested classes are non-static inner classes. Their int point fields hold 0 whenever the JSON
 * omits them, so a missing value reads as zero points rather than failing.
 */
@Data
public final class CA174Result {

    /**
     * ポイント利用・獲得履歴
     *
     */
    @Data
    public class PointUsedHistory{

        //利用・獲得日
        @Expose
        private String occuredDate;

        //イベント種別
        @Expose
        private String eventType;

        //機能ID
        @Expose
        private String functionId;

        //イベント名
        @Expose
        private String eventName;

        // 獲得ポイント
        @Expose
        private int earnedPoints = 0;

        //使用・失効ポイント
        @Expose
        private int usedExpirePoints = 0;

        //イベント詳細
        @Expose
        private String eventDetail;

    }

    /**
     * 対象年月毎のポイントインセンティブの上限値 リスト
     *
     */
    @Data
    public class MaxPointsToEarn{

        //対象年月
        @Expose
        private String targetYearMonth;

        //毎日・毎週のミッション登録のポイントインセンティブ合計値(上限値)
        @Expose
        private int totalDailyAndWeeklyPoints = 0;

        //検査・アドバイス登録のポイントインセンティブ(上限値)
        @Expose
        private int myMedicalCheckAdvicePoints = 0;

        //疾病リスク計算・登録のポイントインセンティブ(上限値)
        @Expose
        private int diseaseRiskCheckPoints = 0;

    }

    //ポイント利用・獲得履歴 リスト
    @Expose
    @SerializedName("pointUsedHistory")
    private List<PointUsedHistory> pointHistorys;

    //対象年月毎のポイントインセンティブの上限値 リスト
    @Expose
    @SerializedName("maxPointsToEarn")
    private List<MaxPointsToEarn> maxPointsToEarns;
}
