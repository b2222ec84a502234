// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the stand-in never makes proxies, so no entity implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    /**
     * Realm's interface also declares realmGet$proxyState, which this one leaves out.
     */
    void realm$injectObjectContext();
}
