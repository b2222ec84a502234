// Stand-in for the accessor interface that Realm generates for StepHistoryEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

import java.util.Date;

public interface StepHistoryEntityRealmProxyInterface {

    float realmGet$calorie();
    void realmSet$calorie(float calorie);
    int realmGet$objectiveValue();
    void realmSet$objectiveValue(int objectiveValue);
    String realmGet$recordingDate();
    void realmSet$recordingDate(String recordingDate);
    int realmGet$step();
    void realmSet$step(int step);
}
