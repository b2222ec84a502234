/*
 * Callbacks a presenter uses to update a screen: load finished, tracking enabled, per-day integer
 * values with columns and text, and one summary column.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;

public interface HealthSyncView extends BaseView {

    void onLoadFinished();

    void setTrackingEnabled(boolean isEnabled);

    void showDailyResults(List<Integer> values, List<ColumnListModel> columns, String text);

    void showSummary(Column column);
}
