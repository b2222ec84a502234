/*
 * Copies one campaign entry from a CA028 response into an immutable value with Lombok-generated
 * getters, equals, hashCode and toString; HomeInfoModel builds one of these for each campaign in
 * the response.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCampaign;
import lombok.Value;

@Value
public class HomeCampaignModel {

    private final long campaignId;
    private final String campaignName;
    private final String benefitType;
    private final String campaignDescription;
    private final String campaignUrl;
    private final String itemImage;
    private final String shopImage;
    private final String periodStartDate;
    private final String periodEndDate;

    /**
     * Each field is copied straight across with no defaults or conversion, so null strings from
     * the response stay null here.
     */
    public HomeCampaignModel(CA028ResultCampaign campaign) {
        campaignId = campaign.getCampaignId();
        campaignName = campaign.getCampaignName();
        benefitType = campaign.getBenefitType();
        campaignDescription = campaign.getCampaignDescription();
        campaignUrl = campaign.getCampaignUrl();
        itemImage = campaign.getItemImage();
        shopImage = campaign.getShopImage();
        periodStartDate = campaign.getPeriodStartDate();
        periodEndDate = campaign.getPeriodEndDate();
    }
}
