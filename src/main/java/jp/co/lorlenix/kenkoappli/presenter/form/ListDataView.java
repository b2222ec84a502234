/*
 * Receives column rows with their timestamp from ListDataPresenter.showDailyResults, plus row
 * images tagged with their request source.
 */
package jp.co.lorlenix.kenkoappli.presenter.form;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ColumnListModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ListDataView extends DelegateCallback {
    void showDailyResults(List<ColumnListModel> models, String path);
    void onImageReady(Object source, Bitmap image);
}
