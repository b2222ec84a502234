/*
 * loadRefresh checks a user's lock status through MainPresenter. The inner RefreshListener turns
 * the onLocked report into the view's onRefresh.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.UnsupportedViewBase;
import jp.co.lorlenix.kenkoappli.presenter.MainPresenter;

public final class RefreshPresenter extends CoreDelegate {

    /**
     * コールバック
     */
    private final RefreshView        view;

    private final MainPresenter helper;

    public RefreshPresenter(final Context c, final RefreshView callback) {
        super(c, callback);

        this.view = callback;
        // view is assigned just above because RefreshListener's constructor passes it to
        // UnsupportedViewBase; built before that assignment, the listener would receive null.
        this.helper = new MainPresenter(c, new RefreshListener());
    }

    public void loadRefresh(final String userId) {
        helper.checkLockStatus(userId);
    }

    private final class RefreshListener
            extends UnsupportedViewBase {

        RefreshListener() {
            super(view);
        }

        @Override
        public void onLocked() {
            view.onRefresh();
        }
    }
}
