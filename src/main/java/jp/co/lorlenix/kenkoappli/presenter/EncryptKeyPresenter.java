/*
 * Saves, reads and wipes the per-user encryption key in the presenter's preferences. clearUserData
 * also drops the cached profile instance and the Realm data.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class EncryptKeyPresenter extends AccountPresenter {

    public EncryptKeyPresenter(Context context, String username) {
        super(context, username);
    }

    public void saveEncryptKey(String encryptKey) {
        prefs.putString("HEALTHY_ENCRYPT_KEY", encryptKey);
    }

    public void clearUserData() {
        // This clears every preference, not just the key, so getEncryptKey reads nothing stored
        // afterwards.
        prefs.clear();
        UserProfileModel.clearInstance();
        AccountPresenter.clearRealm();
    }

    public String getEncryptKey() {
        return prefs.getString("HEALTHY_ENCRYPT_KEY");
    }
}
