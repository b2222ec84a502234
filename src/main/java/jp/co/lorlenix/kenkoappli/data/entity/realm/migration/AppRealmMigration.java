package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * Realmのマイグレーション処理クラス.
 * (RealmEntityのフィールドを追加・削除した場合に処理を追加する)
 *
 */
public final class AppRealmMigration implements RealmMigration {

    // ========================================
    // Static Fields
    // ========================================

    /**
     * マイグレーション時の処理を設定
     *
     * ！！！！！！！！！！！重要！！！！！！！！！！！！！！
     * データベースバージョンとマイグレーションクラスの登録順は一致させること。
     * (フィールドは登録順番にマイグレーションを実行する)
     */
    private static final MigrationStep[] migrations = {
        /* データベースバージョン0 から 1への変換処理 */
        new ProfileAndAppTopMigration(),
        /* データベースバージョン1 から 2への変換処理 */
        new AppTopColumnMigration(),
        /* データベースバージョン2 から 3への変換処理 */
        new HomeStatusMigration(),
        /* データベースバージョン3 から 4への変換処理 */
        new HomeStatusHealthTargetMigration(),
        /* データベースバージョン4 から 5への変換処理 */
        new HomeStatusDiseaseRiskMigration(),
        /* データベースバージョン5 から 6への変換処理 */
        new OrganizationMigration(),
        /* データベースバージョン6 から 7への変換処理 */
        new OrganizationFileMigration()
    };

    // ========================================
    // Interface Methods
    // ========================================

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Logged before the equality check, so every migration call is recorded, including no-op
        // calls where both versions match.
        Logger.log("\u25cf", "migrate : " + oldVersion + " , newVersion : " + newVersion);

        // バージョンが同じときは何もしない
        if (oldVersion == newVersion) {
            // Nothing to run when both versions match, so the schema is left unchanged.
            return;
        }
        // バージョン番号に従ってマイグレーションを実行
        for (int index = (int) oldVersion; index < newVersion; index++) {
            // The array index is the starting version of each step: index 0 upgrades version 0 to
            // 1, so opening a version-4 file against version 7 runs indexes 4, 5 and 6 in order.
            // Each step receives the overall old and new versions, not its own. The array must
            // hold exactly getVersion() entries; a newVersion above the array length throws
            // ArrayIndexOutOfBoundsException.
            migrations[index].migrate(realm, oldVersion, newVersion);
        }
    }

    // ========================================
    // Static Methods
    // ========================================

    /**
     * データベースバージョンを返す
     *
     * @return データベースバージョン
     */
    public static long getVersion() {
        // This must equal the number of entries in migrations. Raise it only together with
        // appending one new step at the end of that array.
        return 7L;
    }

}
