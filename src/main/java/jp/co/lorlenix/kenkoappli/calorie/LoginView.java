/*
 * Receives the activity summary that LoginPresenter gets after a service status request.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ActivitySummary;

public interface LoginView extends DelegateCallback {
    void showLogin(ActivitySummary data);
}
