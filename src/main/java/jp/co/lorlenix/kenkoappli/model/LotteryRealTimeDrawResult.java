/*
 * Records the outcome of a real-time lottery draw by pairing the won flag from the CA036 response
 * with the lottery and campaign IDs the caller supplies.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * リアルタイム抽選結果
 */
@Getter
@EqualsAndHashCode
@ToString
public class LotteryRealTimeDrawResult {

    /**
     * 当選フラグ
     */
    private boolean won;

    /**
     * キャンペーンID
     */
    private Long campaignId;

    /**
     * 抽選ID
     */
    private Long lotteryId;

    /**
     * The lottery and campaign IDs come from the caller, not the response. They are boxed into
     * Long and so are never null here.
     */
    public LotteryRealTimeDrawResult(CA036Result response, long lotteryId, long campaignId) {
        // The flag is stored as a primitive boolean, so the result always reads as either won or
        // not won.
        this.won = response.getWonFlag();
        this.lotteryId = lotteryId;
        this.campaignId = campaignId;
    }
}
