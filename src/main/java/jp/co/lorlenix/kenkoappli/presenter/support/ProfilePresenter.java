/*
 * loadProfile passes a code to FamilyEditPresenter's updateFamily, and this class is the
 * FamilyEditView for that presenter. When onSaved arrives, the screen is sent back through onBack.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.FamilyEditPresenter;
import jp.co.lorlenix.kenkoappli.presenter.FamilyEditView;

public final class ProfilePresenter extends CoreDelegate implements FamilyEditView {

        /**
     * コールバック
     */
    private final ProfileView         view;

    private final FamilyEditPresenter helper;

    public ProfilePresenter(final Context c, final ProfileView callback) {
        super(c, callback);

        this.view = callback;
        this.helper = new FamilyEditPresenter(c, this);
    }

    public void loadProfile(final String profileCode) {
        helper.updateFamily(profileCode);
    }

    @Override
    public void onSaved() {
        // view is final and set once, so it is null only when the presenter was built with a null
        // callback.
        if (view != null) {
            view.onBack();
        }
    }


}
