/*
 * Receives password-expiry, contract-check and navigation callbacks from ReservationPresenter;
 * showResult covers both success and failure.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;

public interface ReservationView extends DelegateCallback {
    void showPasswordExpired();

    void showResult(boolean canDelete, SenryuDataModel data);

    void onEmpty();
}
