/*
 * Receives the ActivitySummary that ServiceStatusPresenter builds from a successful response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.ActivitySummary;

public interface SalesIntroduceView extends BaseView {

    void showActivitySummary(ActivitySummary summary);
}
