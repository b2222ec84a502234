// Stand-in for Realm's io.realm.Realm: one open instance of an in-memory Realm (see RealmStore), with its write transactions.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    /** Undoes the open write transaction; null when none is open. */
    private Runnable rollback;

    /**
     * Unlike Realm, nothing here checks that calls come from the thread that opened the instance.
     */
    Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * The context is not used in this stub, whereas Realm uses it to find the app's files
     * directory.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call makes a new instance, whereas Realm reuses a cached, reference-counted
        // instance per thread.
        return new Realm(RealmStore.open(configuration, true));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        rollback = store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        rollback = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        rollback.run();
        rollback = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return rollback != null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        // Unlike Realm, this does not reject a class that has a primary key.
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        E object = RealmStore.newInstance(clazz);
        Field key = RealmStore.fields(clazz).stream()
                .filter(field -> field.isAnnotationPresent(PrimaryKey.class))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException(clazz.getSimpleName() + " does not have a primary key defined"));
        try {
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        store.add(object);
        return object;
    }

    /**
     * Stores a copy of the object; later changes to the given object do not reach the Realm.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        E copy = RealmStore.copy(object);
        store.add(copy);
        return copy;
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
        }
    }

    /**
     * Closing with a write transaction still open cancels it.
     */
    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
