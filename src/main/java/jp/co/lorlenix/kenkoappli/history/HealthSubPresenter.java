/*
 * Lets a screen load one item by notification frequency and benefit ID, and tells it through
 * onRefresh when the loader signals a completed send. The presenter builds its own
 * BenefitPresenter with itself as the view, so every loader signal lands in one of its overrides.
 * The screen sees only the refresh signal, never the loaded data. To get the new state after
 * onRefresh, the screen has to load it through some other path.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.content.Context;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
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

/**
 * Only onSendCompleted is forwarded, as onRefresh; the loader's data callbacks all go to
 * reportUnsupported, so this presenter only tells the screen when to reload.
 */
final public class HealthSubPresenter extends CoreDelegate implements BenefitView {

    /**
     * Created in the constructor with this presenter as its view, so its signals arrive in the
     * overrides below rather than at the screen.
     */
    private final BenefitPresenter dataLoader;
    private final HealthMainCallback callback;

    public HealthSubPresenter(final Context baseCtx,
                              final HealthMainCallback callback) {
        super(baseCtx, callback);
        // Kept as its own field so onSendCompleted can call onRefresh, which is declared on
        // HealthMainCallback.
        this.callback = callback;
        // Built after callback is set, so a signal relayed to onRefresh finds the field assigned.
        dataLoader = new BenefitPresenter(baseCtx, this);
    }

    @Override
    public void onSendCompleted() {
        // The one override that reaches the screen; a completed send becomes a bare reload request
        // carrying no data.
        callback.onRefresh();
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
    public void showEntries(final List<CouponModel> entries) {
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
        reportUnsupported(callback);
    }

    @Override
    public void showLotteryResult(final Long id, final boolean hasWon) {
        reportUnsupported(callback);
    }

    @Override
    public void showDialog(final ActivityModel entry) {
        reportUnsupported(callback);
    }

    /**
     * benefit is a boxed Long and is passed to loadWithId unchanged, null included; nothing is
     * returned, and the screen learns of a completed send through onRefresh.
     */
    public void loadItem(final NotificationFrequency episode,
                         final Long benefit) {
        dataLoader.loadWithId(episode, benefit);
    }
}
