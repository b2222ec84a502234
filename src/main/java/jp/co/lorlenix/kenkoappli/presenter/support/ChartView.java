/*
 * Screen callbacks ChartPresenter drives for user info, email change, profile save and the sent
 * token.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;

public interface ChartView extends DelegateCallback {

    void showChart(final ContractorEmailModel result);

    void onError();

    void onUpdate();

    void onTokenSent();
}
