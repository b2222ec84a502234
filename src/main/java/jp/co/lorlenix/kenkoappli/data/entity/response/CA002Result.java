package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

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
    @c_2("firstName")
    @a_2
    private String firstName;

    /**
     * 姓
     */
    @c_2("lastName")
    @a_2
    private String lastName;

    /**
     * フリガナ（名）
     */
    @c_2("firstKana")
    @a_2
    private String firstKana;
    /**
     * フリガナ（姓）
     */
    @c_2("lastKana")
    @a_2
    private String lastKana;

    /**
     * e-mail
     */
    @c_2("email")
    @a_2
    private String email;

    /**
     * 性別
     */
    @c_2("genderCode")
    @a_2
    private Integer genderCode;
    /**
     * 生年月日
     */
    @c_2("birthDate")
    @a_2
    private String birthDate;
    /**
     * 都道府県
     */
    @c_2("prefectureCode")
    @a_2
    private String prefectureCode;

    /**
     * 身長
     */
    @c_2("height")
    @a_2
    private Float height;

    /**
     * 体重
     */
    @c_2("weight")
    @a_2
    private Float weight;

    /**
     * 目標体重
     */
    @c_2("objectiveWeight")
    @a_2
    private Float objectiveWeight;
    /**
     * 開始時体重
     */
    @c_2("startWeight")
    @a_2
    private Float startWeight;
    /**
     * 営業担当者コード
     */
    @c_2("salesRepresentativeCode")
    @a_2
    private String salesRepresentativeCode;
    /**
     * バージョン
     */
    @c_2("versionId")
    @a_2
    private Integer versionId;

    /**
     * コース区分
     */
    @c_2("courseType")
    @a_2
    private String courseType;
    /**
     * 糖尿病フラグ
     */
    @c_2("diabeticFlag")
    @a_2
    private boolean diabeticFlag;
    /**
     * 心臓病フラグ
     */
    @c_2("heartDiseaseFlag")
    @a_2
    private boolean heartDiseaseFlag;
    /**
     * 高血圧フラグ
     */
    @c_2("highBloodPressureFlag")
    @a_2
    private boolean highBloodPressureFlag;
    /**
     * 脳卒中フラグ
     */
    @c_2("apoplexyFlag")
    @a_2
    private boolean apoplexyFlag;
    /**
     * 腎不全フラグ
     */
    @c_2("renalFailureFlag")
    @a_2
    private boolean renalFailureFlag;
    /**
     * 肝硬変フラグ
     */
    @c_2("liverCirrhosisFlag")
    @a_2
    private boolean liverCirrhosisFlag;
    /**
     * 本人確認種類
     */
    @c_2("identificationNoType")
    @a_2
    private String identificationNoType;

    /**
     * 本人確認番号
     */
    @c_2("identificationNo")
    @a_2
    private String identificationNo;

    /**
     * サービス形態
     */
    @c_2("serviceType")
    @a_2
    private String serviceType;

    /**
     * 利用開始日
     *
     */
    @c_2("applicationUsageStartDate")
    @a_2
    private String applicationUsageStartDate;

    /**
     * 加入者確認完了日
     */
    @c_2("enrolleeCheckCompletionDate")
    @a_2
    private String enrolleeCheckCompletionDate;

    /**
     * 氏名変更可能かどうか
     */
    @c_2("nameChangeEnableFlag")
    @a_2
    private boolean nameChangeEnableFlag;

    /**
     * 招待サービスコード
     */
    @c_2("inviteServiceCode")
    @a_2
    private String inviteServiceCode;

    /**
     * 招待ユーザ管理番号
     */
    @c_2("inviteUserMngNo")
    @a_2
    private String inviteUserMngNo;

    /**
     * 招待関係コード
     */
    @c_2("inviteRelationshipCode")
    @a_2
    private String inviteRelationshipCode;

    /**
     * 秘密の質問
     */
    @c_2("secretQuestionCode")
    @a_2
    private String secretQuestionCode;

    /**
     * 秘密の質問の答え
     */
    @c_2("secretQuestionAnswer")
    @a_2
    private String secretQuestionAnswer;

    /**
     * メールマガジン送付希望フラグ
     */
    @c_2("mailMagazineSubscriptionRequestFlag")
    @a_2
    private boolean mailMagazineSubscriptionRequestFlag;

    /**
     * 団体管理コード
     */
    @c_2("organizationManageCode")
    @a_2
    private String organizationManageCode;

    /**
     * 団体キャンペーンコード
     */
    @c_2("organizationCampaignCode")
    @a_2
    private String organizationCampaignCode;

    /**
     * 健保保険者番号
     */
    @c_2("healthInsuranceEmployeeNumber")
    @a_2
    private String healthInsuranceEmployeeNumber;

    /**
     * 団体サービス利用フラグ（健保フラグ）
     */
    @c_2("organizationServiceUseFlag")
    @a_2
    private boolean organizationServiceUseFlag;

    /**
     * 団体略称１
     */
    @c_2("organizationShortName1")
    @a_2
    private String organizationShortName1;
    /**
     * 団体略称２
     */
    @c_2("organizationShortName2")
    @a_2
    private String organizationShortName2;
    /**
     * 団体略称３
     */
    @c_2("organizationShortName3")
    @a_2
    private String organizationShortName3;
    /**
     * 団体略称４
     */
    @c_2("organizationShortName4")
    @a_2
    private String organizationShortName4;
    /**
     * 団体略称５
     */
    @c_2("organizationShortName5")
    @a_2
    private String organizationShortName5;

    /**
     * Gathers organizationShortName1 through organizationShortName5 into a new five-element array,
     * in that numeric order, so index 0 holds organizationShortName1 and index 4 holds
     * organizationShortName5. The length is always 5, whatever the response carried: a name absent
     * from the JSON stays null in its slot rather than being dropped, so callers must skip or
     * handle null entries themselves, and positions never shift. For example, if only
     * organizationShortName1 and organizationShortName3 are present, the result is {name1, null,
     * name3, null, null}. A new array is built on every call, so a caller writing into it does not
     * change the fields. If another short-name field is added, it must also be appended here or it
     * will never reach callers.
     */
    public String[] getOrgShortNames(){
        // Because the disease, subscription and organization flags are primitive boolean, a
        // missing key reads as false and cannot be told apart from an explicit false; the Integer
        // and Float fields stay null instead.
        String[] res = {organizationShortName1,organizationShortName2,organizationShortName3,organizationShortName4,organizationShortName5};
        return res;
    }

}
