/*
 * Contract that a calorie list screen offers its presenter: it takes summary data, hands back the
 * presenter's completion task, and switches between loading, items, error, empty, detail and
 * refresh states.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface CalorieListView {

    void setData(HomeSummary summary);
    HomeSummary.CompletionTask getPresenterData();

    void showLoading();
    void hideLoading();
    void showItems(UserProfileModel userProfileModel);
    void showError();
    void showEmpty();
    void clearItems();
    void showDetail(PopupType tapType);
    void refresh();
}
