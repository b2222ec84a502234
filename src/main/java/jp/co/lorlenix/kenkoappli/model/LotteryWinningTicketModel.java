/*
 * Read-only view of one won lottery from a CA117 response. The draw date and the choice deadline
 * are parsed into Dates, and the external service code is turned into a GiftType. The other
 * fields, including the external URL and the offer type code, are copied unchanged.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class LotteryWinningTicketModel {
	private Date lotteryGetDate;     // 抽選実施日
	private String campaignTitle;    // キャンペーン名
	private String campaignCode;     // キャンペーンコード
	private long campaignId;         // キャンペーンID
	private Date choiceExpirationDate; // 選択期限
	private GiftType extLotteryServiceType; // 外部サービス種別
	private String externalUrl;     // 外部提供URL
	private String offerTypeCode;   // 提供種別

	public LotteryWinningTicketModel(CA117Result entity) {
		this.lotteryGetDate = DateUtils.parseDate(entity.getLotteryGetDate());
		this.campaignTitle = entity.getCampaignTitle();
		this.campaignCode = entity.getCampaignCode();
		this.campaignId = entity.getCampaignId();
		this.choiceExpirationDate = DateUtils.parseDate(entity.getChoiceExpirationDate());
		// The raw service-type string is not kept; only the GiftType that GiftType.fromCode
		// returns for it is stored.
		this.extLotteryServiceType = GiftType.fromCode(entity.getExternalLotteryServiceType());
		this.externalUrl = entity.getExternalUrl();
		this.offerTypeCode = entity.getOfferType();
	}
}
