/*
 * Callbacks that take lists of LotteryModel, LotteryPremium and LotteryStepHistoryModel, one
 * selected result of either LotteryDrawResultModel or LotteryRealTimeDrawResult, and an export
 * step that pairs an ActivityModel with a detail string. Like the other views here it extends
 * DelegateCallback.
 */
package jp.co.lorlenix.kenkoappli.history;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.LotteryDrawResultModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryRealTimeDrawResult;
import jp.co.lorlenix.kenkoappli.model.LotteryStepHistoryModel;

public interface ExportView extends DelegateCallback {

    void showDates(List<LotteryModel> data);

    void showCategories(List<LotteryPremium> data);

    void showDetails(List<LotteryStepHistoryModel> data);

    void onItemSelected(LotteryDrawResultModel data);

    void onDetailSelected(LotteryRealTimeDrawResult data);

    void onExport(ActivityModel model, String detail);

}
