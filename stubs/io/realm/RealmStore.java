// Part of the Realm stand-in: the in-memory contents (objects, schema, schema version) of one configured Realm.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    final RealmSchema schema = new RealmSchema();
    long version;

    /**
     * Returns the store of the configuration's Realm, made empty at the configured version on first open; with migrate,
     * an older store is brought to the configured version by the configuration's migration.
     */
    static synchronized RealmStore open(RealmConfiguration configuration, boolean migrate) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        long newVersion = configuration.getSchemaVersion();
        if (store == null) {
            store = new RealmStore();
            store.version = newVersion;
            STORES.put(configuration.getRealmFileName(), store);
        } else if (migrate && store.version != newVersion) {
            if (store.version > newVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + store.version + ".");
            }
            if (configuration.getMigration() == null) {
                // A missing migration gives IllegalStateException here, whereas Realm signals a
                // needed migration with RealmMigrationNeededException.
                throw new IllegalStateException("Migration is required: schema version " + store.version + " -> " + newVersion);
            }
            configuration.getMigration().migrate(new DynamicRealm(store), store.version, newVersion);
            store.version = newVersion;
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> table(Class<E> clazz) {
        return (List<E>) tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized void add(RealmObject object) {
        schema.register(object.getClass());
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
    }

    /**
     * Records what the store holds now; running the result puts the objects and their field values back.
     */
    synchronized Runnable snapshot() {
        Map<Class<?>, List<RealmObject>> savedTables = new LinkedHashMap<>();
        Map<RealmObject, RealmObject> savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject object : entry.getValue()) {
                savedValues.put(object, copy(object));
            }
        }
        return () -> {
            synchronized (this) {
                tables.clear();
                tables.putAll(savedTables);
                savedValues.forEach((object, values) -> copyFields(values, object));
            }
        };
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            // as in Realm, a stored object's lists are never null: they start empty
            for (Field field : fields(clazz)) {
                if (field.getType() == RealmList.class && field.get(object) == null) {
                    field.set(object, new RealmList<>());
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        copyFields(object, copy);
        return copy;
    }

    /**
     * Copies every stored field; a RealmList is copied into a new list.
     */
    static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                Object value = field.get(from);
                if (value instanceof RealmList || value == null && field.getType() == RealmList.class) {
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        list.addAll((RealmList<?>) value);
                    }
                    value = list;
                }
                field.set(to, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Object object, String fieldName) {
        try {
            return field(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    /**
     * The stored fields of an entity: its non-static, non-transient fields, up to RealmObject.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields carrying Realm's @Ignore annotation are still stored here, while Realm
                // leaves them out just as it does static and transient fields.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
