/*
 * Holds one member's profile as read from a JSON response, with Gson filling each field from the
 * key named in its SerializedName annotation. Expose only matters when the Gson instance is built
 * to exclude fields lacking that annotation; every field here carries it, so each is read and
 * written in that mode. Lombok's Data generates getters, setters, equals, hashCode and toString
 * for all fields. A JSON key that is missing or null leaves a boxed Integer, Float or String field
 * null, while the primitive boolean flags stay false, so callers cannot tell an absent flag from
 * an explicit false. The only hand-written method gathers the five organization short-name fields
 * into one array, so callers can loop over them instead of calling five generated getters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 会員情報を表す
 *
 */
@Data
public final class CA002Result {
    /**
     * 名
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;

    /**
     * 姓
     */
    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * フリガナ（名）
     */
    @SerializedName("firstKana")
    @Expose
    private String firstKana;
    /**
     * フリガナ（姓）
     */
    @SerializedName("lastKana")
    @Expose
    private String lastKana;

    /**
     * e-mail
     */
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * 性別
     */
    @SerializedName("genderCode")
    @Expose
    private Integer genderCode;
    /**
     * 生年月日
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    /**
     * 都道府県
     */
    @SerializedName("prefectureCode")
    @Expose
    private String prefectureCode;

    /**
     * 身長
     */
    @SerializedName("height")
    @Expose
    private Float height;

    /**
     * 体重
     */
    @SerializedName("weight")
    @Expose
    private Float weight;

    /**
     * 目標体重
     */
    @SerializedName("objectiveWeight")
    @Expose
    private Float objectiveWeight;
    /**
     * 開始時体重
     */
    @SerializedName("startWeight")
    @Expose
    private Float startWeight;
    /**
     * 営業担当者コード
     */
    @SerializedName("salesRepresentativeCode")
    @Expose
    private String salesRepresentativeCode;
    /**
     * バージョン
     */
    @SerializedName("versionId")
    @Expose
    private Integer versionId;

    /**
     * コース区分
     */
    @SerializedName("courseType")
    @Expose
    private String courseType;
    /**
     * 糖尿病フラグ
     */
    @SerializedName("diabeticFlag")
    @Expose
    private boolean diabeticFlag;
    /**
     * 心臓病フラグ
     */
    @SerializedName("heartDiseaseFlag")
    @Expose
    private boolean heartDiseaseFlag;
    /**
     * 高血圧フラグ
     */
    @SerializedName("highBloodPressureFlag")
    @Expose
    private boolean highBloodPressureFlag;
    /**
     * 脳卒中フラグ
     */
    @SerializedName("apoplexyFlag")
    @Expose
    private boolean apoplexyFlag;
    /**
     * 腎不全フラグ
     */
    @SerializedName("renalFailureFlag")
    @Expose
    private boolean renalFailureFlag;
    /**
     * 肝硬変フラグ
     */
    @SerializedName("liverCirrhosisFlag")
    @Expose
    private boolean liverCirrhosisFlag;
    /**
     * 本人確認種類
     */
    @SerializedName("identificationNoType")
    @Expose
    private String identificationNoType;

    /**
     * 本人確認番号
     */
    @SerializedName("identificationNo")
    @Expose
    private String identificationNo;

    /**
     * サービス形態
     */
    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    /**
     * 利用開始日
     *
     */
    @SerializedName("applicationUsageStartDate")
    @Expose
    private String applicationUsageStartDate;

    /**
     * 加入者確認完了日
     */
    @SerializedName("enrolleeCheckCompletionDate")
    @Expose
    private String enrolleeCheckCompletionDate;

    /**
     * 氏名変更可能かどうか
     */
    @SerializedName("nameChangeEnableFlag")
    @Expose
    private boolean nameChangeEnableFlag;

    /**
     * 招待サービスコード
     */
    @SerializedName("inviteServiceCode")
    @Expose
    private String inviteServiceCode;

    /**
     * 招待ユーザ管理番号
     */
    @SerializedName("inviteUserMngNo")
    @Expose
    private String inviteUserMngNo;

    /**
     * 招待関係コード
     */
    @SerializedName("inviteRelationshipCode")
    @Expose
    private String inviteRelationshipCode;

    /**
     * 秘密の質問
     */
    @SerializedName("secretQuestionCode")
    @Expose
    private String secretQuestionCode;

    /**
     * 秘密の質問の答え
     */
    @SerializedName("secretQuestionAnswer")
    @Expose
    private String secretQuestionAnswer;

    /**
     * メールマガジン送付希望フラグ
     */
    @SerializedName("mailMagazineSubscriptionRequestFlag")
    @Expose
    private boolean mailMagazineSubscriptionRequestFlag;

    /**
     * 団体管理コード
     */
    @SerializedName("organizationManageCode")
    @Expose
    private String organizationManageCode;

    /**
     * 団体キャンペーンコード
     */
    @SerializedName("organizationCampaignCode")
    @Expose
    private String organizationCampaignCode;

    /**
     * 健保保険者番号
     */
    @SerializedName("healthInsuranceEmployeeNumber")
    @Expose
    private String healthInsuranceEmployeeNumber;

    /**
     * 団体サービス利用フラグ（健保フラグ）
     */
    @SerializedName("organizationServiceUseFlag")
    @Expose
    private boolean organizationServiceUseFlag;

    /**
     * 団体略称１
     */
    @SerializedName("organizationShortName1")
    @Expose
    private String organizationShortName1;
    /**
     * 団体略称２
     */
    @SerializedName("organizationShortName2")
    @Expose
    private String organizationShortName2;
    /**
     * 団体略称３
     */
    @SerializedName("organizationShortName3")
    @Expose
    private String organizationShortName3;
    /**
     * 団体略称４
     */
    @SerializedName("organizationShortName4")
    @Expose
    private String organizationShortName4;
    /**
     * 団体略称５
     */
    @SerializedName("organizationShortName5")
    @Expose
    private String organizationShortName5;

    /**
     * Builds a new array on each call, so changing its slots never writes back into this object.
     * Its length is always 5, whatever the response held, and a slot is null wherever the JSON
     * lacked that name or gave null for it. For example, a response carrying only
     * organizationShortName1 as "A" and organizationShortName3 as "C" yields {"A", null, "C",
     * null, null}. Callers must therefore check each slot for null and must not use the array
     * length to count how many names are set. Lombok's Data adds no getter under this name,
     * because no field is called orgShortNames.
     */
    public String[] getOrgShortNames(){
        // The slot order is fixed: index 0 holds organizationShortName1 and index 4 holds
        // organizationShortName5, so a caller reading index i gets the field numbered i + 1.
        // Adding a sixth name field means extending this list as well, or the new field will never
        // appear in the array.
        String[] res = {organizationShortName1,organizationShortName2,organizationShortName3,organizationShortName4,organizationShortName5};
        return res;
    }

}
