/*
 * Carries status values as a Lombok data class. @AllArgsConstructor takes all nine fields in
 * declared order, and @Data adds getters for every field but setters only for the five non-final
 * ones.
 */
package jp.co.lorlenix.kenkoappli.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class HomeStatusModel {
    private final boolean campaignEnable;
    private final ProgressState lotteryState;
    private final short littlePersonNum;
    private final int friendInvitationNum;
    private String lastMedicalCheckupYear;
    private String healthType;
    private String healthTypeName;
    private Boolean healthTarget;
    private Boolean diseaseRiskCheckResult;
}
