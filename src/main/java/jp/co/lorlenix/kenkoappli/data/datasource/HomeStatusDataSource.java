/*
 * Upserts the single HomeStatus row from campaign arguments and a HomeInfoModel, and reads that
 * row back. Both methods use the caller's Realm. saveHomeStatus creates objects and calls setters,
 * which Realm allows only inside a write transaction, so the caller must open and commit that
 * transaction around the call.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.model.HomeInfoModel;

public final class HomeStatusDataSource {

    /**
     * HomeStatusテーブルにデータを登録する
     *
     * @param realm RealmDBインスタンス
     * @param isCampaignApply キャンペーン適用フラグ
     * @param lotteryStatus キャンペーン抽選結果
     * @param littlePersonNum リトルパーソン数
     * @param homeInfoModel ホーム画面ステータス情報モデル
     */
    public void saveHomeStatus(Realm realm, boolean isCampaignApply, short lotteryStatus,
                               short littlePersonNum,
                               HomeInfoModel homeInfoModel) {
        // Only the first row is reused, so the table behaves as a single record.
        var homeStatus = realm.where(HomeStatusEntity.class).findFirst();
        if (homeStatus == null) {
            homeStatus = realm.createObject(HomeStatusEntity.class);
        }
        // Reading every model value first means a null homeInfoModel fails here before any field
        // of the row is changed.
        var friendInvitationCount = homeInfoModel.getFriendInvitationCount();
        var lastMedicalCheckupYear = homeInfoModel.getLastMedicalCheckupYear();
        var healthType = homeInfoModel.getHealthType();
        var healthTypeName = homeInfoModel.getHealthTypeName();
        var healthTarget = homeInfoModel.getHealthTarget();
        var diseaseRiskCheckResult = homeInfoModel.getDiseaseRiskCheckResult();
        //RealmDBにデータを上書き登録する
        homeStatus.setCampaignEnable(isCampaignApply);
        // The short values are stored exactly as passed, with no range check.
        homeStatus.setLotteryState(lotteryStatus);
        homeStatus.setLittlePersonNum(littlePersonNum);
        // The model values are copied with no fallback and replace the previous row contents.
        homeStatus.setFriendInvitationNum(friendInvitationCount);
        homeStatus.setLastMedicalCheckupYear(lastMedicalCheckupYear);
        homeStatus.setHealthType(healthType);
        homeStatus.setHealthTypeName(healthTypeName);
        homeStatus.setHealthTarget(healthTarget);
        homeStatus.setDiseaseRiskCheckResult(diseaseRiskCheckResult);
    }

    /**
     * HomeStatusテーブルのデータ一件を取得する
     *
     * @param realm RealmDBインスタンス
     * @return HomeStatusデータ
     */
    public HomeStatusEntity findHomeStatus(Realm realm) {
        // Returns null if nothing has been saved yet.
        return realm.where(HomeStatusEntity.class).findFirst();
    }
}
