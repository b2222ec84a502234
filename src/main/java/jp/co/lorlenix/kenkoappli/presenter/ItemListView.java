/*
 * Callbacks for ItemListPresenter: the whole list, and one item's title and summary together with
 * the contact method it was requested with.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;

public interface ItemListView extends BaseView {
    void showItems(List<CampaignModel> items);
    void showItemDetail(final String title, final String summary, ContactMethod type);
}
