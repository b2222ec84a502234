/*
 * Holds the organization's short and formal names, the user's name, the sets of services and
 * optional features, average steps, health status, a notification count, one convenience content
 * entry and a cache expiry. One constructor rebuilds the model from a cached OrganizationTopEntity
 * and keeps that entity's stored expiry. The other builds it from a CA175Result and sets a fresh
 * expiry through DateUtils. Both convert code values with HealthCondition.fromCode and
 * MealType.fromCode. Lookups search the two service sets, and only hasOptionService checks the
 * expiry first.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.code.HealthCondition;
import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.code.MealType;
import jp.co.lorlenix.kenkoappli.code.OishiKenkoType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Service;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 組織トップ情報Model
 */
@Accessors(prefix = "m")
@Data
public final class OrganizationTopModel {
    /**
     * The sizes are fixed at two short names and five formal names. The cache constructor fills
     * them in order, so a source with fewer entries leaves the trailing slots null. The API
     * constructor writes every slot.
     */
    private final String mShortNames[] = new String[2];
    private final String mFormalNames[] = new String[5];
    private final String mLastName;
    private final String mFirstName;
    /**
     * These are hash sets, so iteration order is unspecified and elements that equals treats as
     * equal are kept once. The lookups below return the first match in that order.
     */
    private final Collection<OrganizationService> mServices = new HashSet<>();
    private final Collection<OptionalService> mOptionServices = new HashSet<>();
    private final int mOrganizationAverageStep;
    private final String mLastMedicalCheckupYear;
    private final HealthCondition mHealthType;
    private final String mHealthTypeName;
    private final boolean mHealthTarget;
    private final boolean mDiseaseRiskCheckResult;
    private final int mNewNotificationCount;
    private final String mContentsId;
    private final String mThumbnailImageName;
    private final String mTitle;
    private final MealType mMealType;
    private final Calendar mMenuSwitchDate;
    private final String mFileName;
    private final int mTypeCode;
    /**
     * This is the instant isCacheValid compares against. It comes from the cache, or is newly set
     * when the model is built from the API.
     */
    private final Calendar mCacheExpireDate;

    /**
     * Realmから読み込むコンストラクタ
     * @param organizationTopEntity Realmキャッシュ
     */
    public OrganizationTopModel(OrganizationTopEntity organizationTopEntity) {
        // Index i is shared by both copy loops and reset between them. The entity must hold at
        // most two short names and five formal names; a longer list makes the assignment throw
        // ArrayIndexOutOfBoundsException.
        int i = 0;
        for (final String s : organizationTopEntity.getShortNames()) {
            mShortNames[i++] = s;
        }
        i = 0;
        for (final String s : organizationTopEntity.getFormalNames()) {
            mFormalNames[i++] = s;
        }
        mLastName = organizationTopEntity.getLastName();
        mFirstName = organizationTopEntity.getFirstName();
        // Each cached entity is wrapped in a model. The lists are iterated directly, so the entity
        // must return non-null lists.
        for (final OrganizationServiceEntity e : organizationTopEntity.getServices()) {
            final OrganizationService organizationService = new OrganizationService(e);
            mServices.add(organizationService);
        }
        for (final OrganizationOptionServiceEntity e : organizationTopEntity.getOptionServices()) {
            final OptionalService optionalService = new OptionalService(e);
            mOptionServices.add(optionalService);
        }
        mOrganizationAverageStep = organizationTopEntity.getOrganizationAverageStep();
        mLastMedicalCheckupYear = organizationTopEntity.getLastMedicalCheckupYear();
        mHealthType = HealthCondition.fromCode(organizationTopEntity.getHealthType());
        mHealthTypeName = organizationTopEntity.getHealthTypeName();
        mHealthTarget = organizationTopEntity.isHealthTarget();
        mDiseaseRiskCheckResult = organizationTopEntity.isDiseaseRiskCheckResult();
        mNewNotificationCount = organizationTopEntity.getNotificationCount();
        mContentsId = organizationTopEntity.getConvenienceContentsId();
        mThumbnailImageName = organizationTopEntity.getConvenienceThumbnailImageName();
        mTitle = organizationTopEntity.getConvenienceTitle();
        mMealType = MealType.fromCode(organizationTopEntity.getConvenienceMealType());
        final Date menuSwitchDate = organizationTopEntity.getConvenienceMenuSwitchDate();
        // The switch date is optional in the cache, so a missing one becomes a null Calendar
        // instead of being converted.
        if (menuSwitchDate != null) {
            mMenuSwitchDate = DateUtils.toCalendar(menuSwitchDate);
        } else {
            mMenuSwitchDate = null;
        }
        mFileName = organizationTopEntity.getFileName();
        mTypeCode = organizationTopEntity.getTypeCode();
        // This keeps the expiry saved with the cache rather than setting a new one, so reloading
        // from the cache does not extend the data's lifetime.
        mCacheExpireDate = DateUtils.toCalendar(organizationTopEntity.getCacheExpireDate());
    }

    /**
     * API通信結果から生成するコンストラクタ
     * @param result API通信結果
     */
    public OrganizationTopModel(CA175Result result) {
        // Constructs the object.
        mShortNames[0] = result.getOrganizationShortName1();
        // Names are copied slot by slot from the numbered getters, so every array position is
        // written even when its value is null.
        mShortNames[1] = result.getOrganizationShortName2();
        mFormalNames[0] = result.getOrganizationFormalName1();
        mFormalNames[1] = result.getOrganizationFormalName2();
        mFormalNames[2] = result.getOrganizationFormalName3();
        mFormalNames[3] = result.getOrganizationFormalName4();
        mFormalNames[4] = result.getOrganizationFormalName5();
        mLastName = result.getLastName();
        mFirstName = result.getFirstName();
        final List<CA175Service> services = result.getServices();
        // A null service list leaves the set empty, and findService then returns null for every
        // type.
        if (services != null) {
            for (final CA175Service service : services) {
                mServices.add(new OrganizationService(service));
            }
        }
        final List<CA175OptionService> optionServices = result.getOptionServices();
        if (optionServices != null) {
            for (final CA175OptionService optionService : optionServices) {
                mOptionServices.add(new OptionalService(optionService));
            }
        }
        mOrganizationAverageStep = result.getOrganizationAverageStep();
        mLastMedicalCheckupYear = result.getLastMedicalCheckupYear();
        mHealthType = HealthCondition.fromCode(result.getHealthType());
        mHealthTypeName = result.getHealthTypeName();
        mHealthTarget = result.isHealthTarget();
        mDiseaseRiskCheckResult = result.isDiseaseRiskCheckResult();
        mNewNotificationCount = result.getNewNotificationCount();
        mContentsId = result.getContentsId();
        mThumbnailImageName = result.getThumbnailImageName();
        mTitle = result.getTitle();
        mMealType = MealType.fromCode(result.getMealType());
        // The switch date string is parsed by DateUtils.parseCalendar. What an absent or malformed
        // string yields depends on that helper.
        mMenuSwitchDate = DateUtils.parseCalendar(result.getMenuSwitchDate());
        mFileName = result.getOrganizationFileName();
        mTypeCode = result.getOrganizationTypeCode();
        // Data just fetched from the API gets a new expiry: a fresh Calendar is passed to
        // DateUtils.setCacheExpiry, and isCacheValid later compares against it.
        mCacheExpireDate = DateUtils.newCalendar();
        DateUtils.setCacheExpiry(mCacheExpireDate);
    }

    /**
     * データが有効か評価します。
     * @return 有効期限内なら真、それ以外は偽
     */
    private boolean isCacheValid() {
        // The comparison is delegated to DateUtils.isBeforeExpiry. With the cache constructor the
        // outcome depends on the stored expiry, so a model reloaded from an old cache can already
        // be invalid.
        return DateUtils.isBeforeExpiry(mCacheExpireDate);
    }

    /**
     * 所属種別コード(団体種別コードを{@link jp.co.lorlenix.kenkoappli.code.AffiliationType}の2桁コードにしたもの)
     */
    public String getAffiliationCode() {
        // Zero-pads to at least two digits: type code 3 gives "03", 12 gives "12", and 123 stays
        // "123". Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d", mTypeCode);
    }

    /**
     * 指定したサービス種別のサービスを返します。
     * @param serviceType サービス種別コード
     * @return 見つかった場合はそのインスタンス、それ以外はnull
     */
    public OrganizationService findService(final OishiKenkoType serviceType) {
        // This is a linear scan comparing by reference. If several services share a code, the one
        // returned depends on hash-set order. The cache expiry is not checked here.
        for (final OrganizationService service : mServices) {
            if (service.getServiceCode() == serviceType) {
                return service;
            }
        }
        return null;
    }

    /**
     * 指定したオプション機能の提供有無を調べます。
     * @param optionService オプション機能種別コード
     * @return 提供している場合は真、それ以外は偽
     */
    public boolean hasOptionService(final HealthFeature optionService) {
        // An expired model reports no optional feature at all, even when the set contains it.
        if (!isCacheValid()) {
            // 最終更新から時間が経過している場合は全部無効扱い
            return false;
        }
        for (OptionalService os : mOptionServices) {
            if (optionService == os.getOptionService()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 指定したオプション機能の値を返します。
     * @param optionService オプション機能種別コード
     * @return 値、それ以外はnull
     */
    public String getOptionServiceValue(final HealthFeature optionService) {
        // Returns the service URL of the first matching entry. Unlike hasOptionService, this
        // ignores the expiry, so an expired model still returns values.
        for (OptionalService os : mOptionServices) {
            if (optionService == os.getOptionService()) {
                return os.getServiceUrl();
            }
        }
        return null;
    }
}
