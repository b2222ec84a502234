/*
 * Builds the profile screen's data from a stored ProfileEntity in a single constructor pass.
 * Lombok adds getters for every field plus value-based equals, hashCode and toString. Only
 * serviceType and organizationService get setters, and three fields are final, so the rest keep
 * the values the entity gave them.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * プロフィール画面データ
 */
@Getter
@EqualsAndHashCode
@ToString
public final class ProfileModel {

    /**
     * 性別
     */
    private int genderCode;

    /**
     * 身長
     */
    private float height;

    /**
     * 体重
     */
    private float weight;

    /**
     * 目標体重
     */
    private float objectiveWeight;

    /**
     * 誕生日
     */
    @Setter(AccessLevel.NONE)
    private Date birthDate;

    /**
     * サービス種類
     */
    @Setter
    private ContractTier serviceType;

    /**
     * アプリ連動日
     */
    private final Date applicationUsageStartDate;

    /**
     * 社員番号
     */
    private final String insuranceEmployeeNumber;

    /**
     * 団体サービス有効フラグ
     */
    @Setter
    private boolean organizationService;

    /**
     * 団体短縮名
     */
    private final List<String> organizationShortNames;

    /**
     * コンストラクタ<br/>
     * RealmModelをDtoに変換
     * @param profileEntity RealmModel　Model
     */
    public ProfileModel(final ProfileEntity profileEntity) {

        // The entity hands back boxed numbers, and unboxing a null would throw, so each of these
        // four values is copied only when present and otherwise stays at its default of 0.
        Integer gender = profileEntity.getGenderCode();
        if(gender!=null) {
            this.genderCode = gender;
        }
        Float height = profileEntity.getHeight();
        if(height!=null) {
            this.height = height;
        }
        Float weight = profileEntity.getWeight();
        if(weight!=null) {
            this.weight = weight;
        }
        Float objectiveWeight = profileEntity.getObjectiveWeight();
        if(objectiveWeight!=null) {
            this.objectiveWeight = objectiveWeight;
        }
        this.birthDate = profileEntity.getBirthDate();
        // The stored code is turned into a ContractTier here, and the field's setter lets the
        // screen replace it afterwards.
        this.serviceType = ContractTier.fromCode(profileEntity.getServiceType());
        this.applicationUsageStartDate = profileEntity.getApplicationUsageStartDate();
        this.insuranceEmployeeNumber = profileEntity.getInsuranceEmployeeNumber();
        this.organizationService = profileEntity.isOrganizationService();
        // The list reference is assigned as returned, with no copy made in this constructor.
        this.organizationShortNames = profileEntity.getShortNames();
    }
}
