/*
 * Receives the invitation chosen after ItemPresenter refreshes, as a PointReportListViewModel.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;

public interface ItemView extends DelegateCallback {
    void showItem(final PointReportListViewModel invitation);
}
