/*
 * Receives the current point count, the point history or a no-points signal from PointsPresenter.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;

public interface PointsView extends DelegateCallback {
    void onNoPoints();

    void showStatus(PointHistoryModel status);

    void showPoints(int points);
}
