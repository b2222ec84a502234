/*
 * Fetches an organization code through OrganizationCodePresenter and shows the value it reports on
 * a TextView2.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.MessageView;
import jp.co.lorlenix.kenkoappli.presenter.OrganizationCodePresenter;

public class TextPresenter extends CoreDelegate implements MessageView {
    private final TextView2 view;
    private final OrganizationCodePresenter model;

    public TextPresenter(Context context, TextView2 view) {
        super(context, view);
        this.view = view;
        model = new OrganizationCodePresenter(context, this);
    }

    public void reload() {
        model.fetchOrganizationCode();
    }

    /**
     * The value passes to showText unchanged.
     */
    @Override public void showMessage(String value) {
        view.showText(value);
    }
}
