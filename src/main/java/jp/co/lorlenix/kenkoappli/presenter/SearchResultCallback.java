/*
 * Done callback for a CA137 search response to ContactsPresenter. On success it wraps each search
 * result in a SearchResultModel, keeps only those with at least one item and gives them
 * consecutive indices before showing the list. A null result list shows an empty list. A
 * non-success response goes to notifyApiFailure. Any exception is logged under ContactsPresenter's
 * tag and then reported through notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;

class SearchResultCallback implements DoneCallback<CACommonResponse<CA137Result>> {

    final ContactsPresenter presenter;

    SearchResultCallback(ContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(final CACommonResponse<CA137Result> it) {
        try {
            if (AccountPresenter.isResponseSuccess(it)) {
                // Starts empty so a success with no usable results still calls showItems, with an
                // empty list.
                List<SearchResultModel> data = new LinkedList<>();
                final List<CA137ResultSearchResult> searchResult = it.getResult().getSearchResult();
                if (searchResult != null) {
                    // 項目のある結果だけに連番を振る
                    int index = 0;
                    for (CA137ResultSearchResult item : searchResult) {
                        final SearchResultModel model = new SearchResultModel(index, item);
                        if (!model.getItems().isEmpty()) {
                            data.add(model);
                            index++;
                        }
                    }
                }
                presenter.itemsView.showItems(data);
            } else {
                presenter.notifyApiFailure(presenter.itemsView, it);
            }
        } catch (Throwable e) {
            // Logged before notifying so the stack trace is recorded even though the view only
            // receives the throwable.
            Logger.error(ContactsPresenter.TAG, "Failed on CA137Result", e);
            presenter.notifyFailure(presenter.itemsView, e);
        }
    }
}
