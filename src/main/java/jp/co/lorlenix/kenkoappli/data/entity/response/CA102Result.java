package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates equals and hashCode from every field, and setters exist for all of them, so
 * changing a field after putting an instance in a hash-based set or map changes its hash and the
 * entry can no longer be found.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public final class CA102Result {
    // APIレスポンス
    @a_2
    @c_2("okusuriRootPath")
    private String okusuriRootPath;
    @a_2
    @c_2("newNotificationCount")
    private Integer newNotificationCount;
    /**
     * The field name differs from the annotation's string, so the generated accessors are
     * getColumnImageUrl and setColumnImageUrl, not getColumnImage.
     */
    @a_2
    @c_2("columnImage")
    private String columnImageUrl;
    @a_2
    @c_2("columnTitle")
    private String columnTitle;
    @a_2
    @c_2("columnContentId")
    private String columnContentId;
    @a_2
    @c_2("tanitaRecipeTitle")
    private String tanitaRecipeTitle;
    @a_2
    @c_2("tanitaRecipeImage")
    private String tanitaRecipeImage;
    @a_2
    @c_2("tanitaRecipeContentId")
    private String tanitaRecipeContentId;
    @a_2
    @c_2("fincRecipeTitle")
    private String fincRecipeTitle;
    @a_2
    @c_2("fincThumbnail")
    private String fincThumbnail;
    @a_2
    @c_2("fincRecipeContentId")
    private String fincRecipeContentId;
    @a_2
    @c_2("rebornMagicTaskName")
    private String rebornMagicTaskName;
    @a_2
    @c_2("rebornMagicTaskExpireDate")
    private String rebornMagicTaskExpireDate;
    /**
     * Boxed numeric and flag fields start as null, so callers must null-check them before
     * unboxing.
     */
    @a_2
    @c_2("actualSteps")
    private Integer actualSteps;
    @a_2
    @c_2("usedCalories")
    private Integer usedCalories;
    @a_2
    @c_2("objectiveSteps")
    private Integer objectiveSteps;
    @a_2
    @c_2("nextMedicationDate")
    private String nextMedicationDate;
    @a_2
    @c_2("nextMedicationDescription")
    private String nextMedicationDescription;
    @a_2
    @c_2("loginCompletionFlag")
    private Boolean loginCompletionFlag;
    @a_2
    @c_2("biorhythmCompletionFlag")
    private Boolean biorhythmCompletionFlag;
    @a_2
    @c_2("learnCompletionFlag")
    private Boolean learnCompletionFlag;
    @a_2
    @c_2("eatCompletionFlag")
    private Boolean eatCompletionFlag;
    @a_2
    @c_2("stepAchievementFlag")
    private Boolean stepAchievementFlag;
    @a_2
    @c_2("faceAiFlag")
    private Boolean faceAiFlag;
    @a_2
    @c_2("characterMessage")
    private String characterMessage;
    @a_2
    @c_2("forgetTakeMedicineStateFlag")
    private Boolean forgetTakeMedicineStateFlag;
    @a_2
    @c_2("serviceAvailabilities")
    private CA102ResultServiceAvailabilities serviceAvailabilities;
    @a_2
    @c_2("columnBody")
    private String columnBody;
    @a_2
    @c_2("lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;
    @a_2
    @c_2("healthType")
    private String healthType;
    @a_2
    @c_2("healthTypeName")
    private String healthTypeName;
    @a_2
    @c_2("healthTarget")
    private Boolean healthTarget;
    /**
     * This is a primitive, so it starts as false and cannot be null; an unset value looks the same
     * as false.
     */
    @a_2
    @c_2("diseaseRiskCheckResult")
    private boolean diseaseRiskCheckResult;
    /**
     * These counts are primitive ints that start at 0, so an unset value looks the same as a real
     * zero.
     */
    @a_2
    @c_2("fourTaskCompletionResults")
    private int fourTaskCompletionResults;
    @a_2
    @c_2("threeTaskCompletionResults")
    private int threeTaskCompletionResults;
    @a_2
    @c_2("lcRecipeContentId")
    private String lcRecipeContentId;
    @a_2
    @c_2("lcRecipeTitle")
    private String lcRecipeTitle;
    @a_2
    @c_2("lcThumbnail")
    private String lcThumbnail;
    @a_2
    @c_2("lastAnnualCheckStatus")
    private String lastAnnualCheckStatus;
}
