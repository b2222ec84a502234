// Stand-in for Realm's io.realm.RealmSchema: the classes stored in one in-memory Realm, changed by migrations.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /**
     * @return the schema of the class, or null if the Realm has no such class
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * Realm rejects a null or empty class name with IllegalArgumentException, but any name is
     * taken here.
     */
    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /**
     * Adds the schema of an entity class when its first object is stored.
     */
    synchronized void register(Class<?> clazz) {
        if (!classes.containsKey(clazz.getSimpleName())) {
            RealmObjectSchema objectSchema = create(clazz.getSimpleName());
            for (Field field : RealmStore.fields(clazz)) {
                objectSchema.addField(field.getName(), field.getType());
            }
        }
    }
}
