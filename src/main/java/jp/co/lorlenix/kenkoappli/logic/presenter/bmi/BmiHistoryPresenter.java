/*
 * Connects the BMI history screen and DetailPresenter. requestRecords passes the month range to
 * the loader, and the loader calls back showItems on this presenter as its ItemLoadListener.
 * showItems turns each WeeklyBmiModel into a BmiRecord and hands the whole list to the view in one
 * call.
 */
package jp.co.lorlenix.kenkoappli.logic.presenter.bmi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presenter.DetailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ItemLoadListener;

/**
 * Loads the weekly BMI history (CA030) through DetailPresenter and hands it to the screen as
 * BmiRecords.
 */
public final class BmiHistoryPresenter extends CoreDelegate implements ItemLoadListener {

    private final BmiHistoryView view;
    private final DetailPresenter loader;

    public BmiHistoryPresenter(Context context, BmiHistoryView view) {
        super(context, view);
        this.view = view;
        // The loader gets this presenter as its listener, so its results arrive through showItems
        // and showDetail.
        this.loader = new DetailPresenter(context, this);
    }

    /** Requests the records from the start month to the end month ("yyyy-MM"). */
    public void requestRecords(String start, String end) {
        loader.loadList(start, end);
    }

    @Override
    public void showItems(List<WeeklyBmiModel> result) {
        final List<BmiRecord> records = new ArrayList<>(result.size());
        for (WeeklyBmiModel model : result) {
            // Each record starts from the model's start date and is then filled from the model, so
            // the output holds one BmiRecord per WeeklyBmiModel, in input order.
            final BmiRecord record = new BmiRecord(model.getFromDate());
            record.mergeFrom(model);
            records.add(record);
        }
        view.onRecordsLoaded(records);
    }

    @Override
    public void showDetail(ActivityModel model) {
        // This screen only shows lists, so a detail callback is reported to the view as
        // unsupported.
        reportUnsupported(view);
    }
}
