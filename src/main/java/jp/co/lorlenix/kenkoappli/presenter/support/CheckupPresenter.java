/*
 * Posts a keyed text through Ca004Presenter, which reports back to this class as its ReasonView.
 * When onReasonSent arrives, the LoadView is told through onLoaded.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.Ca004Presenter;
import jp.co.lorlenix.kenkoappli.presenter.ReasonView;

public final class CheckupPresenter extends CoreDelegate implements ReasonView {

    private final LoadView    view;

    private final Ca004Presenter helper;

    public CheckupPresenter(final Context c, final LoadView callback) {
        super(c, callback);

        this.view = callback;

        helper = new Ca004Presenter(c, this);
    }

    @Override
    public void onReasonSent() {
        view.onLoaded();
    }

    /**
     * key and text are passed on unchanged, and completion arrives later through onReasonSent.
     */
    public void saveValue(final String key, final String text) {
        helper.postReason(key, text);
    }
}
