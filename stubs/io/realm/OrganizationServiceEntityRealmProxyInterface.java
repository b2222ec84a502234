// Stand-in for the accessor interface that Realm generates for OrganizationServiceEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

import java.util.Date;

public interface OrganizationServiceEntityRealmProxyInterface {

    Date realmGet$endDate();
    void realmSet$endDate(Date endDate);
    String realmGet$serviceCd();
    void realmSet$serviceCd(String serviceCd);
    Date realmGet$startDate();
    void realmSet$startDate(Date startDate);
}
