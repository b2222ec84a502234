/*
 * Second migration step, run when the stored database goes from version 1 to 2. It adds ten
 * columns to the existing AppTopEntity schema.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン1から2への変換処理)
 * AppTopEntityに、コンテンツ・健康診断系で使用されるプロジェクト固有のフィールド追加
 */
public class AppTopColumnMigration extends MigrationStep {

    /**
     * Neither version argument is read; AppRealmMigration chooses this step by its position in the
     * step list.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // AppTopEntity must already exist here because the version 0 to 1 step creates it.
        // Primitive boolean and int add required fields, while String fields may be null.
        RealmSchema schema = realm.getSchema();

        // AppTopEntityのフィールドをマイグレーション
        schema.get(AppTopEntity.class.getSimpleName())
                .addField("columnBody", String.class)
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTarget", boolean.class)
                .addField("diseaseRiskCheckResult", boolean.class)
                .addField("fourTaskCompletionResults", int.class)
                .addField("threeTaskCompletionResults", int.class)
                .addField("lcRecipeTitle", String.class)
                .addField("lcThumbnail", String.class)
                .addField("lcRecipeContentId", String.class);

    }

}
