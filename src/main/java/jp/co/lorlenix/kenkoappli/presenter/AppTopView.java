/*
 * Callbacks that AppTopPresenter uses to deliver the home summary, newly completed tasks, popups,
 * banner data and the CA142 session key.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public interface AppTopView extends BaseView {
    void showBanner(HomeSummary model);
    void setAppTopData(HomeSummary model);
    void showTasks(HomeSummary tasks);
    void showCloverPopup();
    void setRebornMagicSessionKey(String sessionKey);

    void showCampaignPopup();
    void showBannerUrl(String bannerUrl);
}
