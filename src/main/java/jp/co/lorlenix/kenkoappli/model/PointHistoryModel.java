/*
 * Turns a CA174 point-history response into figures for one month at a time. The constructor keeps
 * every history row and every monthly maximum, and records the earliest and latest months that
 * have maxima. loadMonth must be called before the point totals, pointDetails and maxima mean
 * anything. Each call resets those fields and recomputes them from the stored rows. Earned points
 * for a month come from rows dated in the following month, while used or expired rows are
 * collected regardless of date.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PointType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import lombok.Data;

public class PointHistoryModel {
    public String earliestTargetDate;
    public String latestTargetDate;
    public int walkPoints;
    public int caloriePoints;
    public int weightPoints;
    public int stretchPoints;
    public int advicePoints;
    public int riskPoints;
    public int firstPoints;

    public int totalPoints;
    public int maxDailyWeeklyPoints;
    public int maxAdviceAndRiskPoints;

    public List<PointUsedEntry> pointDetails;
    public List<PointHistory> histories;
    private List<MaxPointsEntry> maxPointsEntries;


    public PointHistoryModel(CA174Result response) {
        earliestTargetDate = null;
        latestTargetDate = null;
        walkPoints = 0;
        caloriePoints = 0;
        weightPoints = 0;
        stretchPoints = 0;
        advicePoints = 0;
        riskPoints = 0;
        firstPoints = 0;
        totalPoints = 0;
        maxDailyWeeklyPoints = 0;
        maxAdviceAndRiskPoints = 0;
        List<CA174Result.PointUsedHistory> historyDatas = response.getPointHistorys();
        histories = new ArrayList<PointHistory>();
        for (CA174Result.PointUsedHistory historyData: historyDatas) {
            String d = historyData.getOccuredDate();
            histories.add(new PointHistory(historyData));
        }
        maxPointsEntries = new ArrayList<>();
        for (CA174Result.MaxPointsToEarn maxPointsToEarn: response.getMaxPointsToEarns()) {
            maxPointsEntries.add(new MaxPointsEntry(maxPointsToEarn));
            // Appending "-01" gives each year-month a full date shape, so lexicographic compareTo
            // orders them by time; the sentinels "0000-00-00" and "9999-99-99" sort below and
            // above any such value, so the first entry replaces both. With no maxima in the
            // response, both dates stay null.
            String date = maxPointsToEarn.getTargetYearMonth().concat("-01");
            if (latestTargetDate == null) latestTargetDate = "0000-00-00";
            if(latestTargetDate.compareTo(date) < 0) {
                latestTargetDate = date;
            }
            if (earliestTargetDate == null) earliestTargetDate = "9999-99-99";
            if(earliestTargetDate.compareTo(date) > 0)earliestTargetDate = date;
        }
    }

    /**
     * Looks only at the raw history rows, not at the maxima or at any loaded month.
     */
    public boolean isEmpty() {
        return histories.size() == 0;
    }

    //yyyy/MM
    public void loadMonth(String targetMonth){
        // Expects "yyyy/MM". After the slash becomes a dash, characters 0-3 are the year and
        // everything from index 5 is the month; non-numeric parts make parseInt throw
        // NumberFormatException.
        targetMonth = targetMonth.replace("/","-");
        pointDetails = new ArrayList<>();
        walkPoints = 0;
        caloriePoints = 0;
        weightPoints = 0;
        stretchPoints = 0;
        advicePoints = 0;
        riskPoints = 0;
        firstPoints = 0;
        maxDailyWeeklyPoints = 0;
        maxAdviceAndRiskPoints = 0;

        int historyYear  = Integer.parseInt(targetMonth.substring(0, 4));
        int historyMonth = Integer.parseInt(targetMonth.substring(5));
        // Re-formatting with zero padding gives a two-digit month even if the input had one digit,
        // which the exact-match lookup below relies on.
        String maxPointsTarget = String.format("%04d-%02d",historyYear, historyMonth);
        // earned points are looked up in the month after the target month
        int displayMonth = historyMonth + 1;
        int displayYear = historyYear;
        // Month 12 rolls over to month 1 of the next year, keeping pointEarnedTarget a valid
        // year-month prefix.
        if (12 < displayMonth) {
            displayMonth = 1;
            displayYear++;
        }
        String pointEarnedTarget = String.format("%04d-%02d", displayYear, displayMonth);
        for (PointHistory historyItem : histories) {
            if (historyItem.eventType.equals("01")){

                // startsWith on the "yyyy-MM" prefix matches any occuredDate inside that month.
                if (historyItem.occuredDate.startsWith(pointEarnedTarget)) {
                    PointType pType = PointType.fromCode(historyItem.functionId);
                    // The first-point value is assigned rather than summed, so if several rows
                    // match, only the last one counts; rows whose function id maps to none of the
                    // listed types add nothing.
                    if (pType == PointType.FIRST_POINT) firstPoints = historyItem.earnedPoints;
                    else if (pType == PointType.WALK_POINT) walkPoints += historyItem.earnedPoints;
                    else if (pType == PointType.WEIGHT_POINT) weightPoints += historyItem.earnedPoints;
                    else if (pType == PointType.CAL_POINT) caloriePoints += historyItem.earnedPoints;
                    else if (pType == PointType.STRETCH_POINT) stretchPoints += historyItem.earnedPoints;
                    else if (pType == PointType.ADVICE_POINT) advicePoints += historyItem.earnedPoints;
                    else if (pType == PointType.RISK_POINT) riskPoints += historyItem.earnedPoints;
                }

            }
            else if (historyItem.eventType.equals("02")) {
                // Type "02" rows are not filtered by month, so each call puts every such row into
                // pointDetails in history order.
                PointUsedEntry pointUsedEntry = new PointUsedEntry();
                pointUsedEntry.occurredDate = historyItem.occuredDate;
                pointUsedEntry.eventDetail = historyItem.eventDetail;
                pointUsedEntry.usedExpirePoints = historyItem.usedExpirePoints;
                pointDetails.add(pointUsedEntry);
            }
        }
        // totalPoints is not reset at the start of the method but is fully reassigned here from
        // the seven freshly summed categories.
        totalPoints = firstPoints + walkPoints + weightPoints + caloriePoints + stretchPoints + advicePoints + riskPoints;
        for (MaxPointsEntry maxPointsEntry : maxPointsEntries) {
            // The first exact year-month match wins; if nothing matches, both maxima keep the zero
            // set above.
            if (maxPointsEntry.targetYearMonth.equals(maxPointsTarget)) {
                maxDailyWeeklyPoints = maxPointsEntry.totalDailyAndWeeklyPoints;
                maxAdviceAndRiskPoints = maxPointsEntry.medicalCheckAdvicePoints + maxPointsEntry.diseaseRiskCheckPoints;
                break;
            }
        }
    }
    /**
     * Plain holder for one used or expired row in pointDetails; as a non-static inner class it
     * needs an enclosing PointHistoryModel instance.
     */
    public class PointUsedEntry {
        public String occurredDate;
        public String eventDetail;
        public int    usedExpirePoints;
    }

    @Data
    public class PointHistory {

        public String occuredDate;
        public String eventType;
        public String functionId;
        public String eventName;
        public int    earnedPoints;
        public int    usedExpirePoints;
        public String eventDetail;

        public PointHistory(CA174Result.PointUsedHistory history) {
            occuredDate = history.getOccuredDate();
            eventDetail = history.getEventDetail();
            functionId = history.getFunctionId();
            eventType = history.getEventType();
            eventName = history.getEventName();
            earnedPoints = history.getEarnedPoints();
            usedExpirePoints = history .getUsedExpirePoints();
        }

        @Override
        public String toString() {
            return "HealthyPointHistoryViewModel.PointHistory(occuredDate=" + getOccuredDate() + ", eventType="
                    + getEventType() + ", functionId=" + getFunctionId() + ", eventName=" + getEventName()
                    + ", earnedPoints=" + getEarnedPoints() + ", usedExpirePoints=" + getUsedExpirePoints()
                    + ", eventDetail=" + getEventDetail() + ")";
        }
    }

    /**
     * One month's earning caps, found in loadMonth by an exact targetYearMonth string match.
     */
    private class MaxPointsEntry {
        public String targetYearMonth;
        public int totalDailyAndWeeklyPoints;
        public int medicalCheckAdvicePoints;
        public int diseaseRiskCheckPoints;

        public MaxPointsEntry(CA174Result.MaxPointsToEarn data) {
            targetYearMonth = data.getTargetYearMonth();
            totalDailyAndWeeklyPoints = data.getTotalDailyAndWeeklyPoints();
            medicalCheckAdvicePoints = data.getMyMedicalCheckAdvicePoints();
            diseaseRiskCheckPoints = data.getDiseaseRiskCheckPoints();
        }
    }
}
