/*
 * Done callback for a CA041 response to ItemListPresenter. On success it passes the result's
 * subject and body to the item list view together with the ContactMethod given at construction. A
 * non-success response or any exception is reported through the presenter's failure helpers.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA041Callback implements DoneCallback<CACommonResponse<CA041Result>> {

    final ItemListPresenter presenter;
    final ContactMethod tool;

    CA041Callback(ItemListPresenter presenter, ContactMethod tool) {
        this.presenter = presenter;
        this.tool = tool;
    }

    @Override
    public void onDone(CACommonResponse<CA041Result> it) {
        try {
            // Any throwable, including one from a null result, is caught below and sent to
            // notifyFailure rather than escaping the promise callback.
            if (AccountPresenter.isResponseSuccess(it)) {
                presenter.itemListView.showItemDetail(
                        it.getResult().getSubject(),
                        it.getResult().getBody(),
                        tool);
            } else {
                presenter.notifyApiFailure(presenter.itemListView, it);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.itemListView, e);
        }
    }
}
