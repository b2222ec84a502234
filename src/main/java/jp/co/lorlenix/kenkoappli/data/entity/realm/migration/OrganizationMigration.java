/*
 * Performs the version 5 to 6 step. It extends ProfileEntity with three fields and creates four
 * new object classes. The two service classes are created first and their schemas are kept in
 * locals, so that OrganizationTopEntity can declare list fields linking to them.
 * StretchVideoEntity stands apart from the others. Because create is used, none of the four
 * classes may already be in the schema when this runs.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン5から6への変換処理)
 */
public final class OrganizationMigration extends MigrationStep {

    /**
     * Both version arguments go unused; AppRealmMigration calls this step only for index 5.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // addRealmListField with String.class declares a list of plain strings. Passing a
        // RealmObjectSchema instead declares a list of links to that class, which is why the
        // service schemas must be created before OrganizationTopEntity. The boolean
        // organizationService column is required, so it can never hold null.
        RealmSchema schema = realm.getSchema();

        // ProfileEntityのフィールドをマイグレーション
        schema.get(ProfileEntity.class.getSimpleName())
                .addField("insuranceEmployeeNumber", String.class)
                .addField("organizationService", boolean.class)
                .addRealmListField("shortNames", String.class);

        // OrganizationServiceEntity
        final RealmObjectSchema servicesSchema = schema.create(OrganizationServiceEntity.class.getSimpleName())
                .addField("serviceCd", String.class)
                .addField("startDate", Date.class)
                .addField("endDate", Date.class);

        // OrganizationOptionServiceEntity
        final RealmObjectSchema optionServicesSchema = schema.create(OrganizationOptionServiceEntity.class.getSimpleName())
                .addField("serviceCd", String.class)
                .addField("serviceUrl", String.class);

        // OrganizationTopEntityのフィールドをマイグレーション
        schema.create(OrganizationTopEntity.class.getSimpleName())
                .addRealmListField("shortNames", String.class)
                .addRealmListField("formalNames", String.class)
                .addField("lastName", String.class)
                .addField("firstName", String.class)
                .addRealmListField("services", servicesSchema)
                .addRealmListField("optionServices", optionServicesSchema)
                .addField("organizationAverageStep", int.class)
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTypeName", String.class)
                .addField("healthTarget", boolean.class)
                .addField("diseaseRiskCheckResult", boolean.class)
                .addField("notificationCount", int.class)
                .addField("convenienceContentsId", String.class)
                .addField("convenienceThumbnailImageName", String.class)
                .addField("convenienceTitle", String.class)
                .addField("convenienceMealType", String.class)
                .addField("convenienceMenuSwitchDate", Date.class)
                .addField("cacheExpireDate", Date.class);

        // StretchVideoEntity
        schema.create(StretchVideoEntity.class.getSimpleName())
                .addField("title", String.class)
                .addField("thumbnailUrl", String.class)
                .addField("videoPlayUrl", String.class)
                .addField("videoSwitchDate", Date.class)
                .addField("videoId", int.class)
                .addField("cacheExpireDate", Date.class);

    }

}
