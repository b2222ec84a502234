package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;

/**
 * マイグレーションのステップを定義
 *
 */
public abstract class MigrationStep {

    // ========================================
    // Abstract Methods
    // ========================================

    public abstract void migrate(DynamicRealm realm, long oldVersion, long newVersion);

}
