/*
 * Adds three String columns to the existing HomeStatusEntity schema for the move from database
 * version 2 to 3. String fields may be null, so stored rows need no values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン2から3への変換処理)
 * HomeStatusEntityに、最新の健康診断実施年・健康タイプ・健康タイプの名称フィールド追加
 */
public class HomeStatusMigration extends MigrationStep {

    /**
     * The version arguments are not read; each step covers exactly one version increment.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // HomeStatusEntityのフィールドをマイグレーション
        schema.get(HomeStatusEntity.class.getSimpleName())
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTypeName", String.class);

    }

}
