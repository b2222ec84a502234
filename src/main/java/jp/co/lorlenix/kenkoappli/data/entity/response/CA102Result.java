/*
 * Holds one decoded API response as a mutable bean. Gson fills each field from the JSON key named
 * in its SerializedName annotation, and Lombok generates the getters, setters, toString, and
 * field-by-field equals and hashCode. The only non-scalar member is the nested
 * service-availability object; everything else is a string, number or flag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public final class CA102Result {
    // APIレスポンス
    @Expose
    @SerializedName("okusuriRootPath")
    private String okusuriRootPath;
    /**
     * Boxed Integer and Boolean fields stay null when their key is missing from the JSON. Callers
     * must null-check them before unboxing to avoid a NullPointerException.
     */
    @Expose
    @SerializedName("newNotificationCount")
    private Integer newNotificationCount;
    /**
     * The JSON key "columnImage" maps to a field named columnImageUrl, so the Java name and the
     * wire name differ here.
     */
    @Expose
    @SerializedName("columnImage")
    private String columnImageUrl;
    @Expose
    @SerializedName("columnTitle")
    private String columnTitle;
    @Expose
    @SerializedName("columnContentId")
    private String columnContentId;
    @Expose
    @SerializedName("tanitaRecipeTitle")
    private String tanitaRecipeTitle;
    @Expose
    @SerializedName("tanitaRecipeImage")
    private String tanitaRecipeImage;
    @Expose
    @SerializedName("tanitaRecipeContentId")
    private String tanitaRecipeContentId;
    @Expose
    @SerializedName("fincRecipeTitle")
    private String fincRecipeTitle;
    @Expose
    @SerializedName("fincThumbnail")
    private String fincThumbnail;
    @Expose
    @SerializedName("fincRecipeContentId")
    private String fincRecipeContentId;
    @Expose
    @SerializedName("rebornMagicTaskName")
    private String rebornMagicTaskName;
    /**
     * Date-like values such as this one are kept as raw strings with no parsing. Their format is
     * whatever the server sends.
     */
    @Expose
    @SerializedName("rebornMagicTaskExpireDate")
    private String rebornMagicTaskExpireDate;
    @Expose
    @SerializedName("actualSteps")
    private Integer actualSteps;
    @Expose
    @SerializedName("usedCalories")
    private Integer usedCalories;
    @Expose
    @SerializedName("objectiveSteps")
    private Integer objectiveSteps;
    @Expose
    @SerializedName("nextMedicationDate")
    private String nextMedicationDate;
    @Expose
    @SerializedName("nextMedicationDescription")
    private String nextMedicationDescription;
    @Expose
    @SerializedName("loginCompletionFlag")
    private Boolean loginCompletionFlag;
    @Expose
    @SerializedName("biorhythmCompletionFlag")
    private Boolean biorhythmCompletionFlag;
    @Expose
    @SerializedName("learnCompletionFlag")
    private Boolean learnCompletionFlag;
    @Expose
    @SerializedName("eatCompletionFlag")
    private Boolean eatCompletionFlag;
    @Expose
    @SerializedName("stepAchievementFlag")
    private Boolean stepAchievementFlag;
    @Expose
    @SerializedName("faceAiFlag")
    private Boolean faceAiFlag;
    @Expose
    @SerializedName("characterMessage")
    private String characterMessage;
    @Expose
    @SerializedName("forgetTakeMedicineStateFlag")
    private Boolean forgetTakeMedicineStateFlag;
    /**
     * The generated equals and hashCode include this nested object, so whether two results are
     * equal depends on the equality that class defines.
     */
    @Expose
    @SerializedName("serviceAvailabilities")
    private CA102ResultServiceAvailabilities serviceAvailabilities;
    @Expose
    @SerializedName("columnBody")
    private String columnBody;
    @Expose
    @SerializedName("lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;
    @Expose
    @SerializedName("healthType")
    private String healthType;
    @Expose
    @SerializedName("healthTypeName")
    private String healthTypeName;
    @Expose
    @SerializedName("healthTarget")
    private Boolean healthTarget;
    /**
     * Unlike the boxed flags, this primitive cannot represent absence: a missing key leaves it
     * false. Lombok names its getter isDiseaseRiskCheckResult rather than get....
     */
    @Expose
    @SerializedName("diseaseRiskCheckResult")
    private boolean diseaseRiskCheckResult;
    /**
     * These two counters are primitive ints, so an absent key reads as 0, which looks the same as
     * a real zero.
     */
    @Expose
    @SerializedName("fourTaskCompletionResults")
    private int fourTaskCompletionResults;
    @Expose
    @SerializedName("threeTaskCompletionResults")
    private int threeTaskCompletionResults;
    @Expose
    @SerializedName("lcRecipeContentId")
    private String lcRecipeContentId;
    @Expose
    @SerializedName("lcRecipeTitle")
    private String lcRecipeTitle;
    @Expose
    @SerializedName("lcThumbnail")
    private String lcThumbnail;
    @Expose
    @SerializedName("lastAnnualCheckStatus")
    private String lastAnnualCheckStatus;
}
