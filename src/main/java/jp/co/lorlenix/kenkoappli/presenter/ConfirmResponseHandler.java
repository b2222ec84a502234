/*
 * Callback for CA003 responses built on PromotionErrorCallback with the account presenter and
 * view; handleSuccess ignores the response body and only calls onContractRequested on the
 * ContractPresenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ConfirmResponseHandler extends PromotionErrorCallback {

    final ContractPresenter outer;

    ConfirmResponseHandler(final ContractPresenter outer, final AccountPresenter presenter,
            final BaseView view) {
        super(presenter, view);
        this.outer = outer;
    }

    @Override
    void handleSuccess(final CACommonResponse<CA003Result> response) {
        outer.view.onContractRequested();
    }

}
