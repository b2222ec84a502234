/*
 * Stores and reads key-value settings in the app's default SharedPreferences, with optional
 * encryption of string values through KeyStoreCipher. Every write goes through its own editor and
 * ends with apply, so the change is visible in memory at once and written to disk in the
 * background. Batch methods collect several edits in one editor and apply them together.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;

public final class PreferenceStorage {

    private final Context context;

    private final SharedPreferences preferences;

    public PreferenceStorage(Context context) {

        this.context = context;
        // The default SharedPreferences file is shared with any other code that uses it in this
        // app.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The value is encrypted first and stored as an ordinary string under the same key, so
     * getSecure must be used to read it back; GeneralSecurityException and KeyLostException come
     * from the cipher.
     */
    public void putSecure(String key, String value)
            throws GeneralSecurityException, KeyLostException {

        putString(key, KeyStoreCipher.encryptString(context, value));
    }

    public void putString(String key, String value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public boolean contains(String key) {

        return preferences.contains(key);
    }

    public void remove(String key) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The parameter is a boxed Integer, so passing null throws NullPointerException when it is
     * unboxed for putInt.
     */
    public void putInt(String key, Integer value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A missing key gives a null from getString, and that null is passed on to decryptString.
     */
    public String getSecure(String key) throws GeneralSecurityException, KeyLostException {

        String result = getString(key);
        return KeyStoreCipher.decryptString(context, result);
    }

    public void putLong(String key, long value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {

        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {

        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {

        return preferences.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent, because null is the default.
     */
    public String getString(String key) {

        return preferences.getString(key, null);
    }

    /**
     * All removals share one editor and one apply, so they take effect together; an empty argument
     * list applies an empty edit.
     */
    public void removeAll(String... keys) {

        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Removes every key in the default preferences file, including keys written outside this
     * class.
     */
    public void clear() {

        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Each array is read as a key at index 0 and a value at index 1; extra elements are ignored,
     * and an array shorter than two throws ArrayIndexOutOfBoundsException before apply, so none of
     * the batch is saved.
     */
    public void putStrings(String[]... pairs) {

        SharedPreferences.Editor editor = preferences.edit();

        for (String[] pair : pairs) {
            editor.putString(pair[0], pair[1]);
        }
        editor.apply();
    }
}
