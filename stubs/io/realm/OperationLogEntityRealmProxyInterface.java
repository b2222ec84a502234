// Stand-in for the accessor interface that Realm generates for OperationLogEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

import java.util.Date;

public interface OperationLogEntityRealmProxyInterface {

    String realmGet$eventType();
    void realmSet$eventType(String eventType);
    String realmGet$eventValue();
    void realmSet$eventValue(String eventValue);
    String realmGet$functionName();
    void realmSet$functionName(String functionName);
    String realmGet$objectName();
    void realmSet$objectName(String objectName);
    String realmGet$recordingDate();
    void realmSet$recordingDate(String recordingDate);
    String realmGet$screenName();
    void realmSet$screenName(String screenName);
}
