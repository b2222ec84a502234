/*
 * Stores and reads one string preference through a PreferenceStorage built from the context, and
 * can wipe that storage.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;

/**
 * Keeps the RSA-encrypted AES key of KeyStoreCipher in the app preferences.
 */
public final class ServiceDelegate {

    /**
     * Key name in the preferences; changing it orphans a value already stored under this name.
     */
    private static final String STORE_KEY = "HEALTHY_ENCRYPTED_AES_KEY";

    private final PreferenceStorage storage;

    public ServiceDelegate(Context context) {
        this.storage = new PreferenceStorage(context);
    }

    /** The stored key as Base64 text; null when none is stored. */
    public String getStoreKey() {
        return storage.getString(STORE_KEY);
    }

    public void setStoreKey(String key) {
        storage.putString(STORE_KEY, key);
    }

    /** Clears the preferences, whose encrypted values cannot be read without the lost key pair. */
    public void clearStore() {
        // Clears the whole PreferenceStorage, not only STORE_KEY.
        storage.clear();
    }
}
