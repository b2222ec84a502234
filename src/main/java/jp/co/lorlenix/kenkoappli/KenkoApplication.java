/*
 * Sets up Realm when the app starts. Realm.init has to come before the default configuration is
 * set, and opening a stored schema older than the version AppRealmMigration reports runs that
 * migration first.
 */
package jp.co.lorlenix.kenkoappli;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import jp.co.lorlenix.kenkoappli.data.entity.realm.migration.AppRealmMigration;

/**
 * The application: opens the default Realm at the current database version, with the app's migration.
 */
public final class KenkoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(AppRealmMigration.getVersion())
                .migration(new AppRealmMigration())
                .build());
    }
}
