/*
 * loadNotice asks ContractedSiteLoader for the contracted site, and this class receives the answer
 * as its SiteUrlListener. The resulting SsoInfoModel is handed to showNotice, while a URL passed
 * to onSiteUrl is not forwarded to the view.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractedSiteLoader;
import jp.co.lorlenix.kenkoappli.presenter.SiteUrlListener;

public final class NoticePresenter extends CoreDelegate implements SiteUrlListener {

    private final NoticeView        view;

    private final ContractedSiteLoader helper;

    public NoticePresenter(final Context c, final NoticeView callback) {
        super(c, callback);

        this.view = callback;

        helper = new ContractedSiteLoader(c, this);
    }

    public void loadNotice() {
        helper.loadContractedSite();
    }

    @Override
    public void onContractedSite(final SsoInfoModel item) {
         view.showNotice(item);
    }

    @Override
    public void onSiteUrl(final String url) {

    }
}
