/*
 * Loads current points and then point history through ServiceStatusPresenter2, showing each on a
 * PointsView as it arrives.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;
import jp.co.lorlenix.kenkoappli.presenter.ServiceStatusPresenter2;
import jp.co.lorlenix.kenkoappli.presenter.ServiceStatusView;

public class PointsPresenter extends CoreDelegate implements ServiceStatusView {
    private final PointsView view;
    private final ServiceStatusPresenter2 model;

    public PointsPresenter(Context context, PointsView view) {
        super(context, view);
        this.view = view;
        model = new ServiceStatusPresenter2(context, this);
    }

    /**
     * The model's onCurrentPointsFailed callback is shown to the view as the no-points state.
     */
    @Override public void onCurrentPointsFailed() {
        view.onNoPoints();
    }

    public void reload() {
        model.loadCurrentPoints();
    }

    @Override public void showStatus(PointHistoryModel status) {
        view.showStatus(status);
    }

    /**
     * Points are shown before the point history is requested.
     */
    @Override public void showResult(CA178Result result) {
        // The result must not be null, since getCurrentPoints is called on it directly.
        view.showPoints(result.getCurrentPoints());
        // History is requested only from here, so when current points fail and
        // onCurrentPointsFailed runs instead, no history request is made.
        model.loadPointHistory();
    }
}
