/*
 * Holds the home screen state as a Realm object: a campaign flag, lottery state, counts, health
 * type fields, last checkup year and two nullable flags. Each public getter and setter goes
 * through the matching realmGet$ or realmSet$ accessor rather than the field. When Realm hands
 * back a managed proxy, the proxy's overrides of those accessors read and write stored data; on an
 * unmanaged instance the accessors just use the plain fields below.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.HomeStatusEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * ホーム画面状態
 */
public class HomeStatusEntity extends RealmObject implements HomeStatusEntityRealmProxyInterface {
    /**
     * Primitive fields always hold a value (false or 0 by default), whereas the wrapper-typed
     * fields further down can be null to mean not set.
     */
    private boolean campaignEnable;
    private short lotteryState;
    private short littlePersonNum;
    private String healthType;
    private String healthTypeName;
    private String lastMedicalCheckupYear;
    /**
     * Boolean wrapper: null, true and false are three distinct states, and
     * getDiseaseRiskCheckResult returns null as is, so callers must check before unboxing.
     */
    private Boolean diseaseRiskCheckResult;
    /**
     * Nullable count; only getFriendInvitationNum turns null into 0, while
     * realmGet$friendInvitationNum still returns null.
     */
    private Integer friendInvitationNum;
    private Boolean healthTarget;

    /**
     * Constructor
     */
    public HomeStatusEntity() {
        // Realmプロキシの場合はオブジェクトコンテキストを注入する
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getter "diseaseRiskCheckResult"
     *
     * @return diseaseRiskCheckResult
     */
    public Boolean getDiseaseRiskCheckResult() {
        return realmGet$diseaseRiskCheckResult();
    }

    /**
     * getter "friendInvitationNum"
     *
     * @return friendInvitationNum（未設定の場合は0）
     */
    public int getFriendInvitationNum() {
        // Null maps to 0, so a count that was never stored reads the same as an explicit zero; for
        // example a stored 3 returns 3 and an unset value returns 0. The accessor is called a
        // second time for the non-null branch, which on a managed proxy means a second read.
        return realmGet$friendInvitationNum() != null ? realmGet$friendInvitationNum() : 0;
    }

    /**
     * getter "healthTarget"
     *
     * @return healthTarget
     */
    public Boolean getHealthTarget() {
        // Like diseaseRiskCheckResult this may be null; unboxing it straight into a boolean would
        // throw NullPointerException.
        return realmGet$healthTarget();
    }

    /**
     * getter "healthType"
     *
     * @return healthType
     */
    public String getHealthType() {
        // String fields are returned without defaults, so null comes back when a value was never
        // set.
        return realmGet$healthType();
    }

    /**
     * getter "healthTypeName"
     *
     * @return healthTypeName
     */
    public String getHealthTypeName() {
        return realmGet$healthTypeName();
    }

    /**
     * getter "lastMedicalCheckupYear"
     *
     * @return lastMedicalCheckupYear
     */
    public String getLastMedicalCheckupYear() {
        return realmGet$lastMedicalCheckupYear();
    }

    /**
     * getter "littlePersonNum"
     *
     * @return littlePersonNum
     */
    public short getLittlePersonNum() {
        // short values are returned unchanged; setters accept any short, including negatives, with
        // no range check here.
        return realmGet$littlePersonNum();
    }

    /**
     * getter "lotteryState"
     *
     * @return lotteryState
     */
    public short getLotteryState() {
        return realmGet$lotteryState();
    }

    /**
     * getter "campaignEnable"
     *
     * @return campaignEnable
     */
    public boolean isCampaignEnable() {
        // Named isCampaignEnable because the field is a primitive boolean; on a new unmanaged
        // instance it is false until set.
        return realmGet$campaignEnable();
    }

    /**
     * setter "campaignEnable"
     *
     * @param campaignEnable campaignEnable
     */
    public void setCampaignEnable(final boolean campaignEnable) {
        realmSet$campaignEnable(campaignEnable);
    }

    /**
     * setter "diseaseRiskCheckResult"
     *
     * @param diseaseRiskCheckResult diseaseRiskCheckResult
     */
    public void setDiseaseRiskCheckResult(final Boolean diseaseRiskCheckResult) {
        realmSet$diseaseRiskCheckResult(diseaseRiskCheckResult);
    }

    /**
     * setter "friendInvitationNum"
     *
     * @param friendInvitationNum friendInvitationNum
     */
    public void setFriendInvitationNum(final Integer friendInvitationNum) {
        // Passing null clears the count, after which getFriendInvitationNum reports 0 again.
        realmSet$friendInvitationNum(friendInvitationNum);
    }

    /**
     * setter "healthTarget"
     *
     * @param healthTarget healthTarget
     */
    public void setHealthTarget(final Boolean healthTarget) {
        // Accepts null, which restores the not-set state for this flag.
        realmSet$healthTarget(healthTarget);
    }

    /**
     * setter "healthType"
     *
     * @param healthType healthType
     */
    public void setHealthType(final String healthType) {
        realmSet$healthType(healthType);
    }

    /**
     * setter "healthTypeName"
     *
     * @param healthTypeName healthTypeName
     */
    public void setHealthTypeName(final String healthTypeName) {
        realmSet$healthTypeName(healthTypeName);
    }

    /**
     * setter "lastMedicalCheckupYear"
     *
     * @param lastMedicalCheckupYear lastMedicalCheckupYear
     */
    public void setLastMedicalCheckupYear(final String lastMedicalCheckupYear) {
        realmSet$lastMedicalCheckupYear(lastMedicalCheckupYear);
    }

    /**
     * setter "littlePersonNum"
     *
     * @param littlePersonNum littlePersonNum
     */
    public void setLittlePersonNum(final short littlePersonNum) {
        realmSet$littlePersonNum(littlePersonNum);
    }

    /**
     * setter "lotteryState"
     *
     * @param lotteryState lotteryState
     */
    public void setLotteryState(final short lotteryState) {
        realmSet$lotteryState(lotteryState);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the proxy interface; Realm's proxy
     * subclasses override them to access stored data, so these bodies run only on unmanaged
     * instances.
     */
    @Override
    public boolean realmGet$campaignEnable() {
        return this.campaignEnable;
    }

    @Override
    public Boolean realmGet$diseaseRiskCheckResult() {
        return this.diseaseRiskCheckResult;
    }

    @Override
    public Integer realmGet$friendInvitationNum() {
        return this.friendInvitationNum;
    }

    @Override
    public Boolean realmGet$healthTarget() {
        return this.healthTarget;
    }

    @Override
    public String realmGet$healthType() {
        return this.healthType;
    }

    @Override
    public String realmGet$healthTypeName() {
        return this.healthTypeName;
    }

    @Override
    public String realmGet$lastMedicalCheckupYear() {
        return this.lastMedicalCheckupYear;
    }

    @Override
    public short realmGet$littlePersonNum() {
        return this.littlePersonNum;
    }

    @Override
    public short realmGet$lotteryState() {
        return this.lotteryState;
    }

    /**
     * Writes only the Java field; on a managed proxy the override is used instead, and Realm
     * requires an open write transaction for such writes.
     */
    @Override
    public void realmSet$campaignEnable(final boolean campaignEnable) {
        this.campaignEnable = campaignEnable;
    }

    @Override
    public void realmSet$diseaseRiskCheckResult(final Boolean diseaseRiskCheckResult) {
        this.diseaseRiskCheckResult = diseaseRiskCheckResult;
    }

    @Override
    public void realmSet$friendInvitationNum(final Integer friendInvitationNum) {
        this.friendInvitationNum = friendInvitationNum;
    }

    @Override
    public void realmSet$healthTarget(final Boolean healthTarget) {
        this.healthTarget = healthTarget;
    }

    @Override
    public void realmSet$healthType(final String healthType) {
        this.healthType = healthType;
    }

    @Override
    public void realmSet$healthTypeName(final String healthTypeName) {
        this.healthTypeName = healthTypeName;
    }

    @Override
    public void realmSet$lastMedicalCheckupYear(final String lastMedicalCheckupYear) {
        this.lastMedicalCheckupYear = lastMedicalCheckupYear;
    }

    @Override
    public void realmSet$littlePersonNum(final short littlePersonNum) {
        this.littlePersonNum = littlePersonNum;
    }

    @Override
    public void realmSet$lotteryState(final short lotteryState) {
        this.lotteryState = lotteryState;
    }
}
