/*
 * Adds a nullable Boolean health-target column to the existing HomeStatusEntity schema for the
 * move from database version 3 to 4.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン3から4への変換処理)
 * HomeStatusEntityに、健康目標対象フラグフィールド追加
 */
public final class HomeStatusHealthTargetMigration extends MigrationStep {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Realm rejects adding a field whose name already exists, so this step must run only once
        // per database.
        RealmSchema schema = realm.getSchema();

        // HomeStatusEntityのフィールドをマイグレーション
        schema.get(HomeStatusEntity.class.getSimpleName())
                .addField("healthTarget", Boolean.class);

    }

}
