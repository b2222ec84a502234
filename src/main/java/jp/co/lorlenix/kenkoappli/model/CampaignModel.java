/*
 * Copies one CA033 campaign record field by field into final fields, keeping every date as its raw
 * string, and builds a display line for the publish window on request. formatPublishPeriod parses
 * only the publish start and end, not the campaign start and end, then formats each date and
 * weekday with DateUtils.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public final class CampaignModel {
	private final long campaignId;
	private final String benefitType;
	private final String campaignName;
	private final String campaignDescription;
	private final String itemImage;
	private final String campaignStartDate;
	private final String campaignEndDate;
	private final String publishStartDate;
	private final String publishEndDate;
	private final String usage;
	private final String notes;
	private final String campaignUrl;
	private final String externalLotteryServiceType;

	/**
	 * Every field is final, so this constructor must assign all thirteen. A new field needs its
	 * own copy line here.
	 */
	public CampaignModel(CA033Result entity) {
		this.campaignId = entity.getCampaignId();
		this.campaignName = entity.getCampaignName();
		this.benefitType = entity.getBenefitType();
		this.campaignDescription = entity.getCampaignDescription();
		this.campaignStartDate = entity.getCampaignStartDate();
		this.campaignEndDate = entity.getCampaignEndDate();
		this.publishStartDate = entity.getPublishStartDate();
		this.publishEndDate = entity.getPublishEndDate();
		this.itemImage = entity.getItemImage();
		this.usage = entity.getUsage();
		this.notes = entity.getNotes();
		this.campaignUrl = entity.getCampaignUrl();
		this.externalLotteryServiceType = entity.getExternalLotteryServiceType();
	}

	public String formatPublishPeriod(String prefix) {
		// 掲載期間フォーマット: <PREFIX> <開始日> (<曜日>) 〜 <終了日> (<曜日>)
		final Date startDate = DateUtils.parseDate(publishStartDate);
		final Date endDate = DateUtils.parseDate(publishEndDate);
		final String startDateStr = DateUtils.formatDate(startDate);
		final String endDateStr = DateUtils.formatDate(endDate);
		final String startDateWeekDay = DateUtils.formatWeekDay(startDate);
		final String endDateWeekDay = DateUtils.formatWeekDay(endDate);
		// Each date is first joined with its weekday as "date (weekday)", and the two halves are
		// then joined around U+301C with one space on each side. For prefix P, start S on W1 and
		// end E on W2, the result is "P S (W1) 〜 E (W2)".
		return String.format("%s %s \u301c %s", prefix, String.format("%s (%s)", startDateStr, startDateWeekDay), String.format("%s (%s)", endDateStr, endDateWeekDay));
	}
}
