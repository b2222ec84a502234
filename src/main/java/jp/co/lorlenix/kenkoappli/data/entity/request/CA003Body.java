/*
 * Copies a UserProfileModel into a flat request body whose fields carry Gson key names, turning
 * the gender, prefecture, secret-question and course enums into their codes. All the work happens
 * once, in the constructor. Four organisation and insurance strings are forced non-null, and a
 * summary medical-history flag is derived from the six disease flags. The isPremium argument picks
 * the plan code and decides whether the secret-question, mail, course and invite fields are copied
 * or left null. Every field except validationFlag is final, and equals, hashCode and toString each
 * cover all 32 fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * Declared final, so equals can rely on a plain instanceof check without a canEqual hook.
 */
public final class CA003Body {

    /**
     * The only non-final field: it starts as the profile's value and may be replaced through
     * setValidationFlag. That changes equals and hashCode results, so an instance should not be
     * changed while held in a hash-based collection.
     */
    @Expose
    @SerializedName("validationFlag")
    private             Boolean     validationFlag;

    @Expose
    @SerializedName("firstName")
    private final       String      firstName;

    @Expose
    @SerializedName("lastName")
    private final       String      lastName;

    @Expose
    @SerializedName("firstKana")
    private final       String      firstKana;

    @Expose
    @SerializedName("lastKana")
    private final       String      lastKana;

    /**
     * Integer code read from the profile's gender type; the constructor calls getCode on it
     * without a null check, so the profile must have a gender type set.
     */
    @Expose
    @SerializedName("genderCode")
    private final       Integer     genderCode;

    @Expose
    @SerializedName("birthDate")
    private final       String      birthDate;

    /**
     * Code read from the profile's prefecture type, which likewise must be non-null when the
     * constructor runs.
     */
    @Expose
    @SerializedName("prefectureCode")
    private final       String      prefectureCode;

    /**
     * These four measurements are primitive floats, so each always holds a number; equals compares
     * them with Float.compare and hashCode uses their bit patterns.
     */
    @Expose
    @SerializedName("height")
    private final       float       height;

    @Expose
    @SerializedName("weight")
    private final       float       weight;

    @Expose
    @SerializedName("objectiveWeight")
    private final       float       objectiveWeight;

    @Expose
    @SerializedName("startWeight")
    private final       float       startWeight;

    @Expose
    @SerializedName("salesRepresentativeCode")
    private final       String      salesRepresentativeCode;    // 営業担当社員コード

    @Expose
    @SerializedName("versionId")
    private final       Integer     versionId;

    @Expose
    @SerializedName("organizationCampaignCode")
    private final       String     organizationCampaignCode;   // 団体キャンペーンコード

    @Expose
    @SerializedName("organizationManageCode")
    private final       String      organizationManageCode;   // 団体管理コード

    @Expose
    @SerializedName("healthInsuranceEmployeeNumber")
    private final String    healthInsuranceEmployeeNumber;      // 健康保険　被保険者証　記号、番号

    /**
     * One of six disease flags copied from the profile; together they determine
     * medicalHistoryFlag.
     */
    @Expose
    @SerializedName("diabeticFlag")
    private final       boolean     diabeticFlag;               // 糖尿病関連 項目

    @Expose
    @SerializedName("heartDiseaseFlag")
    private final       boolean     heartDiseaseFlag;           // 心臓病関連 項目

    @Expose
    @SerializedName("highBloodPressureFlag")
    private final   boolean highBloodPressureFlag;              // 高血圧関連 項目

    @Expose
    @SerializedName("apoplexyFlag")
    private final       boolean     apoplexyFlag;               // 脳卒中関連 項目

    @Expose
    @SerializedName("renalFailureFlag")
    private final       boolean     renalFailureFlag;           // 腎不全関連 項目

    @Expose
    @SerializedName("liverCirrhosisFlag")
    private final       boolean     liverCirrhosisFlag;          // 肝硬変関連 項目

    /**
     * Not read from the profile: the constructor sets it to true when at least one of the six
     * disease flags is true, and to false only when all six are false.
     */
    @Expose
    @SerializedName("medicalHistoryFlag")
    private final       boolean     medicalHistoryFlag;         // 過去病歴

    /**
     * Always set: the premium plan code when the constructor gets isPremium true, otherwise the
     * standard plan code.
     */
    @Expose
    @SerializedName("appModeCode")
    private final       String      appModeCode;                        // プランモード

    /**
     * This field and the six after it are filled only for premium bodies; a standard body holds
     * null in each of them.
     */
    @Expose
    @SerializedName("secretQuestionCode")
    private final       String      secretQuestionCode;                 // 秘密の質問

    @Expose
    @SerializedName("secretQuestionAnswer")
    private final       String      secretQuestionAnswer;               // 秘密の答え

    /**
     * Boxed Boolean rather than boolean, so a standard body can hold null here; in premium mode it
     * takes the profile's subscription choice.
     */
    @Expose
    @SerializedName("mailMagazineSubscriptionRequestFlag")
    private final       Boolean     mailMagazineSubscriptionRequestFlag;// お知らせメール受信希望

    @Expose
    @SerializedName("courseType")
    private final       String      courseType;

    @Expose
    @SerializedName("inviteServiceCode")
    private final       String      inviteServiceCode;

    @Expose
    @SerializedName("inviteUserMngNo")
    private final       String      inviteUserMngNo;                    // 会員ID

    @Expose
    @SerializedName("inviteRelationshipCode")
    private final       String      inviteRelationshipCode;

    /**
     * Reads every value from profileModel, which must be non-null; isPremium selects the plan
     * branch below. No checks are made beyond the null handling shown, so the body mirrors the
     * model as it stands at the moment of the call.
     */
    public CA003Body(final UserProfileModel profileModel, final boolean isPremium) {

        this.validationFlag = profileModel.isValidationFlag();
        this.firstName = profileModel.getFirstName();
        this.lastName = profileModel.getLastName();
        this.firstKana = profileModel.getFirstKana();
        this.lastKana = profileModel.getLastKana();
        this.genderCode = profileModel.getGenderType().getCode();
        this.birthDate = profileModel.getBirthDate();
        this.prefectureCode = profileModel.getPrefectureType().getCode();
        this.height = profileModel.getHeight();
        this.weight = profileModel.getWeight();
        this.objectiveWeight = profileModel.getObjectiveWeight();
        this.startWeight = profileModel.getStartWeight();
        // nonNullValue maps null to an empty string, so this field and the organisation codes and
        // insurance number below are never null, even when the profile leaves them unset.
        this.salesRepresentativeCode = nonNullValue(profileModel.getSalesRepresentativeCode());
        this.versionId = profileModel.getVersionId();
        this.organizationCampaignCode = nonNullValue(profileModel.getOrganizationCampaignCode());
        this.organizationManageCode = nonNullValue(profileModel.getOrganizationManageCode());
        this.healthInsuranceEmployeeNumber = nonNullValue(profileModel.getInsuranceEmployeeNumber());
        this.diabeticFlag = profileModel.isDiabeticFlag();
        this.heartDiseaseFlag = profileModel.isHeartDiseaseFlag();
        this.highBloodPressureFlag = profileModel.isHighBloodPressureFlag();
        this.apoplexyFlag = profileModel.isApoplexyFlag();
        this.renalFailureFlag = profileModel.isRenalFailureFlag();
        this.liverCirrhosisFlag = profileModel.isLiverCirrhosisFlag();
        // Reads the six flag fields just assigned, so it must stay after them. For example,
        // diabetic true with the other five false gives true, while all six false gives false.
        this.medicalHistoryFlag = (diabeticFlag || heartDiseaseFlag || highBloodPressureFlag ||
                                   apoplexyFlag || renalFailureFlag || liverCirrhosisFlag);

        // Each branch must assign all eight plan-dependent final fields, or the constructor will
        // not compile.
        if (isPremium) {
            this.appModeCode = PlanType.PREMIUM.getCode();
            SecretQuestion q = profileModel.getSecretQuestion();
            // A profile without a chosen secret question yields a null code instead of a
            // NullPointerException; the answer on the next line is copied unchecked.
            this.secretQuestionCode = q != null ? q.getCode() : null;
            this.secretQuestionAnswer = profileModel.getSecretQuestionAnswer();
            this.mailMagazineSubscriptionRequestFlag = profileModel.isMailMagazineSubscriptionRequestFlag();
            HealthIndicator i = profileModel.getCourseType();
            // Same null guard for the course type enum: a profile with no course gives a null
            // courseType.
            this.courseType = i != null ? i.getCode() : null;
            this.inviteServiceCode = profileModel.getInviteServiceCode();
            this.inviteUserMngNo = profileModel.getInviteUserMngNo();
            this.inviteRelationshipCode = profileModel.getInviteRelationshipCode();
        } else {
            // Standard bodies drop any premium data the profile holds, so secret question, mail
            // preference, course and invite values are never carried into a body built in this
            // mode.
            this.appModeCode = PlanType.STANDARD.getCode();
            this.secretQuestionCode = null;
            this.secretQuestionAnswer = null;
            this.mailMagazineSubscriptionRequestFlag = null;
            this.courseType = null;
            this.inviteServiceCode = null;
            this.inviteUserMngNo = null;
            this.inviteRelationshipCode = null;
        }
    }

    /**
     * Returns value unchanged, or an empty string when it is null.
     */
    private static String nonNullValue(final String value) {
        return value != null ? value  : "";
    }

    public String getAppModeCode() {
        return appModeCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Null for standard bodies, and for premium bodies whose profile has no course type.
     */
    public String getCourseType() {
        return courseType;
    }

    public String getFirstKana() {
        return firstKana;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGenderCode() {
        return genderCode;
    }

    /**
     * Never null: an unset insurance number comes back as an empty string.
     */
    public String getHealthInsuranceEmployeeNumber() {
        return healthInsuranceEmployeeNumber;
    }

    public float getHeight() {
        return height;
    }

    public String getInviteRelationshipCode() {
        return inviteRelationshipCode;
    }

    public String getInviteServiceCode() {
        return inviteServiceCode;
    }

    public String getInviteUserMngNo() {
        return inviteUserMngNo;
    }

    public String getLastKana() {
        return lastKana;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Null for standard bodies, so callers that unbox it must check first.
     */
    public Boolean getMailMagazineSubscriptionRequestFlag() {
        return mailMagazineSubscriptionRequestFlag;
    }

    public float getObjectiveWeight() {
        return objectiveWeight;
    }

    public String getOrganizationCampaignCode() {
        return organizationCampaignCode;
    }

    public String getOrganizationManageCode() {
        return organizationManageCode;
    }

    public String getPrefectureCode() {
        return prefectureCode;
    }

    public String getSalesRepresentativeCode() {
        return salesRepresentativeCode;
    }

    public String getSecretQuestionAnswer() { return secretQuestionAnswer; }

    /**
     * Null for standard bodies and for premium profiles without a chosen question.
     */
    public String getSecretQuestionCode() {
        return secretQuestionCode;
    }

    public float getStartWeight() {
        return startWeight;
    }

    /**
     * Reflects setValidationFlag if it was called after construction.
     */
    public Boolean getValidationFlag() {
        return validationFlag;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isApoplexyFlag() {
        return apoplexyFlag;
    }

    public boolean isDiabeticFlag() {
        return diabeticFlag;
    }

    public boolean isHeartDiseaseFlag() {
        return heartDiseaseFlag;
    }

    public boolean isHighBloodPressureFlag() {
        return highBloodPressureFlag;
    }

    public boolean isLiverCirrhosisFlag() {
        return liverCirrhosisFlag;
    }

    public boolean isMedicalHistoryFlag() {
        return medicalHistoryFlag;
    }

    public boolean isRenalFailureFlag() {
        return renalFailureFlag;
    }

    /**
     * The only change this class allows after construction; because equals and hashCode include
     * this flag, changing it changes both results.
     */
    public void setValidationFlag(Boolean validationFlag) {
        this.validationFlag = validationFlag;
    }

    /**
     * Prints all 32 fields in an order that differs from declaration order, and includes the
     * secret-question answer and insurance number as plain text.
     */
    @Override
    public String toString() {
        return "CA003Body(validationFlag=" + getValidationFlag() + ", firstName=" + getFirstName() + ", lastName="
                + getLastName() + ", firstKana=" + getFirstKana() + ", lastKana="
                + getLastKana() + ", genderCode=" + getGenderCode() + ", birthDate="
                + getBirthDate() + ", prefectureCode=" + getPrefectureCode() + ", height="
                + getHeight() + ", weight=" + getWeight() + ", objectiveWeight="
                + getObjectiveWeight() + ", startWeight=" + getStartWeight()
                + ", salesRepresentativeCode=" + getSalesRepresentativeCode()
                + ", versionId=" + getVersionId() + ", secretQuestionCode=" + getSecretQuestionCode()
                + ", secretQuestionAnswer=" + getSecretQuestionAnswer() + ", mailMagazineSubscriptionRequestFlag=" + getMailMagazineSubscriptionRequestFlag()
                + ", medicalHistoryFlag=" + isMedicalHistoryFlag()
                + ", diabeticFlag=" + isDiabeticFlag() + ", heartDiseaseFlag="
                + isHeartDiseaseFlag() + ", highBloodPressureFlag="
                + isHighBloodPressureFlag() + ", apoplexyFlag=" + isApoplexyFlag()
                + ", renalFailureFlag=" + isRenalFailureFlag() + ", liverCirrhosisFlag="
                + isLiverCirrhosisFlag() + ", courseType=" + getCourseType()
                + ", appModeCode=" + getAppModeCode() + ", inviteServiceCode="
                + getInviteServiceCode() + ", inviteUserMngNo=" + getInviteUserMngNo()
                + ", inviteRelationshipCode=" + getInviteRelationshipCode()
                + ", organizationManageCode=" + getOrganizationManageCode()
                + ", organizationCampaignCode=" + getOrganizationCampaignCode()
                + ", healthInsuranceEmployeeNumber=" + getHealthInsuranceEmployeeNumber() + ")";
    }

    /**
     * Compares all 32 fields through their getters; the class is final, so no subclass can make
     * the instanceof check asymmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CA003Body)) return false;
        final CA003Body other = (CA003Body) o;
        final Object this$validationFlag = this.getValidationFlag();
        final Object other$validationFlag = other.getValidationFlag();
        // Every reference field uses this pattern: two nulls are equal, a null and a non-null are
        // not, and otherwise the field's own equals decides.
        if (this$validationFlag == null ? other$validationFlag != null : !this$validationFlag
                .equals(other$validationFlag)) return false;
        final Object this$firstName = this.getFirstName();
        final Object other$firstName = other.getFirstName();
        if (this$firstName == null ? other$firstName != null : !this$firstName
                .equals(other$firstName)) return false;
        final Object this$lastName = this.getLastName();
        final Object other$lastName = other.getLastName();
        if (this$lastName == null ? other$lastName != null : !this$lastName
                .equals(other$lastName)) return false;
        final Object this$firstKana = this.getFirstKana();
        final Object other$firstKana = other.getFirstKana();
        if (this$firstKana == null ? other$firstKana != null : !this$firstKana
                .equals(other$firstKana)) return false;
        final Object this$lastKana = this.getLastKana();
        final Object other$lastKana = other.getLastKana();
        if (this$lastKana == null ? other$lastKana != null : !this$lastKana
                .equals(other$lastKana)) return false;
        final Object this$genderCode = this.getGenderCode();
        final Object other$genderCode = other.getGenderCode();
        if (this$genderCode == null ? other$genderCode != null : !this$genderCode
                .equals(other$genderCode)) return false;
        final Object this$birthDate = this.getBirthDate();
        final Object other$birthDate = other.getBirthDate();
        if (this$birthDate == null ? other$birthDate != null : !this$birthDate
                .equals(other$birthDate)) return false;
        final Object this$prefectureCode = this.getPrefectureCode();
        final Object other$prefectureCode = other.getPrefectureCode();
        if (this$prefectureCode == null ? other$prefectureCode != null : !this$prefectureCode
                .equals(other$prefectureCode)) return false;
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, which
        // matches the floatToIntBits values that hashCode uses.
        if (Float.compare(this.getHeight(), other.getHeight()) != 0) return false;
        if (Float.compare(this.getWeight(), other.getWeight()) != 0) return false;
        if (Float.compare(this.getObjectiveWeight(), other.getObjectiveWeight()) != 0)
            return false;
        if (Float.compare(this.getStartWeight(), other.getStartWeight()) != 0) return false;
        final Object this$salesRepresentativeCode = this.getSalesRepresentativeCode();
        final Object other$salesRepresentativeCode = other.getSalesRepresentativeCode();
        if (this$salesRepresentativeCode == null ? other$salesRepresentativeCode != null :
                !this$salesRepresentativeCode.equals(other$salesRepresentativeCode)) return false;
        final Object this$versionId = this.getVersionId();
        final Object other$versionId = other.getVersionId();
        if (this$versionId == null ? other$versionId != null : !this$versionId
                .equals(other$versionId)) return false;
        final Object this$secretQuestionCode = this.getSecretQuestionCode();
        final Object other$secretQuestionCode = other.getSecretQuestionCode();
        if (this$secretQuestionCode == null ? other$secretQuestionCode != null : !this$secretQuestionCode
              .equals(other$secretQuestionCode)) return false;
        final Object this$secretQuestionAnswer = this.getSecretQuestionAnswer();
        final Object other$secretQuestionAnswer = other.getSecretQuestionAnswer();
        if (this$secretQuestionAnswer == null ? other$secretQuestionAnswer != null : !this$secretQuestionAnswer
                .equals(other$secretQuestionAnswer)) return false;
        final Object this$getMailMagazineSubscriptionRequestFlag = this.getMailMagazineSubscriptionRequestFlag();
        final Object other$getMailMagazineSubscriptionRequestFlag = other.getMailMagazineSubscriptionRequestFlag();
        if (this$getMailMagazineSubscriptionRequestFlag == null ? other$getMailMagazineSubscriptionRequestFlag != null : !this$getMailMagazineSubscriptionRequestFlag
                .equals(other$getMailMagazineSubscriptionRequestFlag)) return false;
        // Compared even though it is derived from the next six flags; for bodies built by the
        // constructor it can only differ when one of those six differs.
        if (this.isMedicalHistoryFlag() != other.isMedicalHistoryFlag()) return false;
        if (this.isDiabeticFlag() != other.isDiabeticFlag()) return false;
        if (this.isHeartDiseaseFlag() != other.isHeartDiseaseFlag()) return false;
        if (this.isHighBloodPressureFlag() != other.isHighBloodPressureFlag()) return false;
        if (this.isApoplexyFlag() != other.isApoplexyFlag()) return false;
        if (this.isRenalFailureFlag() != other.isRenalFailureFlag()) return false;
        if (this.isLiverCirrhosisFlag() != other.isLiverCirrhosisFlag()) return false;
        final Object this$courseType = this.getCourseType();
        final Object other$courseType = other.getCourseType();
        if (this$courseType == null ? other$courseType != null : !this$courseType
                .equals(other$courseType)) return false;
        final Object this$appModeCode = this.getAppModeCode();
        final Object other$appModeCode = other.getAppModeCode();
        if (this$appModeCode == null ? other$appModeCode != null : !this$appModeCode
                .equals(other$appModeCode)) return false;
        final Object this$inviteServiceCode = this.getInviteServiceCode();
        final Object other$inviteServiceCode = other.getInviteServiceCode();
        if (this$inviteServiceCode == null ? other$inviteServiceCode != null : !this$inviteServiceCode
                .equals(other$inviteServiceCode)) return false;
        final Object this$inviteUserMngNo = this.getInviteUserMngNo();
        final Object other$inviteUserMngNo = other.getInviteUserMngNo();
        if (this$inviteUserMngNo == null ? other$inviteUserMngNo != null : !this$inviteUserMngNo
                .equals(other$inviteUserMngNo)) return false;
        final Object this$inviteRelationshipCode = this.getInviteRelationshipCode();
        final Object other$inviteRelationshipCode = other.getInviteRelationshipCode();
        if (this$inviteRelationshipCode == null ? other$inviteRelationshipCode != null : !this$inviteRelationshipCode
                .equals(other$inviteRelationshipCode)) return false;
        final Object this$organizationManageCode = this.getOrganizationManageCode();
        final Object other$organizationManageCode = other.getOrganizationManageCode();
        if (this$organizationManageCode == null ? other$organizationManageCode != null : !this$organizationManageCode
                .equals(other$organizationManageCode)) return false;
        final Object this$organizationCampaignCode = this.getOrganizationCampaignCode();
        final Object other$organizationCampaignCode = other.getOrganizationCampaignCode();
        if (this$organizationCampaignCode == null ? other$organizationCampaignCode != null : !this$organizationCampaignCode
                .equals(other$organizationCampaignCode)) return false;
        final Object this$healthInsuranceEmployeeNumber = this.getHealthInsuranceEmployeeNumber();
        final Object other$healthInsuranceEmployeeNumber = other.getHealthInsuranceEmployeeNumber();
        if (this$healthInsuranceEmployeeNumber == null ? other$healthInsuranceEmployeeNumber != null : !this$healthInsuranceEmployeeNumber
                .equals(other$healthInsuranceEmployeeNumber)) return false;
        return true;
    }

    /**
     * Mixes the same 32 fields equals compares, in the same order, so equal bodies get equal
     * hashes. It starts at 1, then for each field multiplies by 59 and adds that field's hash,
     * with 43 standing for null. Int overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $validationFlag = this.getValidationFlag();
        result = result * PRIME + ($validationFlag == null ? 43 : $validationFlag.hashCode());
        final Object $firstName = this.getFirstName();
        result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
        final Object $lastName = this.getLastName();
        result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
        final Object $firstKana = this.getFirstKana();
        result = result * PRIME + ($firstKana == null ? 43 : $firstKana.hashCode());
        final Object $lastKana = this.getLastKana();
        result = result * PRIME + ($lastKana == null ? 43 : $lastKana.hashCode());
        final Object $genderCode = this.getGenderCode();
        result = result * PRIME + ($genderCode == null ? 43 : $genderCode.hashCode());
        final Object $birthDate = this.getBirthDate();
        result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
        final Object $prefectureCode = this.getPrefectureCode();
        result = result * PRIME + ($prefectureCode == null ? 43 : $prefectureCode.hashCode());
        // floatToIntBits agrees with Float.compare in equals, so NaN values hash alike and 0.0f
        // and -0.0f hash by their distinct bit patterns.
        result = result * PRIME + Float.floatToIntBits(this.getHeight());
        result = result * PRIME + Float.floatToIntBits(this.getWeight());
        result = result * PRIME + Float.floatToIntBits(this.getObjectiveWeight());
        result = result * PRIME + Float.floatToIntBits(this.getStartWeight());
        final Object $salesRepresentativeCode = this.getSalesRepresentativeCode();
        result = result * PRIME + ($salesRepresentativeCode == null ? 43 : $salesRepresentativeCode
              .hashCode());
        final Object $versionId = this.getVersionId();
        result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
        final Object $secretQuestionCode = this.getSecretQuestionCode();
        result = result * PRIME + ($secretQuestionCode == null ? 43 : $secretQuestionCode.hashCode());
        final Object $secretQuestionAnswer = this.getSecretQuestionAnswer();
        result = result * PRIME + ($secretQuestionAnswer == null ? 43 : $secretQuestionAnswer
              .hashCode());
        final Object $getMailMagazineSubscriptionRequestFlag = this.getMailMagazineSubscriptionRequestFlag();
        result = result * PRIME + ($getMailMagazineSubscriptionRequestFlag == null ? 43 : $getMailMagazineSubscriptionRequestFlag
              .hashCode());
        // Booleans add 79 for true and 97 for false; flipping one flag shifts the sum by 18 times
        // an odd power of 59, which is never zero modulo 2^32, so the hash always changes.
        result = result * PRIME + (this.isMedicalHistoryFlag() ? 79 : 97);
        result = result * PRIME + (this.isDiabeticFlag() ? 79 : 97);
        result = result * PRIME + (this.isHeartDiseaseFlag() ? 79 : 97);
        result = result * PRIME + (this.isHighBloodPressureFlag() ? 79 : 97);
        result = result * PRIME + (this.isApoplexyFlag() ? 79 : 97);
        result = result * PRIME + (this.isRenalFailureFlag() ? 79 : 97);
        result = result * PRIME + (this.isLiverCirrhosisFlag() ? 79 : 97);
        final Object $courseType = this.getCourseType();
        result = result * PRIME + ($courseType == null ? 43 : $courseType.hashCode());
        final Object $appModeCode = this.getAppModeCode();
        result = result * PRIME + ($appModeCode == null ? 43 : $appModeCode.hashCode());
        final Object $inviteServiceCode = this.getInviteServiceCode();
        result = result * PRIME + ($inviteServiceCode == null ? 43 : $inviteServiceCode.hashCode());
        final Object $inviteUserMngNo = this.getInviteUserMngNo();
        result = result * PRIME + ($inviteUserMngNo == null ? 43 : $inviteUserMngNo.hashCode());
        final Object $inviteRelationshipCode = this.getInviteRelationshipCode();
        result = result * PRIME + ($inviteRelationshipCode == null ? 43 : $inviteRelationshipCode
              .hashCode());
        final Object $organizationManageCode = this.getOrganizationManageCode();
        result = result * PRIME + ($organizationManageCode == null ? 43 : $organizationManageCode
              .hashCode());
        final Object $organizationCampaignCode = this.getOrganizationCampaignCode();
        result = result * PRIME + ($organizationCampaignCode == null ? 43 : $organizationCampaignCode
              .hashCode());
        final Object $healthInsuranceEmployeeNumber = this.getHealthInsuranceEmployeeNumber();
        result = result * PRIME + ($healthInsuranceEmployeeNumber == null ? 43 : $healthInsuranceEmployeeNumber
              .hashCode());
        return result;
    }

}
