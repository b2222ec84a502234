/*
 * The payment screen callbacks, covering shown user info, profile save, and step save.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;

public interface PaymentView extends DelegateCallback {

    void showPayment(final ContractorEmailModel result, final boolean isEmpty);

    void onUpdate();

    void onDone();
}
