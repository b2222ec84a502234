/*
 * Receives the two history lists from HistoryPresenter: CA029Result items from loadItems and
 * CA007Result records from loadRecords.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;

public interface HistoryView extends BaseView {

    void showHistory(List<CA029Result> items);

    void showRecords(List<CA007Result> items);

}
