/*
 * Copies one lottery entry from a CA034 campaign result response into a model with getters only.
 * The two date strings are parsed into Date values.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultCampaignDetails;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 懸賞応募 のモデル
 */

@EqualsAndHashCode
@ToString
public final class LotteryModel {
    @Getter private Long lotteryId;
    @Getter private Long campaignId;
    @Getter private String benefitType;
    @Getter private String status;
    @Getter private Integer lotteryType;
    @Getter private Boolean resultConfirmFlag;
    @Getter private Date resultConfirmExpireDate;
    @Getter private Date issueDate;

    /**
     * The response must be non-null, since every field is read from it straight away.
     */
    public LotteryModel(CA034ResultCampaignDetails response){
        lotteryId = response.getLotteryId();
        campaignId = response.getCampaignId();
        benefitType = response.getBenefitType();
        status = response.getStatus();
        lotteryType = response.getLotteryType();
        resultConfirmFlag = response.isResultConfirmFlag();
        String resultConfirmExpireDateString = response.getResultConfirmExpireDate();  //期限
        // An absent expiry stays null instead of being handed to parseDate.
        if(resultConfirmExpireDateString == null){
            resultConfirmExpireDate = null;


        }else{
            resultConfirmExpireDate = DateUtils.parseDate(resultConfirmExpireDateString);
        }
        String issueDateString = response.getIssueDate();
        // Same rule as the expiry: an absent issue date stays null.
        if(issueDateString == null){
            issueDate = null;


        }else{
            issueDate = DateUtils.parseDate(issueDateString);
        }


    }
}
