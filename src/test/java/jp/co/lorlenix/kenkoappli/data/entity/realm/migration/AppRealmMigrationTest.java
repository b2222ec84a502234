/*
 * Checks AppRealmMigration by writing an older schema into a named Realm file through
 * DynamicRealm, then opening the file again with the app's schema version and migration.
 * assertMigratedToEntities compares each migrated class's field names with the non-static,
 * non-transient fields its entity declares. storedFields supplies those names, and copyEntity uses
 * them to rebuild a class as it stood at an older version, minus the fields named. Each test
 * writes its own file, so the two do not share state.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;

/**
 * The Realm the app opens (KenkoApplication: schema version AppRealmMigration.getVersion(), AppRealmMigration) brought up
 * from an older file: after the migration every class has exactly the fields of the entity the app stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRealmMigrationTest {

    /**
     * Every class here must exist after migration; a missing class compares as null against its
     * field set and fails with its name.
     */
    private static final List<Class<?>> ENTITIES = Arrays.asList(ProfileEntity.class, AppTopEntity.class,
            HomeStatusEntity.class, OrganizationTopEntity.class, OrganizationServiceEntity.class,
            OrganizationOptionServiceEntity.class, StretchVideoEntity.class);

    @Test
    public void versionZeroFileIsMigratedToTheEntitiesTheAppStores() {
        // No migration is given here: the file is written at version 0 with only the classes added
        // below.
        RealmConfiguration old = new RealmConfiguration.Builder().name("v0.realm").schemaVersion(0).build();
        RealmSchema schema = DynamicRealm.getInstance(old).getSchema();
        // version 0: the profile still had its old body fields and the device id; no AppTopEntity yet
        schema.create("ProfileEntity").addField("birthDate", java.util.Date.class).addField("height", float.class)
                .addField("weight", float.class).addField("objectiveWeight", float.class)
                .addField("trackingDeviceId", String.class);
        schema.create("HomeStatusEntity").addField("campaignEnable", boolean.class).addField("lotteryState", short.class)
                .addField("littlePersonNum", short.class);

        assertMigratedToEntities("v0.realm");
    }

    @Test
    public void versionFiveFileRunsOnlyTheLaterSteps() {
        RealmConfiguration old = new RealmConfiguration.Builder().name("v5.realm").schemaVersion(5).build();
        RealmSchema schema = DynamicRealm.getInstance(old).getSchema();
        // version 5: everything but the organization fields and classes (steps 5 and 6)
        copyEntity(schema, ProfileEntity.class, "insuranceEmployeeNumber", "organizationService", "shortNames");
        copyEntity(schema, AppTopEntity.class);
        copyEntity(schema, HomeStatusEntity.class);

        assertMigratedToEntities("v5.realm");
    }

    /** Opens the file as KenkoApplication configures the app's Realm and compares each class with its entity. */
    private static void assertMigratedToEntities(String name) {
        RealmConfiguration app = new RealmConfiguration.Builder().name(name)
                .schemaVersion(AppRealmMigration.getVersion())
                .migration(new AppRealmMigration())
                .build();
        // Opening a typed Realm at the app's version runs the migration from the file's version;
        // it is closed at once, as only the change to the file matters.
        Realm.getInstance(app).close();

        DynamicRealm migrated = DynamicRealm.getInstance(app);
        assertEquals(AppRealmMigration.getVersion(), migrated.getVersion());
        for (Class<?> entity : ENTITIES) {
            RealmObjectSchema objectSchema = migrated.getSchema().get(entity.getSimpleName());
            // Both sides are TreeSets, so order does not matter; the message names the entity that
            // differs.
            assertEquals(entity.getSimpleName(), storedFields(entity),
                    objectSchema == null ? null : new TreeSet<>(objectSchema.getFieldNames()));
        }
    }

    private static void copyEntity(RealmSchema schema, Class<?> entity, String... without) {
        RealmObjectSchema objectSchema = schema.create(entity.getSimpleName());
        for (String field : storedFields(entity)) {
            // Fields named in without are left out, giving the class as it stood before the steps
            // that add them.
            if (!Arrays.asList(without).contains(field)) {
                objectSchema.addField(field, Object.class);
            }
        }
    }

    private static Set<String> storedFields(Class<?> entity) {
        Set<String> names = new TreeSet<>();
        for (Field field : entity.getDeclaredFields()) {
            // Static and transient fields are excluded, so only the instance fields an entity
            // stores are compared.
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                names.add(field.getName());
            }
        }
        return names;
    }
}
