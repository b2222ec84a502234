/*
 * The view type ContactsPresenter is built with; it takes a list of search result models.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.SearchResultModel;

public interface ItemsView2 extends BaseView {
    void showItems(final List<SearchResultModel> items);
}
