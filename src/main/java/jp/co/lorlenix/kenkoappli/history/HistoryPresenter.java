/*
 * Connects a HistoryView to one BenefitPresenter and one ImageLoader and is the callback for both.
 * Three id-based requests go out: markRead calls applyCoupon, markUnread calls requestById and
 * delete calls loadDetailsById. Of the BenefitView callbacks, only showEntries, showDetail and
 * showLotteryResult reach the view, as showList, onItem and onFavoriteChanged. showMessage and all
 * the others pass the view to CoreDelegate.reportUnsupported. Image requests travel by key through
 * the ImageLoader and back to the view.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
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

public final class HistoryPresenter extends CoreDelegate implements BenefitView, ImageLoadView {

    private HistoryView view;
    private BenefitPresenter readRepository;
    private ImageLoader imageLoader;

    public HistoryPresenter(Context context, HistoryView view) {
        super(context, view);
        this.view = view;
        // Both helpers receive this while the constructor runs; view is assigned before them, so
        // their callbacks can already reach it.
        this.readRepository = new BenefitPresenter(context, this);
        this.imageLoader = new ImageLoader(context, this);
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
        // Unlike HistoryListPresenter and DetailPresenter, repository messages are not shown to
        // this view; they go to reportUnsupported like the unused callbacks.
        CoreDelegate.reportUnsupported(this.view);
    }

    /**
     * Calls applyCoupon on the repository, and the result returns through showEntries or showDetail.
     */
    public void markRead(long itemId) {
        this.readRepository.applyCoupon(itemId);
    }

    public void markUnread(long id) {
        // The id is passed to requestById unchanged.
        this.readRepository.requestById(id);
    }

    @Override
    public void showEntries(List<CouponModel> list) {
        // The list is handed to showList without filtering.
        this.view.showList(list);
    }

    @Override
    public void showDetail(CouponDetailModel history) {
        // The detail model is passed to onItem unchanged.
        this.view.onItem(history);
    }

    @Override
    public void showLotteryResult(Long id, boolean isFavorite) {
        // The boxed Long is passed on as is, so a null id given here reaches the view as null.
        this.view.onFavoriteChanged(id, isFavorite);
    }

    public void delete(long id) {
        // Sends loadDetailsById with the id; no call in this class removes anything.
        this.readRepository.loadDetailsById(id);
    }

    public void loadImage(Object key, String url) {
        // The key is opaque here and comes back unchanged with the bitmap in onImageReady.
        this.imageLoader.load(key, url);
    }

    @Override
    public void onImageReady(Object key, Bitmap bitmap) {
        this.view.onImageLoaded(key, bitmap);
    }

    @Override
    public void showStandardList(List<LotteryModel> list, PlanType planType) {
        CoreDelegate.reportUnsupported(this.view);
    }

    /**
     * Cleared loads are ignored; the view receives no call.
     */
    @Override
    public void onLoadCleared(Object key) {
    }

    @Override
    public void showCampaigns(List<LotteryMyCoupon> myCoupons, List<LotteryWinningTicketModel> realTimePosts) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showHonkakuList(List<LotteryPremium> list, PlanType planType) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showItemList(List<LotteryStepHistoryModel> list) {
        CoreDelegate.reportUnsupported(this.view);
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
    public void showMessages(List<CampaignModel> campaignModels) {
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
}
