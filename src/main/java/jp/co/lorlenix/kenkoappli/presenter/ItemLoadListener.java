package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;

/**
 * Receives list results or a detail model from a loader.
 */
public interface ItemLoadListener extends BaseView {

    void showItems(List<WeeklyBmiModel> result);

    void showDetail(ActivityModel model);
}
