/*
 * Flattens a CA028 home-screen response into one immutable value. Scalar fields are copied as they
 * are, and each of the four response lists (calories, steps, lottery tickets, campaigns) is mapped
 * item by item into a new list of the matching model type. The server date is passed in by the
 * caller rather than read from the response.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCalorie;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCampaign;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultLotteryTicket;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultStep;
import lombok.Value;

@Value
public class HomeInfoModel {

    private final String campaignApplicationUsageStartDate;
    private final int newNotificationCount;
    private final int friendInvitationCount;
    private final List<CalorieModel> calorieModels;
    private final List<DailyStepModel> dailyStepModels;
    private final List<LotteryTicketModel> lotteryTicketModels;
    private final List<HomeCampaignModel> campaignModels;
    private Date serverDate;
    private final String lastMedicalCheckupYear;
    private final String healthType;
    private final String healthTypeName;
    /**
     * Boxed Boolean, so a missing value stays null instead of being unboxed; readers need to allow
     * for null.
     */
    private final Boolean healthTarget;
    private final Boolean diseaseRiskCheckResult;

   public HomeInfoModel(CA028Result data, Date serverDate) {
        this.serverDate = serverDate;
        campaignApplicationUsageStartDate = data.getCampaignApplicationUsageStartDate();
        newNotificationCount = data.getNewNotificationCount();
        friendInvitationCount = data.getFriendInvitationCount();

        calorieModels = new ArrayList<>();
        // Each source list is walked in order, so the model lists keep the response's ordering; a
        // null list from the response makes this for-each throw NullPointerException.
        for (CA028ResultCalorie calorie : data.getCalories()) {
            calorieModels.add(new CalorieModel(calorie));
        }

        dailyStepModels = new ArrayList<>();
        for (CA028ResultStep step : data.getSteps()) {
            dailyStepModels.add(new DailyStepModel(step));
        }

        lotteryTicketModels = new ArrayList<>();
        for (CA028ResultLotteryTicket ticket : data.getLotteryTickets()) {
            lotteryTicketModels.add(new LotteryTicketModel(ticket));
        }

        campaignModels = new ArrayList<>();
        for (CA028ResultCampaign campaign : data.getCampaigns()) {
            campaignModels.add(new HomeCampaignModel(campaign));
        }
        lastMedicalCheckupYear = data.getLastMedicalCheckupYear();
        healthType = data.getHealthType();
        healthTypeName = data.getHealthTypeName();
        healthTarget = data.getHealthTarget();
        diseaseRiskCheckResult = data.getDiseaseRiskCheckResult();
    }
}
