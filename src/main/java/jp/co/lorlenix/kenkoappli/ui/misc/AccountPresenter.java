/*
 * Fetches a blob for a user id through BlobPresenter and shows the text it returns as the account.
 * It also builds a presenter-layer HomePresenter with this object as its HomeView2 callback. Each
 * of the six organization, profile and home callbacks here only calls reportUnsupported with the
 * view, so no home data reaches AccountView.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;
import jp.co.lorlenix.kenkoappli.presenter.BlobPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContentView;
import jp.co.lorlenix.kenkoappli.presenter.HomePresenter;
import jp.co.lorlenix.kenkoappli.presenter.HomeView2;

public class AccountPresenter extends CoreDelegate implements ContentView, HomeView2 {
    private final AccountView view;
    private final BlobPresenter model;
    private final HomePresenter pointModel;

    public AccountPresenter(Context context, AccountView view) {
        super(context, view);
        this.view = view;
        this.model = new BlobPresenter(context, this);
        this.pointModel = new HomePresenter(context, this);
    }

    /**
     * Calls reportUnsupported with the view instead of showing anything; the five similar
     * overrides below do the same.
     */
    @Override public void showOrgInfo() {
        reportUnsupported(view);
    }

    @Override public void showOrgManageCode(CA176Result result) {
        reportUnsupported(view);
    }

    @Override public void showOrganizationValidity(boolean flag) {
        reportUnsupported(view);
    }

    /**
     * The user id goes to downloadBlob; the text returns through showText.
     */
    public void requestAccount(String userId) {
        model.downloadBlob(userId);
    }

    @Override public void showText(String text) {
        view.showAccount(text);
    }

    @Override public void showHomeContent(NewsDetailModel home) {
        reportUnsupported(view);
    }

    @Override public void showProfile(StretchVideoInfo profile) {
        reportUnsupported(view);
    }

    @Override public void showOrgDetails(CA178Result result) {
        reportUnsupported(view);
    }
}
