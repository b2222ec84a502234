/*
 * Keeps one user's profile (names, kana, email, body measurements, six illness flags, identity,
 * invitation and organization data) in a single shared instance guarded by a static lock.
 * CA002Result data comes in through applyResult, updateFromResult and applyOptionalFields.
 * copyProfile and copyDiseaseFlags move values from another UserProfileModel into the shared one
 * or into this object. The six boolean illness fields also serve as a DiseaseType set, read by
 * getDiseaseTypes and rebuilt by setDiseaseTypes. clearInstance drops the shared object so the
 * next getInstance starts empty, and equals, hashCode and toString cover every instance field.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

import lombok.NonNull;
import lombok.val;

/**
 * ユーザプロファイルエンティティ
 */
public final class UserProfileModel implements Serializable {
  /** 所属団体短縮名の数 */
  private static final int ORGANIZATION_MAX_COUNT = 5;
  /**
   * Guards each read and write of instance in getInstance and clearInstance. Being static, it is
   * one lock for all callers and is not part of any serialized object.
   */
  private static final Object LOCK = new Object();
  /**
   * Shared slot that is null until the first getInstance call and null again after clearInstance.
   * As a static field it is never written out when an instance is serialized.
   */
  private static UserProfileModel instance = null;
  /** バリデーションフラグ */
  private volatile boolean validationFlag;
  /** 名 */
  private String firstName;
  /** 姓 */
  private String lastName;
  /** 名カナ */
  private String firstKana;
  /** 姓カナ */
  private String lastKana;
  /** メールアドレス */
  private String email;
  /** 性別 */
  private Gender genderType;
  /** 生年月日 */
  private String birthDate;
  /** 都道府県 */
  private Prefecture prefectureType;
  /** 身長 */
  private float height;
  /** 体重 */
  private float weight;
  /** 目標体重 */
  private float objectiveWeight;
  /** 開始体重 */
  private float startWeight;
  /** 営業担当者コード */
  private String salesRepresentativeCode;
  /** バージョンID */
  private Integer versionId;
  /** 測定デバイス */
  private WearableDevice trackingDevice;
  /** コース */
  private HealthIndicator courseType;
  /** 糖尿病 */
  private boolean diabeticFlag;
  /** 心臓病 */
  private boolean heartDiseaseFlag;
  /** 高血圧 */
  private boolean highBloodPressureFlag;
  /** 脳卒中 */
  private boolean apoplexyFlag;
  /** 腎不全 */
  private boolean renalFailureFlag;
  /** 肝硬変 */
  private boolean liverCirrhosisFlag;
  /** 本人確認番号種別 */
  private AuthType idNumberType;
  /** 本人確認番号 */
  private String identificationNo;
  /** 契約サービス */
  private ContractTier serviceType;
  /** アプリ利用開始日 */
  private String applicationUsageStartDate;
  /** 在籍確認完了日 */
  private String enrolleeCheckCompletionDate;
  /** 秘密の質問 */
  private SecretQuestion secretQuestion;
  /** 秘密の質問 答え */
  private String secretQuestionAnswer;
  /** メールマガジン配信希望区分 */
  private boolean mailMagazineSubscriptionRequestFlag;
  /** 氏名変更可能フラグ */
  private boolean nameChangeEnableFlag;
  /** 招待 サービスコード */
  private String inviteServiceCode;
  /** 招待 ユーザ管理番号 */
  private String inviteUserMngNo;
  /** 招待 続柄コード */
  private String inviteRelationshipCode;
  /** 団体管理コード */
  private String organizationManageCode;
  /** 団体キャンペーンコード */
  private String organizationCampaignCode;
  /** 健康保険被保険者番号 */
  private String insuranceEmployeeNumber;
  //<editor-fold defaultstate="collapsed" desc="団体情報">
  /** 団体サービス利用フラグ */
  private boolean organizationService;
  /** 所属団体短縮名 */
  private final String[] organizationShortNames = new String[ORGANIZATION_MAX_COUNT];
  //</editor-fold>

  /**
   * シングルトンインスタンスを返します。
   *
   * @return シングルトンインスタンス
   */
  @NonNull
  public static UserProfileModel getInstance() {
    // インスタンス初期化
    synchronized (LOCK) {
      // Checking and creating inside the lock means two threads calling at the same time get the
      // same object, not one each.
      if (instance == null) {
        instance = new UserProfileModel();
      }

      // The read happens under the same lock, so a clearInstance on another thread cannot make
      // this return null. A caller that keeps this reference keeps the old object even after
      // clearInstance, and the next getInstance call then builds a fresh, empty one.
      return instance;
    }
  }

  /**
   * validationFlag is volatile, so a write by one thread is seen by others without taking LOCK.
   * Only setValidationFlag writes it; applyResult and the copy methods leave it as it is.
   */
  public boolean isValidationFlag() {
    return validationFlag;
  }

  /**
   * The four name setters accept null. getDisplayName then prints the text null for that part, and
   * equals treats null as a distinct value.
   */
  public void setFirstName(final String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(final String lastName) {
    this.lastName = lastName;
  }

  public void setFirstKana(final String firstKana) {
    this.firstKana = firstKana;
  }

  public void setLastKana(final String lastKana) {
    this.lastKana = lastKana;
  }

  public void setEmail(final String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }

  /**
   * Stores null as given. getPrefectureType turns it into UNKNOWN only on read, while equals,
   * hashCode, toString and copyProfile use the raw field and so tell null apart from UNKNOWN.
   */
  public void setPrefectureType(final Prefecture prefectureType) {
    this.prefectureType = prefectureType;
  }

  /**
   * @return 都道府県 (null to {@link Prefecture#UNKNOWN})
   */
  @NonNull
  public Prefecture getPrefectureType() {
    // The stored field stays null here; only the returned value is replaced.
    return prefectureType == null ? Prefecture.UNKNOWN: prefectureType;
  }

  /**
   * Keeps null as null. applyResult in detail mode stores an empty string for a missing code
   * instead, and applyOptionalFields keeps the old value when the result has none.
   */
  public void setSalesRepresentativeCode(String salesRepresentativeCode) {
    this.salesRepresentativeCode = salesRepresentativeCode;
  }

  public String getSalesRepresentativeCode() {
    return salesRepresentativeCode;
  }

  /**
   * Set by applyResult in detail mode through HealthIndicator.fromCode, and copied by both
   * copyProfile and copyDiseaseFlags.
   */
  public HealthIndicator getCourseType() {
    return courseType;
  }

  public void setCourseType(final HealthIndicator courseType) {
    this.courseType = courseType;
  }

  public boolean isDiabeticFlag() {
    return diabeticFlag;
  }

  public void setDiabeticFlag(boolean diabeticFlag) {
    this.diabeticFlag = diabeticFlag;
  }

  public boolean isHeartDiseaseFlag() {
    return heartDiseaseFlag;
  }

  public void setHeartDiseaseFlag(boolean heartDiseaseFlag) {
    this.heartDiseaseFlag = heartDiseaseFlag;
  }

  public boolean isHighBloodPressureFlag() {
    return highBloodPressureFlag;
  }

  public void setHighBloodPressureFlag(boolean highBloodPressureFlag) {
    this.highBloodPressureFlag = highBloodPressureFlag;
  }

  public boolean isApoplexyFlag() {
    return apoplexyFlag;
  }

  public void setApoplexyFlag(boolean apoplexyFlag) { this.apoplexyFlag = apoplexyFlag; }

  public boolean isRenalFailureFlag() { return renalFailureFlag;  }

  public void setRenalFailureFlag(boolean renalFailureFlag) { this.renalFailureFlag = renalFailureFlag; }

  public boolean isLiverCirrhosisFlag() { return liverCirrhosisFlag; }

  public void setLiverCirrhosisFlag(boolean liverCirrhosisFlag) { this.liverCirrhosisFlag = liverCirrhosisFlag; }

  /**
   * True when at least one of the six illness flags is set. It gives the same answer as checking
   * whether getDiseaseTypes is non-empty, without building a set.
   */
  public boolean isAnyDiseaseFlag() {
    return diabeticFlag || heartDiseaseFlag || highBloodPressureFlag || apoplexyFlag || renalFailureFlag || liverCirrhosisFlag;
  }

  /**
   * Copied by copyProfile only when allFlag is true. applyResult sets it only in detail mode.
   */
  public void setMailMagazineSubscriptionRequestFlag(boolean mailMagazineSubscriptionRequestFlag) { this.mailMagazineSubscriptionRequestFlag = mailMagazineSubscriptionRequestFlag; }

  public boolean isMailMagazineSubscriptionRequestFlag() { return mailMagazineSubscriptionRequestFlag; }

  /**
   * Copied by copyProfile only under allFlag. applyResult maps it through AuthType.fromCode only
   * in detail mode, and the number beside it is stored as given, nulls included.
   */
  public void setIdNumberType(AuthType idNumberType) {
    this.idNumberType = idNumberType;
  }

  public AuthType getIdNumberType() {
    return this.idNumberType;
  }

  public void setIdentificationNo(String identificationNo) {
    this.identificationNo = identificationNo;
  }

  public String getIdentificationNo() {
    return this.identificationNo;
  }

  /**
   * Kept as the string from the caller or result; no date parsing or format check happens in this
   * class.
   */
  public void setBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public String getBirthDate() {
    return this.birthDate;
  }

  /**
   * applyResult replaces versionId only when the result carries one, so a null version keeps the
   * earlier value even in the required section.
   */
  public void setVersionId(Integer versionId) {
    this.versionId = versionId;
  }

  public Integer getVersionId() {
    return this.versionId;
  }

  /**
   * Written only by applyResult in detail mode. copyProfile does not carry it.
   */
  public boolean isOrganizationService() {
    return organizationService;
  }

  /**
   * Null stays null through this setter and applyOptionalFields. applyResult in detail mode stores
   * an empty string instead, so after a detail load this code is never null.
   */
  public void setOrganizationManageCode(String organizationManageCode) {
    this.organizationManageCode = organizationManageCode;
  }

  public String getOrganizationManageCode() {
    return organizationManageCode;
  }

  /**
   * Unlike the two organization codes, applyResult copies this value without empty-string
   * substitution, so it can be null after a detail load.
   */
  public void setInsuranceEmployeeNumber(String insuranceEmployeeNumber) {
    this.insuranceEmployeeNumber = insuranceEmployeeNumber;
  }

  public String getInsuranceEmployeeNumber() {
    return insuranceEmployeeNumber;
  }

  public void setOrganizationCampaignCode(String organizationCampaignCode) {
    this.organizationCampaignCode = organizationCampaignCode;
  }

  public String getOrganizationCampaignCode() {
    return organizationCampaignCode;
  }

  /**
   * Returns the field's own five-slot array, not a copy. A caller writing into it changes this
   * model and its equals and hashCode results. Slots hold whatever applyResult last stored, nulls
   * included.
   */
  public String[] getOrganizationShortNames() {
    return organizationShortNames;
  }

  public String getLastKana() {
    return  lastKana;
  }

  public String getFirstKana() {
    return firstKana;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public Gender getGenderType() {
    return genderType;
  }

  public void setGenderType(Gender genderType) {
    this.genderType = genderType;
  }

  public void setValidationFlag(boolean validationFlag) {
    this.validationFlag = validationFlag;
  }

  /**
   * Heights and weights are primitives that read 0 until a setter or result gives a value.
   * applyResult and applyOptionalFields skip absent values rather than resetting them to 0.
   */
  public float getHeight() {
    return height;
  }

  public void setHeight(float height) {
    this.height = height;
  }

  public float getStartWeight() {
    return startWeight;
  }

  public void setStartWeight(float startWeight) {
    this.startWeight = startWeight;
  }

  public float getWeight() {
    return weight;
  }

  public void setWeight(float weight) {
    this.weight = weight;
  }

  public float getObjectiveWeight() {
    return objectiveWeight;
  }

  public void setObjectiveWeight(float objectiveWeight) {
    this.objectiveWeight = objectiveWeight;
  }


  /**
   * フルネームを返します。
   *
   * @return フルネーム
   */
  public String getDisplayName() {
    // Joins last name and first name with no separator, then both kana in parentheses. For
    // example, last A, first B, last kana C and first kana D give AB(CD); a null part appears as
    // null.
    return String.format("%s%s(%s%s)", getLastName(), getFirstName(), getLastKana(), getFirstKana());
  }

  public ContractTier getServiceType() {
    return serviceType;
  }

  /**
   * applyResult sets this in its required section, so a load without detail still refreshes it.
   */
  public boolean isNameChangeEnableFlag() {
    return nameChangeEnableFlag;
  }

  /**
   * Written only by applyResult in detail mode, as the result's string.
   */
  public String getApplicationUsageStartDate() {
    return this.applicationUsageStartDate;
  }

  public String getEnrolleeCheckCompletionDate() {
    return this.enrolleeCheckCompletionDate;
  }

  /**
   * copyProfile copies the three invite values only when allFlag is true. applyResult copies them
   * as given, nulls included, in detail mode.
   */
  public void setInviteServiceCode(String inviteServiceCode) {
    this.inviteServiceCode = inviteServiceCode;
  }
  public void setInviteUserMngNo(String inviteUserMngNo) {
    this.inviteUserMngNo = inviteUserMngNo;
  }

  public void setInviteRelationshipCode(String inviteRelationshipCode) {
    this.inviteRelationshipCode = inviteRelationshipCode;
  }

  public String getInviteServiceCode() {
    return this.inviteServiceCode;
  }

  public String getInviteUserMngNo() {
    return this.inviteUserMngNo;
  }

  public String getInviteRelationshipCode() {
    return this.inviteRelationshipCode;
  }

  /**
   * Only this setter writes trackingDevice; no loading or copy method here touches it, yet equals,
   * hashCode and toString include it.
   */
  public void setTrackingDevice(final WearableDevice deviceType) {
    trackingDevice = deviceType;
  }

  public WearableDevice getTrackingDevice() {
    return trackingDevice;
  }

  /**
   * @return 持病種別一覧
   */
  public Set<DiseaseType> getDiseaseTypes() {
    // A new EnumSet is built on each call, so a caller may change the returned set without
    // affecting the flags. Its iteration follows DiseaseType declaration order; for example,
    // diabeticFlag and renalFailureFlag give [DIABETES, RENAL_FAILURE].
    val set = EnumSet.noneOf(DiseaseType.class);

    if (diabeticFlag) {
      set.add(DiseaseType.DIABETES);
    }

    if (heartDiseaseFlag) {
      set.add(DiseaseType.CARDIAC_DISORDER);
    }

    if (highBloodPressureFlag) {
      set.add(DiseaseType.HIGH_PRESSURE);
    }

    if (apoplexyFlag) {
      set.add(DiseaseType.APOPLEXY);
    }

    if (renalFailureFlag) {
      set.add(DiseaseType.RENAL_FAILURE);
    }

    if (liverCirrhosisFlag) {
      set.add(DiseaseType.CIRRHOSIS);
    }

    return set;
  }

  /**
   * Each constant pairs with one boolean flag. A new constant needs its own flag and matching code
   * in getDiseaseTypes, setDiseaseTypes, isAnyDiseaseFlag, clearDiseaseFlags and copyDiseaseFlags
   * to take effect.
   */
  public enum DiseaseType {
    DIABETES /* 糖尿病 */,
    CARDIAC_DISORDER /* 心臓疾患 */,
    HIGH_PRESSURE /* 高血圧 */,
    APOPLEXY /* 脳卒中 */,
    RENAL_FAILURE /* 腎不全 */,
    CIRRHOSIS /* 肝硬変 */
  }

  /**
   * Resets only the six illness flags; courseType, which copyDiseaseFlags moves together with
   * them, keeps its value.
   */
  public void clearDiseaseFlags() {
    diabeticFlag = false;
    heartDiseaseFlag = false;
    highBloodPressureFlag = false;
    apoplexyFlag = false;
    renalFailureFlag = false;
    liverCirrhosisFlag = false;
  }

  /**
   * Replaces rather than merges: all six flags are cleared first, then each listed type sets its
   * flag, so an empty set leaves every flag false. A null argument throws NullPointerException at
   * the loop, after the flags are already cleared.
   */
  public void setDiseaseTypes(final Set<DiseaseType> diseaseTypes) {
    clearDiseaseFlags();

    for (val type : diseaseTypes) {
      // Each case sets exactly one flag, and the break keeps a type from falling into the next
      // flag's case. A constant with no case would be ignored, since there is no default branch.
      switch (type) {
        case DIABETES:
          diabeticFlag = true;
          break;
        case CARDIAC_DISORDER:
          heartDiseaseFlag = true;
          break;
        case HIGH_PRESSURE:
          highBloodPressureFlag = true;
          break;
        case APOPLEXY:
          apoplexyFlag = true;
          break;
        case RENAL_FAILURE:
          renalFailureFlag = true;
          break;
        case CIRRHOSIS:
          liverCirrhosisFlag = true;
          break;
      }
    }
  }

  /**
   * The secret question and its answer are copied by copyProfile only under allFlag. applyResult
   * sets them in detail mode, mapping the question through SecretQuestion.fromCode and storing the
   * answer as given.
   */
  public void setSecretQuestion(final SecretQuestion secretQuestion) {
    this.secretQuestion = secretQuestion;
  }

  public void setSecretQuestionAnswer(final String secretQuestionAnswer) {
    this.secretQuestionAnswer = secretQuestionAnswer;
  }

  public SecretQuestion getSecretQuestion() {
    return secretQuestion;
  }

  public String getSecretQuestionAnswer() {
    return secretQuestionAnswer;
  }

  /**
   * CA002プロファイル取得結果から任意項目を上書きします。
   *
   * @param result CA002プロファイル取得エンティティ
   */
  public void applyOptionalFields(final CA002Result result) {
    // Each measurement changes only when the result holds a value, so a missing figure keeps the
    // current one. The boxed getter value is unboxed on assignment.
    if (result.getHeight() != null) {
      height = result.getHeight();
    }
    if (result.getWeight() != null) {
      weight = result.getWeight();
    }
    if (result.getObjectiveWeight() != null) {
      objectiveWeight = result.getObjectiveWeight();
    }
    if (result.getStartWeight() != null) {
      startWeight = result.getStartWeight();
    }
    // Prefecture is always reassigned, with a null code passed to fromCode as an empty string. A
    // result with no prefecture therefore still replaces the stored prefecture with whatever
    // fromCode returns for that input.
    this.prefectureType = Prefecture.fromCode(emptyIfNull(result.getPrefectureCode()));
    // These four codes treat null as absent and keep the old value. applyResult in detail mode
    // instead stores empty strings for null sales, organization manage and campaign codes.
    if (result.getSalesRepresentativeCode() != null) {
      salesRepresentativeCode = result.getSalesRepresentativeCode();
    }
    if (result.getOrganizationManageCode() != null) {
      organizationManageCode = result.getOrganizationManageCode();
    }
    if (result.getHealthInsuranceEmployeeNumber() != null) {
      insuranceEmployeeNumber = result.getHealthInsuranceEmployeeNumber();
    }
    if (result.getOrganizationCampaignCode() != null) {
      organizationCampaignCode = result.getOrganizationCampaignCode();
    }
  }

  /**
   * CA002プロファイル取得結果から全項目を転写します。
   *
   * @param result CA002プロファイル取得エンティティ
   */
  public void updateFromResult(final CA002Result result) {
    // Same as applyResult with detailFlag true, copying both the required section and the detail
    // section.
    applyResult(result, true);
  }

  /**
   * CA002プロファイル取得結果を転写します。
   *
   * @param result CA002プロファイル取得エンティティ
   * @param detailFlag trueの時は必須項目以外も転写します
   */
  public void applyResult(final CA002Result result, final boolean detailFlag) {
    // 必須項目
    firstName = result.getFirstName();
    // Names, kana, email and birth date are copied as given, so a null in the result overwrites a
    // stored value with null in both modes.
    lastName = result.getLastName();
    firstKana = result.getFirstKana();
    lastKana = result.getLastKana();
    email = result.getEmail();
    // When Gender.fromCode gives null, genderType falls back to MALE, so after this method it is
    // never null.
    genderType = Gender.fromCode(result.getGenderCode());
    if (genderType == null) {
      genderType = Gender.MALE;
    }
    birthDate = result.getBirthDate();
    // versionId changes only when the result has one; a null keeps the version already held.
    if (result.getVersionId() != null) {
      versionId = result.getVersionId();
    }
    // Set here for both modes; the detail section assigns the same value again.
    nameChangeEnableFlag = result.isNameChangeEnableFlag();

    // The detail section overwrites the remaining fields from the result. Prefecture, sales and
    // organization codes pass through emptyIfNull, and measurements keep old values when absent.
    // Every other field is assigned directly, so nulls from the result replace stored values.
    if (detailFlag) {
      // The null code becomes an empty string before the lookup, as in applyOptionalFields.
      prefectureType = Prefecture.fromCode(emptyIfNull(result.getPrefectureCode()));
      if (result.getHeight() != null) {
        height = result.getHeight();
      }
      if (result.getWeight() != null) {
        weight = result.getWeight();
      }
      if (result.getObjectiveWeight() != null) {
        objectiveWeight = result.getObjectiveWeight();
      }
      if (result.getStartWeight() != null) {
        startWeight = result.getStartWeight();
      }
      salesRepresentativeCode = emptyIfNull(result.getSalesRepresentativeCode());
      // Unlike the prefecture code, the course code goes to fromCode with no null handling.
      courseType = HealthIndicator.fromCode(result.getCourseType());
      // The six illness flags are overwritten one to one. This has the same effect as
      // setDiseaseTypes with the matching DiseaseType set.
      diabeticFlag = result.isDiabeticFlag();
      heartDiseaseFlag = result.isHeartDiseaseFlag();
      highBloodPressureFlag = result.isHighBloodPressureFlag();
      apoplexyFlag = result.isApoplexyFlag();
      renalFailureFlag = result.isRenalFailureFlag();
      liverCirrhosisFlag = result.isLiverCirrhosisFlag();
      this.idNumberType = AuthType.fromCode(result.getIdentificationNoType());
      this.identificationNo = result.getIdentificationNo();
      this.serviceType = ContractTier.fromCode(result.getServiceType());
      this.applicationUsageStartDate = result.getApplicationUsageStartDate();
      this.enrolleeCheckCompletionDate = result.getEnrolleeCheckCompletionDate();
      this.nameChangeEnableFlag = result.isNameChangeEnableFlag();
      this.inviteServiceCode = result.getInviteServiceCode();
      this.inviteUserMngNo = result.getInviteUserMngNo();
      this.inviteRelationshipCode = result.getInviteRelationshipCode();
      this.secretQuestion = SecretQuestion.fromCode(result.getSecretQuestionCode());
      this.secretQuestionAnswer = result.getSecretQuestionAnswer();
      this.mailMagazineSubscriptionRequestFlag = result.isMailMagazineSubscriptionRequestFlag();
      this.organizationManageCode = emptyIfNull(result.getOrganizationManageCode());
      this.organizationCampaignCode = emptyIfNull(result.getOrganizationCampaignCode());
      this.insuranceEmployeeNumber = result.getHealthInsuranceEmployeeNumber();
      this.organizationService = result.isOrganizationServiceUseFlag();
      // The five short names fill the array in order, at indexes 0 to 4. A smaller
      // ORGANIZATION_MAX_COUNT would make these writes throw ArrayIndexOutOfBoundsException; a
      // larger one would leave the added slots untouched here.
      this.organizationShortNames[0] = result.getOrganizationShortName1();
      this.organizationShortNames[1] = result.getOrganizationShortName2();
      this.organizationShortNames[2] = result.getOrganizationShortName3();
      this.organizationShortNames[3] = result.getOrganizationShortName4();
      this.organizationShortNames[4] = result.getOrganizationShortName5();
    }
  }

  /**
   * Maps null to an empty string and returns any other value unchanged, empty strings included.
   */
  private static String emptyIfNull(final String s) {
    return (s == null)? "" : s;
  }

  /**
   * プロファイル情報をシングルトンインスタンスへ上書きコピーします。
   *
   * @param source コピー元
   * @param allFlag trueの時のみ、秘密の質問系をコピーします
   */
  public static void copyProfile(final UserProfileModel source, final boolean allFlag) {
    // The target is always the shared instance, created here if needed. Source fields are read
    // directly, so passing the shared instance as source rewrites each field with its own value. A
    // null source throws NullPointerException after getInstance has run.
    val user = getInstance();

    // Only these fields are copied. The disease flags, trackingDevice, serviceType, the usage
    // dates, nameChangeEnableFlag, validationFlag and the organization service data keep their
    // values in the target. Use copyDiseaseFlags for the flags.
    user.setFirstName(source.firstName);
    user.setLastName(source.lastName);
    user.setFirstKana(source.firstKana);
    user.setLastKana(source.lastKana);
    user.setEmail(source.email);
    user.setGenderType(source.genderType);
    user.setBirthDate(source.birthDate);
    // The raw prefecture field is copied, so a null stays null in the target instead of becoming
    // UNKNOWN.
    user.setPrefectureType(source.prefectureType);
    // Measurements are primitives and are copied even when 0, unlike applyResult, which skips
    // absent values.
    user.setHeight(source.height);
    user.setWeight(source.weight);
    user.setObjectiveWeight(source.objectiveWeight);
    user.setStartWeight(source.startWeight);
    user.setVersionId(source.versionId);
    user.setCourseType(source.courseType);
    user.setSalesRepresentativeCode(source.salesRepresentativeCode);
    user.setOrganizationManageCode(source.organizationManageCode);
    user.setInsuranceEmployeeNumber(source.insuranceEmployeeNumber);
    user.setOrganizationCampaignCode(source.organizationCampaignCode);

    // With allFlag false, the target keeps its current secret question, answer, mail preference,
    // identity and invite values.
    if (allFlag) {
      user.setSecretQuestion(source.secretQuestion);
      user.setSecretQuestionAnswer(source.secretQuestionAnswer);
      user.setMailMagazineSubscriptionRequestFlag(source.mailMagazineSubscriptionRequestFlag);
      user.setIdNumberType(source.idNumberType);
      user.setIdentificationNo(source.identificationNo);
      user.setInviteServiceCode(source.inviteServiceCode);
      user.setInviteUserMngNo(source.inviteUserMngNo);
      user.setInviteRelationshipCode(source.inviteRelationshipCode);
    }
  }

  /**
   * Copies courseType and the six illness flags from source into this object, which need not be
   * the shared instance. A null source throws NullPointerException at the first read.
   */
  public void copyDiseaseFlags(final UserProfileModel source) {
    // Copying an object onto itself would change nothing, so that case returns at once.
    if (this == source) {
      return;
    }

    setCourseType(source.courseType);
    setDiabeticFlag(source.diabeticFlag);
    setHeartDiseaseFlag(source.heartDiseaseFlag);
    setHighBloodPressureFlag(source.highBloodPressureFlag);
    setApoplexyFlag(source.apoplexyFlag);
    setRenalFailureFlag(source.renalFailureFlag);
    setLiverCirrhosisFlag(source.liverCirrhosisFlag);
  }

  /**
   * インスタンスをクリアします。
   */
  public static void clearInstance() {
    // Only the slot is cleared; the old object's fields are not reset, so any code holding the old
    // reference still sees its data.
    synchronized (LOCK) {
      instance = null;
    }
  }

  /**
   * Compares every instance field. prefectureType is read as the raw field, not through
   * getPrefectureType, so a null prefecture and UNKNOWN differ here although the getter reports
   * both as UNKNOWN.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof UserProfileModel)) return false;
    final UserProfileModel other = (UserProfileModel) o;
    if (isValidationFlag() != other.isValidationFlag()) return false;
    final Object this$firstName = this.getFirstName();
    final Object other$firstName = other.getFirstName();
    if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName)) return false;
    final Object this$lastName = this.getLastName();
    final Object other$lastName = other.getLastName();
    if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName)) return false;
    final Object this$firstKana = this.getFirstKana();
    final Object other$firstKana = other.getFirstKana();
    if (this$firstKana == null ? other$firstKana != null : !this$firstKana.equals(other$firstKana)) return false;
    final Object this$lastKana = this.getLastKana();
    final Object other$lastKana = other.getLastKana();
    if (this$lastKana == null ? other$lastKana != null : !this$lastKana.equals(other$lastKana)) return false;
    final Object this$email = this.getEmail();
    final Object other$email = other.getEmail();
    if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
    final Object this$genderType = this.getGenderType();
    final Object other$genderType = other.getGenderType();
    if (this$genderType == null ? other$genderType != null : !this$genderType.equals(other$genderType)) return false;
    final Object this$birthDate = this.getBirthDate();
    final Object other$birthDate = other.getBirthDate();
    if (this$birthDate == null ? other$birthDate != null : !this$birthDate.equals(other$birthDate)) return false;
    final Object this$prefectureType = this.prefectureType;
    final Object other$prefectureType = other.prefectureType;
    if (this$prefectureType == null ? other$prefectureType != null : !this$prefectureType.equals(other$prefectureType))
      return false;
    // Float.compare treats two NaN values as equal and tells 0.0f from -0.0f. This matches the
    // floatToIntBits terms in hashCode, so equal objects keep equal hashes.
    if (Float.compare(this.getHeight(), other.getHeight()) != 0) return false;
    if (Float.compare(this.getWeight(), other.getWeight()) != 0) return false;
    if (Float.compare(this.getObjectiveWeight(), other.getObjectiveWeight()) != 0) return false;
    if (Float.compare(this.getStartWeight(), other.getStartWeight()) != 0) return false;
    final Object this$salesRepresentativeCode = this.getSalesRepresentativeCode();
    final Object other$salesRepresentativeCode = other.getSalesRepresentativeCode();
    if (this$salesRepresentativeCode == null ? other$salesRepresentativeCode != null : !this$salesRepresentativeCode.equals(other$salesRepresentativeCode))
      return false;
    final Object this$versionId = this.getVersionId();
    final Object other$versionId = other.getVersionId();
    if (this$versionId == null ? other$versionId != null : !this$versionId.equals(other$versionId)) return false;
    final Object this$trackingDevice = this.getTrackingDevice();
    final Object other$trackingDevice = other.getTrackingDevice();
    if (this$trackingDevice == null ? other$trackingDevice != null : !this$trackingDevice.equals(other$trackingDevice))
      return false;
    final Object this$courseType = this.getCourseType();
    final Object other$courseType = other.getCourseType();
    if (this$courseType == null ? other$courseType != null : !this$courseType.equals(other$courseType)) return false;
    if (isDiabeticFlag() != other.isDiabeticFlag()) return false;
    if (isHeartDiseaseFlag() != other.isHeartDiseaseFlag()) return false;
    if (isHighBloodPressureFlag() != other.isHighBloodPressureFlag()) return false;
    if (isApoplexyFlag() != other.isApoplexyFlag()) return false;
    if (isRenalFailureFlag() != other.isRenalFailureFlag()) return false;
    if (isLiverCirrhosisFlag() != other.isLiverCirrhosisFlag()) return false;
    final Object this$idNumberType = this.getIdNumberType();
    final Object other$idNumberType = other.getIdNumberType();
    if (this$idNumberType == null ? other$idNumberType != null : !this$idNumberType.equals(other$idNumberType))
      return false;
    final Object this$identificationNo = this.getIdentificationNo();
    final Object other$identificationNo = other.getIdentificationNo();
    if (this$identificationNo == null ? other$identificationNo != null : !this$identificationNo.equals(other$identificationNo))
      return false;
    final Object this$serviceType = this.getServiceType();
    final Object other$serviceType = other.getServiceType();
    if (this$serviceType == null ? other$serviceType != null : !this$serviceType.equals(other$serviceType))
      return false;
    final Object this$applicationUsageStartDate = this.getApplicationUsageStartDate();
    final Object other$applicationUsageStartDate = other.getApplicationUsageStartDate();
    if (this$applicationUsageStartDate == null ? other$applicationUsageStartDate != null : !this$applicationUsageStartDate.equals(other$applicationUsageStartDate))
      return false;
    final Object this$enrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
    final Object other$enrolleeCheckCompletionDate = other.getEnrolleeCheckCompletionDate();
    if (this$enrolleeCheckCompletionDate == null ? other$enrolleeCheckCompletionDate != null : !this$enrolleeCheckCompletionDate.equals(other$enrolleeCheckCompletionDate))
      return false;
    final Object this$secretQuestion = this.getSecretQuestion();
    final Object other$secretQuestion = other.getSecretQuestion();
    if (this$secretQuestion == null ? other$secretQuestion != null : !this$secretQuestion.equals(other$secretQuestion))
      return false;
    final Object this$secretQuestionAnswer = this.getSecretQuestionAnswer();
    final Object other$secretQuestionAnswer = other.getSecretQuestionAnswer();
    if (this$secretQuestionAnswer == null ? other$secretQuestionAnswer != null : !this$secretQuestionAnswer.equals(other$secretQuestionAnswer))
      return false;
    if (isMailMagazineSubscriptionRequestFlag() != other.isMailMagazineSubscriptionRequestFlag()) return false;
    if (isNameChangeEnableFlag() != other.isNameChangeEnableFlag()) return false;
    final Object this$inviteServiceCode = this.getInviteServiceCode();
    final Object other$inviteServiceCode = other.getInviteServiceCode();
    if (this$inviteServiceCode == null ? other$inviteServiceCode != null : !this$inviteServiceCode.equals(other$inviteServiceCode))
      return false;
    final Object this$inviteUserMngNo = this.getInviteUserMngNo();
    final Object other$inviteUserMngNo = other.getInviteUserMngNo();
    if (this$inviteUserMngNo == null ? other$inviteUserMngNo != null : !this$inviteUserMngNo.equals(other$inviteUserMngNo))
      return false;
    final Object this$inviteRelationshipCode = this.getInviteRelationshipCode();
    final Object other$inviteRelationshipCode = other.getInviteRelationshipCode();
    if (this$inviteRelationshipCode == null ? other$inviteRelationshipCode != null : !this$inviteRelationshipCode.equals(other$inviteRelationshipCode))
      return false;
    final Object this$organizationManageCode = this.getOrganizationManageCode();
    final Object other$organizationManageCode = other.getOrganizationManageCode();
    if (this$organizationManageCode == null ? other$organizationManageCode != null : !this$organizationManageCode.equals(other$organizationManageCode))
      return false;
    final Object this$organizationCampaignCode = this.getOrganizationCampaignCode();
    final Object other$organizationCampaignCode = other.getOrganizationCampaignCode();
    if (this$organizationCampaignCode == null ? other$organizationCampaignCode != null : !this$organizationCampaignCode.equals(other$organizationCampaignCode))
      return false;
    final Object this$insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
    final Object other$insuranceEmployeeNumber = other.getInsuranceEmployeeNumber();
    if (this$insuranceEmployeeNumber == null ? other$insuranceEmployeeNumber != null : !this$insuranceEmployeeNumber.equals(other$insuranceEmployeeNumber))
      return false;
    if (isOrganizationService() != other.isOrganizationService()) return false;
    // deepEquals compares the short names slot by slot, nulls included, not by array identity.
    if (!java.util.Arrays.deepEquals(this.getOrganizationShortNames(), other.getOrganizationShortNames()))
      return false;
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order: starting from 1, it multiplies by 59 and
   * then adds each term. Booleans add 79 or 97 and null references add 43, so validationFlag false
   * gives 1*59+97=156 after the first step.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (isValidationFlag() ? 79 : 97);
    final Object $firstName = this.getFirstName();
    result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
    final Object $lastName = this.getLastName();
    result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
    final Object $firstKana = this.getFirstKana();
    result = result * PRIME + ($firstKana == null ? 43 : $firstKana.hashCode());
    final Object $lastKana = this.getLastKana();
    result = result * PRIME + ($lastKana == null ? 43 : $lastKana.hashCode());
    final Object $email = this.getEmail();
    result = result * PRIME + ($email == null ? 43 : $email.hashCode());
    final Object $genderType = this.getGenderType();
    result = result * PRIME + ($genderType == null ? 43 : $genderType.hashCode());
    final Object $birthDate = this.getBirthDate();
    result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
    // The raw prefectureType is hashed, as in equals, so a null prefecture adds 43 rather than the
    // hash of UNKNOWN.
    final Object $prefectureType = this.prefectureType;
    result = result * PRIME + ($prefectureType == null ? 43 : $prefectureType.hashCode());
    result = result * PRIME + Float.floatToIntBits(this.getHeight());
    result = result * PRIME + Float.floatToIntBits(this.getWeight());
    result = result * PRIME + Float.floatToIntBits(this.getObjectiveWeight());
    result = result * PRIME + Float.floatToIntBits(this.getStartWeight());
    final Object $salesRepresentativeCode = this.getSalesRepresentativeCode();
    result = result * PRIME + ($salesRepresentativeCode == null ? 43 : $salesRepresentativeCode.hashCode());
    final Object $versionId = this.getVersionId();
    result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
    final Object $trackingDevice = this.getTrackingDevice();
    result = result * PRIME + ($trackingDevice == null ? 43 : $trackingDevice.hashCode());
    final Object $courseType = this.getCourseType();
    result = result * PRIME + ($courseType == null ? 43 : $courseType.hashCode());
    result = result * PRIME + (isDiabeticFlag() ? 79 : 97);
    result = result * PRIME + (isHeartDiseaseFlag() ? 79 : 97);
    result = result * PRIME + (isHighBloodPressureFlag() ? 79 : 97);
    result = result * PRIME + (isApoplexyFlag() ? 79 : 97);
    result = result * PRIME + (isRenalFailureFlag() ? 79 : 97);
    result = result * PRIME + (isLiverCirrhosisFlag() ? 79 : 97);
    final Object $idNumberType = this.getIdNumberType();
    result = result * PRIME + ($idNumberType == null ? 43 : $idNumberType.hashCode());
    final Object $identificationNo = this.getIdentificationNo();
    result = result * PRIME + ($identificationNo == null ? 43 : $identificationNo.hashCode());
    final Object $serviceType = this.getServiceType();
    result = result * PRIME + ($serviceType == null ? 43 : $serviceType.hashCode());
    final Object $applicationUsageStartDate = this.getApplicationUsageStartDate();
    result = result * PRIME + ($applicationUsageStartDate == null ? 43 : $applicationUsageStartDate.hashCode());
    final Object $enrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
    result = result * PRIME + ($enrolleeCheckCompletionDate == null ? 43 : $enrolleeCheckCompletionDate.hashCode());
    final Object $secretQuestion = this.getSecretQuestion();
    result = result * PRIME + ($secretQuestion == null ? 43 : $secretQuestion.hashCode());
    final Object $secretQuestionAnswer = this.getSecretQuestionAnswer();
    result = result * PRIME + ($secretQuestionAnswer == null ? 43 : $secretQuestionAnswer.hashCode());
    result = result * PRIME + (isMailMagazineSubscriptionRequestFlag() ? 79 : 97);
    result = result * PRIME + (isNameChangeEnableFlag() ? 79 : 97);
    final Object $inviteServiceCode = this.getInviteServiceCode();
    result = result * PRIME + ($inviteServiceCode == null ? 43 : $inviteServiceCode.hashCode());
    final Object $inviteUserMngNo = this.getInviteUserMngNo();
    result = result * PRIME + ($inviteUserMngNo == null ? 43 : $inviteUserMngNo.hashCode());
    final Object $inviteRelationshipCode = this.getInviteRelationshipCode();
    result = result * PRIME + ($inviteRelationshipCode == null ? 43 : $inviteRelationshipCode.hashCode());
    final Object $organizationManageCode = this.getOrganizationManageCode();
    result = result * PRIME + ($organizationManageCode == null ? 43 : $organizationManageCode.hashCode());
    final Object $organizationCampaignCode = this.getOrganizationCampaignCode();
    result = result * PRIME + ($organizationCampaignCode == null ? 43 : $organizationCampaignCode.hashCode());
    final Object $insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
    result = result * PRIME + ($insuranceEmployeeNumber == null ? 43 : $insuranceEmployeeNumber.hashCode());
    result = result * PRIME + (isOrganizationService() ? 79 : 97);
    // deepHashCode hashes the array's contents, which keeps this term consistent with deepEquals
    // in equals.
    result = result * PRIME + java.util.Arrays.deepHashCode(this.getOrganizationShortNames());
    return result;
  }

  /**
   * Lists every instance field by name, including the raw prefectureType and the stored secret
   * question answer and identification number. deepToString prints the short names' contents, with
   * null for empty slots.
   */
  public String toString() {
    return "UserProfileModel(validationFlag=" + isValidationFlag() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", firstKana=" + this.getFirstKana() + ", lastKana=" + this.getLastKana() + ", email=" + this.getEmail() + ", genderType=" + this.getGenderType() + ", birthDate=" + this.getBirthDate() + ", prefectureType=" + this.prefectureType + ", height=" + this.getHeight() + ", weight=" + this.getWeight() + ", objectiveWeight=" + this.getObjectiveWeight() + ", startWeight=" + this.getStartWeight() + ", salesRepresentativeCode=" + this.getSalesRepresentativeCode() + ", versionId=" + this.getVersionId() + ", trackingDevice=" + this.getTrackingDevice() + ", courseType=" + this.getCourseType() + ", diabeticFlag=" + isDiabeticFlag() + ", heartDiseaseFlag=" + isHeartDiseaseFlag() + ", highBloodPressureFlag=" + isHighBloodPressureFlag() + ", apoplexyFlag=" + isApoplexyFlag() + ", renalFailureFlag=" + isRenalFailureFlag() + ", liverCirrhosisFlag=" + isLiverCirrhosisFlag() + ", idNumberType=" + this.getIdNumberType() + ", identificationNo=" + this.getIdentificationNo() + ", serviceType=" + this.getServiceType() + ", applicationUsageStartDate=" + this.getApplicationUsageStartDate() + ", enrolleeCheckCompletionDate=" + this.getEnrolleeCheckCompletionDate() + ", secretQuestion=" + this.getSecretQuestion() + ", secretQuestionAnswer=" + this.getSecretQuestionAnswer() + ", mailMagazineSubscriptionRequestFlag=" + isMailMagazineSubscriptionRequestFlag() + ", nameChangeEnableFlag=" + isNameChangeEnableFlag() + ", inviteServiceCode=" + this.getInviteServiceCode() + ", inviteUserMngNo=" + this.getInviteUserMngNo() + ", inviteRelationshipCode=" + this.getInviteRelationshipCode() + ", organizationManageCode=" + this.getOrganizationManageCode() + ", organizationCampaignCode=" + this.getOrganizationCampaignCode() + ", insuranceEmployeeNumber=" + this.getInsuranceEmployeeNumber() + ", organizationService=" + isOrganizationService() + ", organizationShortNames=" + java.util.Arrays.deepToString(this.getOrganizationShortNames()) + ")";
  }
}
