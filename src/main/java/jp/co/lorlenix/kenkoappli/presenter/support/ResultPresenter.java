/*
 * loadResult asks the presenter-package ProfilePresenter for a profile by code, and this class
 * receives the answer as its ProfileView. Each CA157Result is wrapped in a new OmePreDataModel
 * before being handed to showResult.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.model.OmePreDataModel;
import jp.co.lorlenix.kenkoappli.presenter.ProfilePresenter;
import jp.co.lorlenix.kenkoappli.presenter.ProfileView;

/**
 * The imported ProfilePresenter and ProfileView are the presenter-package types; the single-type
 * imports take precedence over the like-named classes in this package.
 */
public final class ResultPresenter extends CoreDelegate implements ProfileView {

    private final ResultView      view;

    private final ProfilePresenter helper;


    public ResultPresenter(final Context c, final ResultView callback) {
        super(c, callback);

        view = callback;

        helper = new ProfilePresenter(c, this);
    }

    @Override
    public void showProfile(final CA157Result result) {
        final OmePreDataModel model = new OmePreDataModel(result);
        view.showResult(model);
    }

    public void loadResult(final String profileCode) {
        helper.loadProfile(profileCode);
    }
}
