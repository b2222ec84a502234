/*
 * Drives a HistoryListView through one BenefitPresenter and one ImageLoader, acting as the
 * callback for both. loadDates turns the current date and a PlanType into a date window and asks
 * the repository for campaign details. Replies then chain: showHonkakuList and showStandardList
 * each show their list and request loadStandardList for the PlanType they received. showMessages
 * shows campaign items and requests loadMyCoupons, while showCampaigns only shows coupons with
 * their tickets. Images are requested by key and handed back under the same key. Callbacks the
 * screen does not use pass the view to CoreDelegate.reportUnsupported.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;
import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.model.LotteryDrawResultModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryRealTimeDrawResult;
import jp.co.lorlenix.kenkoappli.model.LotteryStepHistoryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.presenter.BenefitPresenter;
import jp.co.lorlenix.kenkoappli.presenter.BenefitView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;

public final class HistoryListPresenter extends CoreDelegate implements BenefitView, ImageLoadView {

    private HistoryListView view;
    private ImageLoader imageLoader;
    private BenefitPresenter historyRepository;

    /**
     * Static, so one Handler serves every instance; the no-argument constructor binds it to the
     * Looper of the thread that first initializes this class, and fails on a thread without one.
     */
    private static final Handler handler = new Handler();

    public HistoryListPresenter(Context context, HistoryListView view) {
        super(context, view);
        this.view = view;
        this.imageLoader = new ImageLoader(context, this);
        this.historyRepository = new BenefitPresenter(context, this);
    }

    @Override
    public void showProgress2() {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void onSendCompleted() {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showMessage(String message) {
        this.view.showError(message);
    }

    public void loadDates(PlanType planType) {

        Date today = DateUtils.getCurrentDate();
        // A null current date stops the load before any request is sent; an ErrorMessageTask is
        // posted instead, so showServerError runs later on the handler's thread rather than inside
        // this call.
        if (today == null) {
            handler.post(new ErrorMessageTask(this));
            return;
        }

        // STANDARD takes the standard-period bounds; any other PlanType, including null, takes the
        // general bounds. Both ends are computed from the same today value.
        Date startDate = (planType == PlanType.STANDARD) ? DateRangeUtils.getStandardStartDate(today) : DateRangeUtils.getStartDate(today);
        Date endDate = (planType == PlanType.STANDARD) ? DateRangeUtils.getStandardEndDate(today) : DateRangeUtils.getEndDate(today);

        this.historyRepository.loadCampaignDetails(planType, startDate, endDate);

    }

    @Override
    public void showEntries(List<CouponModel> list) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showItemList(List<LotteryStepHistoryModel> list) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showHonkakuList(List<LotteryPremium> list, PlanType planType) {
        this.view.showNotifications(list);
        // After the list is shown, loadStandardList is requested with the planType this callback
        // received, so every such reply leads to one more repository call.
        this.historyRepository.loadStandardList(planType);
    }

    @Override
    public void showStandardList(List<LotteryModel> list, PlanType planType) {
        this.view.showHistory(list);
        this.historyRepository.loadStandardList(planType);
    }

    @Override
    public void showCampaigns(List<LotteryMyCoupon> myCoupons, List<LotteryWinningTicketModel> realTimePosts) {
        this.view.showItemsWithTags(myCoupons, realTimePosts);
    }

    public void loadImage(Object key, String url) {
        // The key is not read here; onImageReady returns it with the bitmap, so it tells the view
        // which item the image belongs to.
        this.imageLoader.load(key, url);
    }

    @Override
    public void showDetail(CouponDetailModel history) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showLotteryResult(Long id, boolean isFavorite) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showMessages(List<CampaignModel> campaignModels) {
        this.view.showItems(campaignModels);
        // Showing campaign items is followed by a loadMyCoupons call on the repository.
        this.historyRepository.loadMyCoupons();
    }

    public void fetchItem(long itemId) {
        this.historyRepository.loadCouponUrl(itemId);
    }

    @Override
    public void showBenefit(LotteryDrawResultModel model) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showNotice(LotteryRealTimeDrawResult model) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showCampaign(LotteryMyCoupon result) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showDialog(ActivityModel dialog) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void onImageReady(Object key, Bitmap bitmap) {
        this.view.onImageLoaded(key, bitmap);
    }

    /**
     * The view gets no call when a load is cleared.
     */
    @Override
    public void onLoadCleared(Object key) {
    }

}
