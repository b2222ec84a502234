// Stand-in for the accessor interface that Realm generates for ProfileEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

import java.util.Date;

public interface ProfileEntityRealmProxyInterface {

    Date realmGet$applicationUsageStartDate();
    void realmSet$applicationUsageStartDate(Date applicationUsageStartDate);
    Date realmGet$birthDate();
    void realmSet$birthDate(Date birthDate);
    Integer realmGet$genderCode();
    void realmSet$genderCode(Integer genderCode);
    Float realmGet$height();
    void realmSet$height(Float height);
    String realmGet$insuranceEmployeeNumber();
    void realmSet$insuranceEmployeeNumber(String insuranceEmployeeNumber);
    Float realmGet$objectiveWeight();
    void realmSet$objectiveWeight(Float objectiveWeight);
    boolean realmGet$organizationService();
    void realmSet$organizationService(boolean organizationService);
    String realmGet$serviceType();
    void realmSet$serviceType(String serviceType);
    RealmList<String> realmGet$shortNames();
    void realmSet$shortNames(RealmList<String> shortNames);
    Float realmGet$weight();
    void realmSet$weight(Float weight);
}
