/*
 * Looks up search results for a list of character sequences through a ContactsPresenter. Each
 * resulting model list goes straight to ListView2.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import android.content.Context;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.presenter.ContactsPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ItemsView2;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public class ListPresenter extends CoreDelegate implements ItemsView2 {

    private final ListView2 view;
    
    private final ContactsPresenter contactsPresenter;

    public ListPresenter(Context context, ListView2 view) {
        super(context, view);
        this.view = view;
        // Built once with this object as its listener; the same ContactsPresenter serves every
        // loadContacts call.
        this.contactsPresenter = new ContactsPresenter(context, this);
    }
    
    @Override
    public void showItems(List<SearchResultModel> models) {
        view.showItems(models);
    }
    
    /**
     * Results arrive via showItems.
     */
    public void loadContacts(List<CharSequence> characters) {
        contactsPresenter.loadContacts(characters);
    }
}
