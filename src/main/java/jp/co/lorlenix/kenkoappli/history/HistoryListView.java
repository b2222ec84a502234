/*
 * Callbacks HistoryListPresenter uses: an error string, the history and notification lists it
 * receives from BenefitPresenter, campaign items, coupons paired with winning tickets, and loaded
 * bitmaps keyed by the object the caller passed to loadImage.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;

public interface HistoryListView extends DelegateCallback {

    void showError(String msg);

    void showHistory(List<LotteryModel> response);

    void showNotifications(List<LotteryPremium> response);

    void showItems(List<CampaignModel> modelList);

    void showItemsWithTags(List<LotteryMyCoupon> myCoupons, List<LotteryWinningTicketModel> realTimePosts);

    void onImageLoaded(Object key, Bitmap bitmap);

}
