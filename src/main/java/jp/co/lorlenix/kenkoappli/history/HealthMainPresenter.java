/*
 * Sits between a BenefitPresenter and an ExportView. The public load methods pass requests to a
 * loader built with this presenter as its BenefitView. The loader's results come back through the
 * overridden show methods, which relay them under the ExportView's own method names. The load
 * methods return nothing, so outcomes reach the screen by way of those overrides. The one
 * exception is showDialog, which first adds the service type code from the stored profile.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;
import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.LotteryDrawResultModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryRealTimeDrawResult;
import jp.co.lorlenix.kenkoappli.model.LotteryStepHistoryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.BenefitPresenter;
import jp.co.lorlenix.kenkoappli.presenter.BenefitView;

/**
 * Adapts BenefitView results to an ExportView; only lottery lists, step history, premium
 * lists, draw results and activity dialogs are forwarded, every other callback goes to
 * reportUnsupported.
 */
final public class HealthMainPresenter extends CoreDelegate implements BenefitView {

    /**
     * Loader that requests are started on; it is given this presenter, not the screen callback, as
     * its view, so each result passes through the overrides below before reaching the screen.
     */
    private final BenefitPresenter dataLoader;
    private final ExportView callback;

    public HealthMainPresenter(final Context baseCtx,
                               final ExportView callback) {
        super(baseCtx, callback);
        // Kept as its own ExportView field because the base class is given the callback only
        // as the type its constructor takes, and the forwarding methods need the ExportView
        // methods.
        this.callback = callback;
        // Created only after callback is assigned, so results relayed through this presenter find
        // the field already set.
        dataLoader = new BenefitPresenter(baseCtx, this);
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
        // The plan type is dropped; showDates receives only the list.
        callback.showDates(entries);
    }

    @Override
    public void showItemList(final List<LotteryStepHistoryModel> entries) {
        callback.showDetails(entries);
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
        // As with the standard list, planType is not forwarded; showCategories receives only the
        // entries.
        callback.showCategories(entries);
    }

    @Override
    public void showDetail(final CouponDetailModel entries) {
        reportUnsupported(callback);
    }

    @Override
    public void showBenefit(final LotteryDrawResultModel resultModel) {
        // Draw results are relayed as selections: the full draw result goes to onItemSelected, and
        // the real-time result goes to onDetailSelected below.
        callback.onItemSelected(resultModel);
    }

    @Override
    public void showNotice(final LotteryRealTimeDrawResult result) {
        callback.onDetailSelected(result);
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
        // loadStoredProfile comes from the base class; when it returns null the entry is still
        // exported, with a null service type.
        final ProfileModel profile = loadStoredProfile();
        // Only the missing-profile case is handled here, and the callback receives the service
        // type's code rather than the type itself.
        final String serviceType = profile == null ? null : profile.getServiceType().getCode();
        callback.onExport(entry, serviceType);
    }

    /**
     * loadItem, loadPeriod and loadDate each pass their single argument straight to the loader and
     * differ only in which loader method they call.
     */
    public void loadItem(final NotificationFrequency episode) {
        dataLoader.loadResult(episode);
    }

    public void loadPeriod(final PlanType type) {
        dataLoader.loadBenefitList(type);
    }

    public void loadDate(final Date date) {
        dataLoader.loadByDate(date);
    }

    public void loadDateForPeriod(final PlanType key, final Date date) {
        // loadReport takes the date first, so the two arguments are passed in the opposite order
        // from this method's parameters.
        dataLoader.loadReport(date, key);
    }

    public void loadByPeriod(final PlanType key, final Date report) {
        // Both bounds come from the same report date. A key equal to PlanType.STANDARD selects the
        // standard-period pair of DateRangeUtils, and any other key, null included, selects
        // getPeriodStart and getPeriodEnd.
        final Date start = key == PlanType.STANDARD ? DateRangeUtils.getStandardPeriodStart(report) : DateRangeUtils.getPeriodStart(report);
        final Date end = key == PlanType.STANDARD ? DateRangeUtils.getStandardPeriodEnd(report) : DateRangeUtils.getPeriodEnd(report);
        // The loader receives the computed start and end, not the report date itself.
        dataLoader.loadCampaignDetails(key, start, end);
    }
}
