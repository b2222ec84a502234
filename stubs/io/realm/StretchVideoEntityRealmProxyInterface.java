// Stand-in for the accessor interface that Realm generates for StretchVideoEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

import java.util.Date;

public interface StretchVideoEntityRealmProxyInterface {

    Date realmGet$cacheExpireDate();
    void realmSet$cacheExpireDate(Date cacheExpireDate);
    String realmGet$thumbnailUrl();
    void realmSet$thumbnailUrl(String thumbnailUrl);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$videoId();
    void realmSet$videoId(int videoId);
    String realmGet$videoPlayUrl();
    void realmSet$videoPlayUrl(String videoPlayUrl);
    Date realmGet$videoSwitchDate();
    void realmSet$videoSwitchDate(Date videoSwitchDate);
}
