/*
 * Adds a file name column and a required int type code column to OrganizationTopEntity, moving the
 * database from version 6 to 7.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン6から7への変換処理)
 * OrganizationTopEntityに、ファイル名とファイルの種類を判断するためのカラムを追加する
 */
public final class OrganizationFileMigration extends MigrationStep {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // This uses get, not create, because the version 5 to 6 step creates OrganizationTopEntity
        // and must run first.
        RealmSchema schema = realm.getSchema();

        // OrganizationTopEntityのフィールドをマイグレーション
        schema.get(OrganizationTopEntity.class.getSimpleName())
                .addField("fileName", String.class)
                .addField("typeCode", int.class);

    }

}
