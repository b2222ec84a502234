/*
 * Adds a nullable Boolean disease-risk result column to the existing HomeStatusEntity schema for
 * the move from database version 4 to 5.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン4から5への変換処理)
 * HomeStatusEntityに、疾病リスクチェック結果フィールドを追加
 */
public class HomeStatusDiseaseRiskMigration extends MigrationStep {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Boxed Boolean makes the field nullable, so stored rows need no value.
        RealmSchema schema = realm.getSchema();

        // HomeStatusEntityのフィールドをマイグレーション
        schema.get(HomeStatusEntity.class.getSimpleName())
                .addField("diseaseRiskCheckResult", Boolean.class);

    }

}
