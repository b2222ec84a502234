package jp.co.lorlenix.kenkoappli.logic.presenter.bmi;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.domain.model.BmiRecord;

/**
 * Screen side of BmiHistoryPresenter.
 */
public interface BmiHistoryView extends DelegateCallback {

    /** The weekly BMI records of the requested months, in server order. */
    void onRecordsLoaded(List<BmiRecord> records);
}
