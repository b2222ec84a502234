package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

/**
 * View callbacks for ServiceStatusPresenter2; onCurrentPointsFailed ends the material request's progress.
 */
public interface ServiceStatusView extends BaseView {
    void onCurrentPointsFailed();

    void showStatus(PointHistoryModel item);
    void showResult(CA178Result item);
}
