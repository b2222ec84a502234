// Stand-in for Realm's io.realm.RealmObject: the base class of the app's stored entities (no native proxy).
package io.realm;

/**
 * Realm's RealmObject has instance methods such as isValid and deleteFromRealm, and this class
 * declares none.
 */
public abstract class RealmObject {
}
