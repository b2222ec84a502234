/*
 * Declares the callbacks a benefit screen implements so BenefitPresenter and its helper callbacks
 * can push results to it. The presenter calls them from promise done and fail callbacks.
 * showStandardList receives STANDARD plans and showHonkakuList all others, and each may receive an
 * empty list.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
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

/**
 * BenefitPresenterとインタラクションするView
 */
public interface BenefitView extends BaseView {

    void showProgress2();

    /**
     * 引数でキャンペーン一覧を表示する
     *
     * @param data     キャンペーン一覧
     * @param planType プランタイプ
     */
    void showStandardList(List<LotteryModel> data, PlanType planType);

    /**
     * BenefitPresenter.loadResult builds this model from the CA035 result, the requested
     * notification frequency and the stored healthy-contractor flag.
     */
    void showBenefit(LotteryDrawResultModel model);

    void showCampaign(LotteryMyCoupon model);

    void onSendCompleted();

    void showLotteryResult(Long code, boolean status);

    void showDetail(CouponDetailModel model);

    void showItemList(List<LotteryStepHistoryModel> items);

    void showCampaigns(List<LotteryMyCoupon> items, List<LotteryWinningTicketModel> model);

    void showNotice(LotteryRealTimeDrawResult lotteryResult);

    void showEntries(List<CouponModel> data);

    void showMessages(List<CampaignModel> list);

    void showDialog(ActivityModel m);

    /**
     * 本格特典／健康特典を表示する
     *
     * @param data 本格特典／健康特典一覧
     * @param type プランタイプ
     */
    void showHonkakuList(final List<LotteryPremium> data, final PlanType type);

    void showMessage(final String message);
}
