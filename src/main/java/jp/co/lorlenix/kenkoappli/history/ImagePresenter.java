/*
 * Drives two loaders for one screen: an ImageLoader that fetches a bitmap for a URL, and a
 * BenefitPresenter that fetches a record by ID. Both loaders are built with this presenter as
 * their view. Image results arrive in onImageReady and go to the ImageCallback with the caller's
 * key unchanged, so the screen can match each bitmap to the request that produced it. Of the data
 * loader's callbacks, only showCampaign is relayed, as showGa; the rest go to reportUnsupported.
 * The key is an opaque Object that this class only passes along and never inspects.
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

public class ImagePresenter extends CoreDelegate implements BenefitView, ImageLoadView {

    /**
     * Fetches records by ID; its results come back through the BenefitView overrides.
     */
    private final BenefitPresenter dataLoader;
    /**
     * Fetches bitmaps by URL; its results come back through onImageReady and onLoadCleared.
     */
    private final ImageLoader imageLoader;

    /**
     * Held as ImageCallback so the relays can reach showImage and showGa, which the base class's
     * callback type does not declare.
     */
    private final ImageCallback callback;

    public ImagePresenter(final Context baseCtx,
                          final ImageCallback callback) {
        super(baseCtx, callback);
        this.callback = callback;
        // Both loaders are created after callback is assigned and receive this presenter, not the
        // screen, as their view.
        dataLoader = new BenefitPresenter(baseCtx, this);
        imageLoader = new ImageLoader(baseCtx, this);
    }

    @Override
    public void onSendCompleted() {
        reportUnsupported(callback);
    }

    @Override
    public void showProgress2() {
        reportUnsupported(callback);
    }

    @Override
    public void showStandardList(final List<LotteryModel> entries, final PlanType planType) {
        reportUnsupported(callback);
    }

    @Override
    public void showItemList(final List<LotteryStepHistoryModel> entries) {
        reportUnsupported(callback);
    }

    @Override
    public void showEntries(List<CouponModel> entries) {
        reportUnsupported(callback);
    }

    @Override
    public void showMessages(final List<CampaignModel> entries) {
        reportUnsupported(callback);
    }

    @Override
    public void showMessage(final String message) {
        reportUnsupported(callback);
    }

    @Override
    public void showDialog(final ActivityModel entry) {
        reportUnsupported(callback);
    }

    @Override
    public void showCampaigns(final List<LotteryMyCoupon> existing, final List<LotteryWinningTicketModel> winning) {
        reportUnsupported(callback);
    }

    @Override
    public void showHonkakuList(final List<LotteryPremium> entries, final PlanType planType) {
        reportUnsupported(callback);
    }

    @Override
    public void showDetail(final CouponDetailModel entries) {
        reportUnsupported(callback);
    }

    @Override
    public void showBenefit(final LotteryDrawResultModel resultModel) {
        reportUnsupported(callback);
    }

    @Override
    public void showNotice(final LotteryRealTimeDrawResult result) {
        reportUnsupported(callback);
    }

    @Override
    public void showCampaign(final LotteryMyCoupon entry) {
        // The one BenefitView result passed on: a single coupon goes to showGa unchanged.
        callback.showGa(entry);
    }

    @Override
    public void showLotteryResult(final Long id, final boolean hasWon) {
        reportUnsupported(callback);
    }

    @Override
    public void onImageReady(final Object key, final Bitmap resource) {
        // key is handed back exactly as it was given to loadWithKey, which lets the screen tie the
        // bitmap to its own request.
        callback.showImage(key, resource);
    }

    @Override
    public void onLoadCleared(final Object key) {
    }

    /**
     * 画像読み込み
     */
    public void loadWithKey(final Object key, String url) {
        // url is passed as given; key is not read here and only travels to the loader and back.
        imageLoader.load(key, url);
    }

    /**
     * ID を指定してデータ読み込み
     */
    public void loadById(final long id) {
        // Takes a primitive long, so unlike the boxed IDs elsewhere in these presenters it cannot
        // carry null.
        dataLoader.fetchRecord(id);
    }
}
