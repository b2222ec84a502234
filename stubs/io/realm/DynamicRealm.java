// Stand-in for Realm's io.realm.DynamicRealm: the schema view of an in-memory Realm that migrations work on.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /**
     * Opens the configured Realm as it is, without running its migration.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.open(configuration, false));
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        return store.version;
    }

    /**
     * Closing does nothing in this stub, whereas Realm releases the instance.
     */
    @Override
    public void close() {
    }
}
