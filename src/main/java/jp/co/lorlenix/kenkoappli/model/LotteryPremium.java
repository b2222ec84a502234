/*
 * Holds one month's premium lottery state: the clover counts by source, whether the lottery can be
 * drawn, and the deadline for confirming the result. One constructor makes a placeholder that has
 * only the month. The other copies a CA034 detail record, and Lombok adds getters, equals and
 * hashCode over all fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultHonkakuDetails;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 四つ葉クローバープレミアム情報
 */
@Getter
@EqualsAndHashCode
@ToString
public final class LotteryPremium {

    /**
     * 月
     */
    private String lotteryMonth;

    /**
     * キャンペーンID
     */
    private long campaignId;

    /**
     * 四つ葉達成ｸﾛｰﾊﾞｰ数
     */
    private int fourTaskCloverCount;

    /**
     * 三つ葉達成ｸﾛｰﾊﾞｰ数
     */
    private int threeTaskCloverCount;

    /**
     * 家族招待クローバー数
     */
    private int inviteFamilyCloverCount;

    /**
     * 健診結果クローバー数
     */
    private int medicalCheckUpResultCloverCount;

    /**
     * 若ﾍﾙｽ年齢達成達成ｸﾛｰﾊﾞｰ数
     */
    private int youngHealthAgeCloverCount;

    /**
     * 抽選可フラグ
     */
    private boolean lotteryAvailableFlag;

    /**
     * 結果確認期限
     */
    private Date resultConfirmExpireDate;

    /**
     * 月のみを初期化するコンストラクタ.
     *
     * @param lotteryMonth 月
     */
    public LotteryPremium(String lotteryMonth) {
        // Only the month is set. The counts stay 0, the campaign ID stays 0, the flag stays false
        // and the expire date stays null, which a caller can treat as a month with no data.
        this.lotteryMonth = lotteryMonth;
    }

    /**
     * Copies one month's clover counts and lottery status from the server. The confirm expiry
     * stays null when the server omits it.
     */
    public LotteryPremium(CA034ResultHonkakuDetails response) {
        // The month is kept as the response's string, unparsed, unlike the expiry date below.
        this.lotteryMonth = response.getLotteryMonth();
        // The campaign ID and the counts are stored as primitives, so any boxed value among them
        // has to be non-null here.
        this.campaignId = response.getCampaignId();
        this.fourTaskCloverCount = response.getFourTaskCloverCount();
        this.threeTaskCloverCount = response.getThreeTaskCloverCount();
        this.inviteFamilyCloverCount = response.getInviteFamilyCloverCount();
        this.medicalCheckUpResultCloverCount = response.getMedicalCheckUpResultCloverCount();
        this.youngHealthAgeCloverCount = response.getYoungHealthAgeCloverCount();
        // The counts are only copied, never checked against this flag, so whether a draw is
        // possible comes from the server alone.
        this.lotteryAvailableFlag = response.isLotteryAvailableFlag();
        // Parsed only when present, because a missing expiry is a valid state.
        this.resultConfirmExpireDate =
                response.getResultConfirmExpireDate() != null ? DateUtils.parseDate(response.getResultConfirmExpireDate()) : null;
    }
}
