// Stand-in for Realm's io.realm.RealmQuery: filters the objects of one class in the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A wrong field name fails only when find runs over a non-empty table, through
        // RealmStore.field, and not at equalTo as it does in Realm.
        conditions.add(object -> Objects.equals(RealmStore.read(object, fieldName), value));
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        // Realm's RealmResults stay live and follow later changes, but these hold the objects
        // matched at the moment findAll ran.
        return new RealmResults<>(realm, clazz, find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (realm.store) {
            for (E object : realm.store.table(clazz)) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    found.add(object);
                }
            }
        }
        return found;
    }
}
