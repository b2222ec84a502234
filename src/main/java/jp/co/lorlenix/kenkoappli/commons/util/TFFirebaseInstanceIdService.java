package jp.co.lorlenix.kenkoappli.commons.util;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import jp.co.lorlenix.kenkoappli.presenter.PushTokenManager;

/**
 * Called when the push token is refreshed. The log records only "****" or null, never the token
 * itself, and PushTokenManager's update flag is set to true. The token value is not passed on from
 * here.
 */
public class TFFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // トークンの値そのものはログに出さない
        Logger.info("TFFirebaseInstanceIdService", "Refreshed token: " + (refreshedToken != null ? "****" : null));
        new PushTokenManager(getApplicationContext()).setTokenUpdateFlag(true);
    }
}
