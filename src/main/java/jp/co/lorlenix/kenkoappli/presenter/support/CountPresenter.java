/*
 * Wraps MainPresenter for a password-change screen, with results coming back through the inner
 * CountListener. loadVersionId fetches a version id that reaches the view through
 * onVersionIdLoaded. updatePassword packs three password strings and a version id into one model
 * for MainPresenter, and completion reaches the view as onPasswordUpdated.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.UnsupportedViewBase;
import jp.co.lorlenix.kenkoappli.model.PassUpdateModel;
import jp.co.lorlenix.kenkoappli.presenter.MainPresenter;

/**
 * Runs MainPresenter actions and relays their results through CountListener.
 */
public final class CountPresenter extends CoreDelegate {

    /**
     * コールバック
     */
    private final CountView        view;

    private final MainPresenter helper;

    public CountPresenter(final Context c, final CountView callback) {
        super(c, callback);

        this.view = callback;
        // view is set on the line above first because CountListener's constructor passes it to
        // UnsupportedViewBase; built earlier, it would receive null.
        this.helper = new MainPresenter(c, new CountListener());
    }

    public void loadVersionId() {
        helper.loadVersionId();
    }

    /**
     * Builds a password-update model.
     */
    public void updatePassword(final String oldPass, final String newPass,
                               final String repeatPass, final Integer versionId) {
        // A new model is built on each call, and no comparison of newPass with repeatPass is made
        // here; each value is set exactly as given.
        final PassUpdateModel model = new PassUpdateModel();
        model.setOldPassword(oldPass);
        model.setNewPassword(newPass);
        model.setConfirmPassword(repeatPass);
        model.setVersionId(versionId);
        helper.updatePassword(model);
    }

    private final class CountListener
            extends UnsupportedViewBase {

        CountListener() {
            super(view);
        }

        @Override
        public void showVersionId(final Integer result) {
            view.onVersionIdLoaded(result);
        }

        @Override
        public void onComplete() {
            view.onPasswordUpdated();
        }
    }
}
