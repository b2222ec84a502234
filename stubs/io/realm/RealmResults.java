// Stand-in for Realm's io.realm.RealmResults: the objects a query found, which can be deleted from their Realm.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        Set<E> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        deleted.addAll(objects);
        boolean removed;
        synchronized (realm.store) {
            removed = realm.store.table(clazz).removeIf(deleted::contains);
        }
        // The removed objects stay readable plain objects here, whereas Realm invalidates deleted
        // objects so that reading them throws.
        objects.clear();
        return removed;
    }
}
