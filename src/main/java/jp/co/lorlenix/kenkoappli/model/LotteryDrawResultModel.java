/*
 * Combines a CA035Result lottery response with the lottery type and contractor flag chosen by the
 * caller into an immutable Lombok value. Only the next lottery date is converted; the other values
 * are copied as returned.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import lombok.Value;

/**
 * 抽選取得結果情報
 */
@Value
public final class LotteryDrawResultModel {

    /**
     * 抽選種別
     */
    NotificationFrequency lotteryType;

    /**
     * 当選フラグ
     */
    boolean wonFlag;

    /**
     * 加入者判定 true:加入者、false:非加入者
     */
    boolean isContractor;

    /**
     * 次回抽選日
     */
    Date nextLotteryDate;

    /**
     * キャンペーンID
     */
    Long campaignId;

    /**
     * 抽選ID
     */
    private Long lotteryId;

    /**
     * lotteryType and isContractor come from the arguments, not from the response.
     */
    public LotteryDrawResultModel(CA035Result resultCA035, NotificationFrequency lotteryType, boolean isContractor) {
        this.lotteryType = lotteryType;
        this.lotteryId = resultCA035.getLotteryId();
        this.wonFlag = resultCA035.getWonFlag();
        // The next lottery date string is parsed with DateUtils only when the response has one, so
        // a missing date stays null rather than reaching the parser.
        this.nextLotteryDate = resultCA035.getNextLotteryDate() != null ? DateUtils.parseDate(resultCA035.getNextLotteryDate()) : null;
        this.campaignId = resultCA035.getCampaignId();
        this.isContractor = isContractor;
    }
}
