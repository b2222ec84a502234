/*
 * Read-only view of one lottery ticket from a CA028 response. Ids, benefit type, status and the
 * confirmation flag are copied as they are, and the two date strings are parsed into Date objects.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultLotteryTicket;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class LotteryTicketModel {
	private int lotteryId;
	private int campaignId;
	private String benefitType;
	private int lotteryType;
	private String status;
	private boolean resultConfirmFlag;
	private Date issueDate;
	private Date resultConfirmExpireDate;

	public LotteryTicketModel(CA028ResultLotteryTicket data) {
		this.lotteryId = data.getLotteryId();
		this.campaignId = data.getCampaignId();
		this.benefitType = data.getBenefitType();
		this.lotteryType = data.getLotteryType();
		this.status = data.getStatus();
		this.resultConfirmFlag = data.isResultConfirmFlag();

		// A missing issue date or confirmation deadline stays null and is not passed to
		// DateUtils.parseDate, so callers must check both getters for null.
		final String issueDate = data.getIssueDate();
		this.issueDate = issueDate == null ? null : DateUtils.parseDate(issueDate);
		final String resultConfirmExpireDate = data.getResultConfirmExpireDate();
		this.resultConfirmExpireDate = resultConfirmExpireDate == null ? null : DateUtils.parseDate(resultConfirmExpireDate);
	}
}
