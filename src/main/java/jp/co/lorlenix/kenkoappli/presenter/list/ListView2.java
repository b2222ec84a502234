/*
 * Receives the SearchResultModel list that ListPresenter gets back from its contacts lookup.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ListView2 extends DelegateCallback {
    void showItems(List<SearchResultModel> models);
}
