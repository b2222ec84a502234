/*
 * Immutable Gson response model holding a user's organization names and personal name, lists of
 * services and option services, an organization step average, checkup and health-classification
 * data, a notification count, one content item, meal settings, and an organization file name and
 * type code. Gson fills the final fields by reflection from the JSON keys named in each
 * annotation. Lombok supplies the all-field constructor, getters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated constructor takes every field in declaration order, so moving or inserting a field
 * silently changes which argument lands where for any code that builds this by hand. Equality
 * compares all fields, and compares both lists with List.equals, so element order matters. A key
 * missing from the JSON leaves a String or List null and an int or boolean at 0 or false, so
 * organizationAverageStep, newNotificationCount, organizationTypeCode and the two flags cannot
 * tell an absent key from zero or false. Years and dates stay unparsed strings.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class CA175Result {

    /** 所属組織短縮名称1 */
    @Expose
    @SerializedName("organizationShortName1")
    private final String organizationShortName1;

    /** 所属組織短縮名称2 */
    @Expose
    @SerializedName("organizationShortName2")
    private final String organizationShortName2;

    /** 所属組織正式名称1 */
    @Expose
    @SerializedName("organizationFormalName1")
    private final String organizationFormalName1;

    /** 所属組織正式名称2 */
    @Expose
    @SerializedName("organizationFormalName2")
    private final String organizationFormalName2;

    /** 所属組織正式名称3 */
    @Expose
    @SerializedName("organizationFormalName3")
    private final String organizationFormalName3;

    /** 所属組織正式名称4 */
    @Expose
    @SerializedName("organizationFormalName4")
    private final String organizationFormalName4;

    /** 所属組織正式名称5 */
    @Expose
    @SerializedName("organizationFormalName5")
    private final String organizationFormalName5;

    /** 姓 */
    @Expose
    @SerializedName("lastName")
    private final String lastName;

    /** 名 */
    @Expose
    @SerializedName("firstName")
    private final String firstName;

    /** サービス情報配列 */
    @Expose
    @SerializedName("services")
    private final List<CA175Service> services;

    /** オプションサービス情報配列 */
    @Expose
    @SerializedName("optionServices")
    private final List<CA175OptionService> optionServices;

    /** 組織平均歩数 */
    @Expose
    @SerializedName("organizationAverageStep")
    private final int organizationAverageStep;

    /** 前回健診年 */
    @Expose
    @SerializedName("lastMedicalCheckupYear")
    private final String lastMedicalCheckupYear;

    /** 健康管理分類 */
    @Expose
    @SerializedName("healthType")
    private final String healthType;

    /** 健康管理分類名称 */
    @Expose
    @SerializedName("healthTypeName")
    private final String healthTypeName;

    /** 健康対象フラグ */
    @Expose
    @SerializedName("healthTarget")
    private final boolean healthTarget;

    /** 疾病リスクチェック結果有無 */
    @Expose
    @SerializedName("diseaseRiskCheckResult")
    private final boolean diseaseRiskCheckResult;

    /** 新着お知らせ数 */
    @Expose
    @SerializedName("newNotificationCount")
    private final int newNotificationCount;

    /** コンテンツID */
    @Expose
    @SerializedName("contentsId")
    private final String contentsId;

    /** サムネイル画像名 */
    @Expose
    @SerializedName("thumbnailImageName")
    private final String thumbnailImageName;

    /** コンテンツタイトル */
    @Expose
    @SerializedName("title")
    private final String title;

    /** 献立タイプ */
    @Expose
    @SerializedName("mealType")
    private final String mealType;

    /** 献立切替日 */
    @Expose
    @SerializedName("menuSwitchDate")
    private final String menuSwitchDate;

    /** 組織ファイル名 */
    @Expose
    @SerializedName("organizationFileName")
    private final String organizationFileName;

    /** 組織区分番号 */
    @Expose
    @SerializedName("organizationTypeCode")
    private final int organizationTypeCode;
}
