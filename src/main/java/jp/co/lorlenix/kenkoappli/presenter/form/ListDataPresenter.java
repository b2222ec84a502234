/*
 * Serves a paged column list. scheduleColumnLoad hands the page, timestamp, and start and end
 * bounds to a NutrientColumnPresenter, and the daily results come back through showDailyResults to
 * the ListDataView. Row images load through a separate ImageLoader and return via onImageReady.
 * The tracking, summary and load-finished callbacks pass the view to
 * CoreDelegate.reportUnsupported instead.
 */
package jp.co.lorlenix.kenkoappli.presenter.form;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;
import jp.co.lorlenix.kenkoappli.presenter.HealthSyncView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.NutrientColumnPresenter;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class ListDataPresenter extends CoreDelegate implements HealthSyncView, ImageLoadView {
    
    private final ListDataView view;
    
    private final NutrientColumnPresenter nutrientColumnPresenter;
    
    private final ImageLoader imageLoader;
    
    public ListDataPresenter(Context context, ListDataView view) {
        super(context, view);
        this.view = view;
        this.nutrientColumnPresenter = new NutrientColumnPresenter(context, this);
        this.imageLoader = new ImageLoader(context, this);
    }

    /**
     * All four arguments are forwarded exactly as given; start and end are not range-checked here.
     */
    public void scheduleColumnLoad(int page, String timeStamp, int start, int end) {
        nutrientColumnPresenter.scheduleColumnLoad(page, timeStamp, start, end);
    }
    
    @Override
    public void setTrackingEnabled(boolean status) {
        CoreDelegate.reportUnsupported(view);
    }
    
    @Override
    public void showSummary(Column column) {
        CoreDelegate.reportUnsupported(view);
    }
    
    @Override
    public void showDailyResults(List<Integer> results, List<ColumnListModel> models, String timeStamp) {
        // Only the models and the timestamp reach the view; the integer results list is not passed
        // on. The timestamp arrives in the parameter that ListDataView calls path.
        view.showDailyResults(models, timeStamp);
    }
    
    public void loadImage(Object source, String path) {
        imageLoader.load(source, path);
    }
    
    @Override
    public void onLoadCleared(Object source) {
    
    }
    
    @Override
    public void onImageReady(Object source, Bitmap image) {
        view.onImageReady(source, image);
    }
    
    @Override
    public void onLoadFinished() {
        CoreDelegate.reportUnsupported(view);
    }
}
