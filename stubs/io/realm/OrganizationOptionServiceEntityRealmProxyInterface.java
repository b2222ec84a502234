// Stand-in for the accessor interface that Realm generates for OrganizationOptionServiceEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

public interface OrganizationOptionServiceEntityRealmProxyInterface {

    String realmGet$serviceCd();
    void realmSet$serviceCd(String serviceCd);
    String realmGet$serviceUrl();
    void realmSet$serviceUrl(String serviceUrl);
}
