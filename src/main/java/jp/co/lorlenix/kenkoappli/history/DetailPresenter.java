/*
 * Connects a DetailView to one BenefitPresenter and serves as that presenter's BenefitView. Two
 * requests go out, fetchDetail as loadCouponUrl and setFavorite as submitRecord. Of the replies,
 * only onSendCompleted and showMessage reach the view, as onRefresh and showMessage. Every other
 * BenefitView callback, including showProgress2, passes the view to CoreDelegate.reportUnsupported
 * and shows nothing.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.content.Context;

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

public class DetailPresenter extends CoreDelegate implements BenefitView {

    /**
     * Assigned once in the constructor and not reassigned in this class, though not declared
     * final.
     */
    private DetailView view;
    private BenefitPresenter detailRepository;

    public DetailPresenter(Context context, DetailView view) {
        super(context, view);
        this.view = view;
        // this is handed to the repository during construction; view is set on the line before, so
        // a reply can already reach it.
        this.detailRepository = new BenefitPresenter(context, this);
    }

    @Override
    public void showProgress2() {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void onSendCompleted() {
        // Only a signal reaches the view; whatever was sent is not passed along with it.
        this.view.onRefresh();
    }

    @Override
    public void showMessage(String message) {
        this.view.showMessage(message);
    }

    /**
     * Calls the repository method named loadCouponUrl even though the method is named fetchDetail.
     */
    public void fetchDetail(long itemId) {
        // The primitive long id goes to the repository unchanged.
        this.detailRepository.loadCouponUrl(itemId);
    }

    @Override
    public void showStandardList(List<LotteryModel> list, PlanType planType) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showCampaigns(List<LotteryMyCoupon> campaigns, List<LotteryWinningTicketModel> entry) {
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
    public void showEntries(List<CouponModel> list) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showDetail(CouponDetailModel history) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showLotteryResult(Long id, boolean isFavorite) {
        // The id and favorite flag carried here are not passed on to the view, so nothing in
        // DetailView receives them.
        CoreDelegate.reportUnsupported(this.view);
    }

    public void setFavorite(long id, boolean isFavorite) {
        // Takes primitive types, so neither the id nor the flag can be null on the way out.
        this.detailRepository.submitRecord(id, isFavorite);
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
        // A dialog model from the repository is not shown by this presenter.
        CoreDelegate.reportUnsupported(this.view);
    }

}
