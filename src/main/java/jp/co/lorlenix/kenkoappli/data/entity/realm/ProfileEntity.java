/*
 * Holds one user profile as a Realm object: gender code, height, weights, birth and usage-start
 * dates, service type code, insurance employee number, an organization flag and a list of
 * organization short names. The public constructors accept a ProfileModel, a UserProfileModel, a
 * CA002Result or raw values. They convert date strings with DateUtils.toDate and service types to
 * their codes. All of them end in one private constructor that sets every field. getShortNames
 * hands out a copy of the stored list, and equals, hashCode and toString all read the names
 * through it. copyObject merges another entity into this one, skipping null values for most
 * fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProfileEntityRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

import lombok.Getter;
import lombok.Setter;

/**
 * The boxed fields (Integer, Float, Date, String) may hold null, and copyObject reads a null there
 * as nothing to copy.
 */
public class ProfileEntity extends RealmObject
        implements ProfileEntityRealmProxyInterface
{
    @Getter
    @Setter
    private Integer genderCode;

    @Getter
    @Setter
    private Float height;

    @Getter
    @Setter
    private Float weight;

    @Getter
    @Setter
    private Float objectiveWeight;

    @Getter
    @Setter
    private Date birthDate;

    @Getter
    @Setter
    private String serviceType;

    @Getter
    @Setter
    private Date applicationUsageStartDate;

    @Getter
    @Setter
    private String insuranceEmployeeNumber;

    /**
     * Primitive, so it defaults to false and is never null; equals compares it with != and
     * hashCode maps true to 79 and false to 97.
     */
    @Getter
    @Setter
    private boolean organizationService;

    /**
     * Has no Lombok accessors; reads go through getShortNames, which returns a copy, and writes go
     * through realmSet$shortNames or copyObject.
     */
    private RealmList<String> shortNames;

    /**
     * Builds a new RealmList with the given names in the same order, so the entity does not hold
     * the caller's List object.
     */
    private static RealmList<String> toRealmList(
            List<String> shortNames)
    {
        final RealmList<String> result = new RealmList<>();
        result.addAll(shortNames);
        return result;
    }

    /**
     * Default for the constructor that takes no short names, so such a profile holds five null
     * entries rather than an empty list, and equals compares those entries as well.
     */
    private static final String[] NULL_ORG_SHORT_NAMES = new String[]
            {null, null, null, null, null};

    /**
     * Leaves every field at its default: boxed fields and shortNames null, organizationService
     * false.
     */
    public ProfileEntity()
    {
    }

    /**
     * Converts both date strings with DateUtils.toDate and wraps the array's elements, in order,
     * in a new RealmList before delegating.
     */
    public ProfileEntity(Integer genderCode, Float height, Float weight,
                         Float objectiveWeight, String birthDate, String serviceType,
                         String applicationUsageStartDate, String insuranceEmployeeNumber,
                         boolean organizationService, String[] orgShortNames)
    {
        this(genderCode, height, weight, objectiveWeight, DateUtils.toDate(birthDate),
                serviceType, DateUtils.toDate(applicationUsageStartDate),
                insuranceEmployeeNumber, organizationService,
                new RealmList<>(orgShortNames));
    }

    /**
     * Same as the array form, but passes NULL_ORG_SHORT_NAMES, so the stored list has exactly five
     * null entries.
     */
    public ProfileEntity(Integer genderCode, Float height, Float weight,
                         Float objectiveWeight, String birthDate, String serviceType,
                         String applicationUsageStartDate, String insuranceEmployeeNumber,
                         boolean organizationService)
    {
        this(genderCode, height, weight, objectiveWeight, birthDate, serviceType,
                applicationUsageStartDate, insuranceEmployeeNumber, organizationService,
                NULL_ORG_SHORT_NAMES);
    }

    /**
     * Stores the service type as the code from getServiceType().getCode(), and copies the
     * organization short names into a new RealmList through toRealmList.
     */
    public ProfileEntity(ProfileModel profileModel)
    {
        this(profileModel.getGenderCode(),
                profileModel.getHeight(),
                profileModel.getWeight(),
                profileModel.getObjectiveWeight(),
                profileModel.getBirthDate(),
                profileModel.getServiceType().getCode(),
                profileModel.getApplicationUsageStartDate(),
                profileModel.getInsuranceEmployeeNumber(),
                profileModel.isOrganizationService(),
                toRealmList(profileModel.getOrganizationShortNames()));
    }

    /**
     * Gender comes from getGenderType().getCode(); a null service type becomes a null serviceType
     * code.
     */
    public ProfileEntity(UserProfileModel userModel)
    {
        this(userModel.getGenderType().getCode(),
                userModel.getHeight(),
                userModel.getWeight(),
                userModel.getObjectiveWeight(),
                userModel.getBirthDate(),
                (userModel.getServiceType() == null) ? null : userModel.getServiceType().getCode(),
                userModel.getApplicationUsageStartDate(),
                userModel.getInsuranceEmployeeNumber(),
                userModel.isOrganizationService(),
                userModel.getOrganizationShortNames());
    }

    /**
     * The source names differ from the field names. getHealthInsuranceEmployeeNumber feeds
     * insuranceEmployeeNumber, isOrganizationServiceUseFlag feeds organizationService, and
     * getOrgShortNames feeds shortNames.
     */
    public ProfileEntity(CA002Result result)
    {
        this(result.getGenderCode(),
                result.getHeight(),
                result.getWeight(),
                result.getObjectiveWeight(),
                result.getBirthDate(),
                result.getServiceType(),
                result.getApplicationUsageStartDate(),
                result.getHealthInsuranceEmployeeNumber(),
                result.isOrganizationServiceUseFlag(),
                result.getOrgShortNames());
    }

    /**
     * コンストラクタ。
     */
    private ProfileEntity(Integer genderCode, Float height, Float weight,
                         Float objectiveWeight, Date birthDate, String serviceType,
                         Date applicationUsageStartDate, String insuranceEmployeeNumber,
                         boolean organizationService, RealmList<String> shortNames)
    {
        // Each public constructor ends here, and each field is set from its argument as given, so
        // a null argument is stored as null.
        setGenderCode(genderCode);
        setHeight(height);
        setWeight(weight);
        setObjectiveWeight(objectiveWeight);
        setBirthDate(birthDate);
        setServiceType(serviceType);
        setApplicationUsageStartDate(applicationUsageStartDate);
        setInsuranceEmployeeNumber(insuranceEmployeeNumber);
        setOrganizationService(organizationService);
        // shortNames has no Lombok setter, so the interface setter stores the list reference
        // directly.
        realmSet$shortNames(shortNames);
    }

    /**
     * Returns a new ArrayList with the same elements in the same order, so changes made by the
     * caller never reach the stored list. If shortNames is null, as after the no-argument
     * constructor, the ArrayList constructor throws NullPointerException.
     */
    public final List<String> getShortNames()
    {
        return new ArrayList<>(this.shortNames);
    }


    // region generated

    protected boolean canEqual(final Object other)
    {
        // equals calls this on the other object, so a subclass that overrides it can refuse
        // equality and keep equals symmetric.
        return other instanceof ProfileEntity;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof ProfileEntity))
        {
            return false;
        }
        final ProfileEntity other1 = (ProfileEntity) other;
        if (!other1.canEqual(this))
        {
            return false;
        }
        // Each boxed field is compared null-safely: two nulls match, and a null never matches a
        // non-null. Otherwise the type's equals decides: Float.equals treats NaN as equal to NaN
        // and 0.0f as different from -0.0f, and Date.equals compares millisecond times.
        final Object this$genderCode = this.getGenderCode();
        final Object other$genderCode = other1.getGenderCode();
        if (this$genderCode == null ? other$genderCode != null :
                !this$genderCode.equals(other$genderCode))
        {
            return false;
        }
        final Object this$height = this.getHeight();
        final Object other$height = other1.getHeight();
        if (this$height == null ? other$height != null :
                !this$height.equals(other$height))
        {
            return false;
        }
        final Object this$weight = this.getWeight();
        final Object other$weight = other1.getWeight();
        if (this$weight == null ? other$weight != null :
                !this$weight.equals(other$weight))
        {
            return false;
        }
        final Object this$objectiveWeight = this.getObjectiveWeight();
        final Object other$objectiveWeight = other1.getObjectiveWeight();
        if (this$objectiveWeight == null ? other$objectiveWeight != null :
                !this$objectiveWeight.equals(other$objectiveWeight))
        {
            return false;
        }
        final Object this$birthDate = this.getBirthDate();
        final Object other$birthDate = other1.getBirthDate();
        if (this$birthDate == null ? other$birthDate != null :
                !this$birthDate.equals(other$birthDate))
        {
            return false;
        }
        final Object this$serviceType = this.getServiceType();
        final Object other$serviceType = other1.getServiceType();
        if (this$serviceType == null ? other$serviceType != null :
                !this$serviceType.equals(other$serviceType))
        {
            return false;
        }
        final Object this$applicationUsageStartDate = this.getApplicationUsageStartDate();
        final Object other$applicationUsageStartDate = other1.getApplicationUsageStartDate();
        if (this$applicationUsageStartDate == null ?
                other$applicationUsageStartDate != null :
                !this$applicationUsageStartDate.equals(other$applicationUsageStartDate))
        {
            return false;
        }
        final Object this$insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        final Object other$insuranceEmployeeNumber = other1.getInsuranceEmployeeNumber();
        if (this$insuranceEmployeeNumber == null ?
                other$insuranceEmployeeNumber != null :
                !this$insuranceEmployeeNumber.equals(other$insuranceEmployeeNumber))
        {
            return false;
        }
        if (this.isOrganizationService() != other1.isOrganizationService())
        {
            return false;
        }
        // Compares the copied lists, so order and every element, including null entries, must
        // match; five null names never equal an empty list.
        final Object this$shortNames = this.getShortNames();
        final Object other$shortNames = other1.getShortNames();
        if (this$shortNames == null ? other$shortNames != null :
                !this$shortNames.equals(other$shortNames))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in the same order equals checks them, so equal entities get equal
        // hashes; each step multiplies by 59 and adds the field's hash, or 43 for null.
        final int PRIME = 59;
        int result = 1;
        final Object $genderCode = this.getGenderCode();
        // Worked start: with genderCode null the result becomes 1 * 59 + 43 = 102, and with
        // genderCode 2 it becomes 1 * 59 + 2 = 61.
        result = result * PRIME + ($genderCode == null ? 43 : $genderCode.hashCode());
        final Object $height = this.getHeight();
        result = result * PRIME + ($height == null ? 43 : $height.hashCode());
        final Object $weight = this.getWeight();
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        final Object $objectiveWeight = this.getObjectiveWeight();
        result = result * PRIME +
                ($objectiveWeight == null ? 43 : $objectiveWeight.hashCode());
        final Object $birthDate = this.getBirthDate();
        result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
        final Object $serviceType = this.getServiceType();
        result = result * PRIME + ($serviceType == null ? 43 : $serviceType.hashCode());
        final Object $applicationUsageStartDate = this.getApplicationUsageStartDate();
        result = result * PRIME + ($applicationUsageStartDate == null ? 43 :
                                   $applicationUsageStartDate.hashCode());
        final Object $insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        result = result * PRIME + ($insuranceEmployeeNumber == null ? 43 :
                                   $insuranceEmployeeNumber.hashCode());
        // The flag adds 79 when true and 97 when false instead of its own hash.
        result = result * PRIME + (this.isOrganizationService() ? 79 : 97);
        final Object $shortNames = this.getShortNames();
        // getShortNames returns a list or throws, never null, so the list's order-dependent hash
        // is always used; an empty list hashes to 1.
        result = result * PRIME + ($shortNames == null ? 43 : $shortNames.hashCode());
        return result;
    }

    /**
     * Merges in place. The first seven fields are copied only when the source value is non-null,
     * so a null there keeps this entity's current value. The insurance employee number and
     * organization flag are always overwritten, so a null number in the source clears the one held
     * here.
     */
    public final void copyObject(ProfileEntity entity)
    {
        Integer genderCode = entity.getGenderCode();
        if (genderCode != null)
            setGenderCode(genderCode);

        Float height = entity.getHeight();
        if (height != null)
            setHeight(height);

        Float weight = entity.getWeight();
        if (weight != null)
            setWeight(weight);

        Float objectiveWeight = entity.getObjectiveWeight();
        if (objectiveWeight != null)
            setObjectiveWeight(objectiveWeight);

        Date birthDate = entity.getBirthDate();
        if (birthDate != null)
            setBirthDate(birthDate);

        String serviceType = entity.getServiceType();
        if (serviceType != null)
            setServiceType(serviceType);

        Date applicationUsageStartDate = entity.getApplicationUsageStartDate();
        if (applicationUsageStartDate != null)
            setApplicationUsageStartDate(applicationUsageStartDate);

        this.setInsuranceEmployeeNumber(entity.realmGet$insuranceEmployeeNumber());

        this.setOrganizationService(entity.realmGet$organizationService());

        // Empties and refills this entity's own list rather than replacing it, so the list must
        // already be non-null; the source's names arrive in their original order.
        this.realmGet$shortNames().clear();
        this.realmGet$shortNames().addAll(entity.realmGet$shortNames());
    }

    public String toString()
    {
        return "ProfileEntity(genderCode=" +
                this.getGenderCode() +
                ", height=" +
                this.getHeight() +
                ", weight=" +
                this.getWeight() +
                ", objectiveWeight=" +
                this.getObjectiveWeight() +
                ", birthDate=" +
                this.getBirthDate() +
                ", serviceType=" +
                this.getServiceType() +
                ", applicationUsageStartDate=" +
                this.getApplicationUsageStartDate() +
                ", insuranceEmployeeNumber=" +
                this.getInsuranceEmployeeNumber() +
                ", organizationService=" +
                this.isOrganizationService() +
                ", shortNames=" +
                this.getShortNames() +
                ")";
    }

    // endregion

    @Override
    public Integer realmGet$genderCode()
    {
        // Each realmGet$/realmSet$ method implements ProfileEntityRealmProxyInterface by reading
        // or writing the matching field. The private constructor and copyObject call them for
        // fields without Lombok accessors.
        return this.genderCode;
    }

    @Override
    public Float realmGet$height()
    {
        return this.height;
    }

    @Override
    public Float realmGet$weight()
    {
        return this.weight;
    }

    @Override
    public Float realmGet$objectiveWeight()
    {
        return this.objectiveWeight;
    }

    @Override
    public Date realmGet$birthDate()
    {
        return this.birthDate;
    }

    @Override
    public String realmGet$serviceType()
    {
        return this.serviceType;
    }

    @Override
    public Date realmGet$applicationUsageStartDate()
    {
        return this.applicationUsageStartDate;
    }

    @Override
    public String realmGet$insuranceEmployeeNumber()
    {
        return this.insuranceEmployeeNumber;
    }

    @Override
    public boolean realmGet$organizationService()
    {
        return this.organizationService;
    }

    @Override
    public RealmList<String> realmGet$shortNames()
    {
        return this.shortNames;
    }

    @Override
    public void realmSet$genderCode(final Integer genderCode)
    {
        this.genderCode = genderCode;
    }

    @Override
    public void realmSet$height(final Float height)
    {
        this.height = height;
    }

    @Override
    public void realmSet$weight(final Float weight)
    {
        this.weight = weight;
    }

    @Override
    public void realmSet$objectiveWeight(final Float objectiveWeight)
    {
        this.objectiveWeight = objectiveWeight;
    }

    @Override
    public void realmSet$birthDate(final Date birthDate)
    {
        this.birthDate = birthDate;
    }

    @Override
    public void realmSet$serviceType(final String serviceType)
    {
        this.serviceType = serviceType;
    }

    @Override
    public void realmSet$applicationUsageStartDate(final Date applicationUsageStartDate)
    {
        this.applicationUsageStartDate = applicationUsageStartDate;
    }

    @Override
    public void realmSet$insuranceEmployeeNumber(final String insuranceEmployeeNumber)
    {
        this.insuranceEmployeeNumber = insuranceEmployeeNumber;
    }

    @Override
    public void realmSet$organizationService(final boolean organizationService)
    {
        this.organizationService = organizationService;
    }

    @Override
    public void realmSet$shortNames(final RealmList<String> shortNames)
    {
        // Keeps the given reference itself, so later changes to that list object show up in this
        // entity.
        this.shortNames = shortNames;
    }
}
