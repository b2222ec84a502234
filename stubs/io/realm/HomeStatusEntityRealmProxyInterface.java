// Stand-in for the accessor interface that Realm generates for HomeStatusEntity: the realmGet$/realmSet$ pairs the entity implements.
package io.realm;

public interface HomeStatusEntityRealmProxyInterface {

    boolean realmGet$campaignEnable();
    void realmSet$campaignEnable(boolean campaignEnable);
    Boolean realmGet$diseaseRiskCheckResult();
    void realmSet$diseaseRiskCheckResult(Boolean diseaseRiskCheckResult);
    Integer realmGet$friendInvitationNum();
    void realmSet$friendInvitationNum(Integer friendInvitationNum);
    Boolean realmGet$healthTarget();
    void realmSet$healthTarget(Boolean healthTarget);
    String realmGet$healthType();
    void realmSet$healthType(String healthType);
    String realmGet$healthTypeName();
    void realmSet$healthTypeName(String healthTypeName);
    String realmGet$lastMedicalCheckupYear();
    void realmSet$lastMedicalCheckupYear(String lastMedicalCheckupYear);
    short realmGet$littlePersonNum();
    void realmSet$littlePersonNum(short littlePersonNum);
    short realmGet$lotteryState();
    void realmSet$lotteryState(short lotteryState);
}
