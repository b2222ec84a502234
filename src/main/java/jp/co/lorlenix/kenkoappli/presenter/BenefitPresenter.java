/*
 * Gives the benefit screen its data: lists, details, draws, coupons and reports. Each public
 * method runs one server task on an AndroidDeferredManager promise. It then attaches a done
 * callback that turns the response into models for BenefitView, and a fail callback that reports
 * errors. loadCampaignDetails and loadResult handle their responses inline. The other public
 * methods hand the response to separate same-package callback classes that receive this presenter.
 * fetchDownloadPeriod and findLotteryId instead run a request synchronously and throw on failure,
 * so whoever calls them must catch their exceptions.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA033DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA034DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultCampaignDetails;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultHonkakuDetails;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.LotteryDrawResultModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;

/**
 * BenefitViewを操作するPresenter
 */
public final class BenefitPresenter extends AccountPresenter {

    /**
     * Immutable result of fetchDownloadPeriod: the start and end dates and campaign id of the
     * first CA033 entry in the download category.
     */
    static class DownloadPeriod {

        DownloadPeriod(Date startDate, Date endDate, long campaignId) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.campaignId = campaignId;
        }

        final Date startDate;
        final Date endDate;
        final long campaignId;

    }

    /**
     * Held with the BenefitView type so this class and the same-package callbacks given this
     * presenter can call the show methods declared there.
     */
    final BenefitView view;

    public BenefitPresenter(Context context, BenefitView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The task and the done callback receive the same two empty deques. Anything the task adds to
     * them during its background run is therefore visible to HistoryResponseCallback when it runs.
     */
    public void loadBenefitList(final PlanType planType) {
        ArrayDeque<Date> beginDates = new ArrayDeque<>();
        ArrayDeque<Date> endDates = new ArrayDeque<>();

        final ContentDownloadTask downloadTask = new ContentDownloadTask(this, planType, beginDates, endDates);
        final Promise cs = new AndroidDeferredManager()
                .when(downloadTask);

        // The done and fail callbacks are attached right after when(), on the same promise. One of
        // them receives the task's outcome.
        cs.done(new HistoryResponseCallback(this, beginDates, endDates));
        cs.fail(new ErrorForwarder(this));
    }

    public void loadDetailsById(long campaignId) {
        final ContentListTask task = new ContentListTask(this, campaignId);
        final Promise cs = new AndroidDeferredManager().when(task);
        cs.done(new ContentListCallback(this));
        cs.fail(new ErrorHandler(this));
    }

    /**
     * Only the callback gets couponNo. The task runs without it, so matching the response to this
     * coupon happens in CouponMatchCallback.
     */
    public void fetchRecord(long couponNo) {
        final RecipeListTask recipeListTask = new RecipeListTask(this);
        final Promise cs = new AndroidDeferredManager().when(recipeListTask);

        cs.done(new CouponMatchCallback(this, couponNo));
        cs.fail(new BenefitErrorHandler(this));
    }

    public void loadMyCoupons() {
        // Shared between the chained InviteChainFunction stage and the final done callback.
        // Whatever the middle stage stores here is what Ca117ResponseCallback sees.
        final ArrayList data = new ArrayList<>();
        final Promise cs = new AndroidDeferredManager()
                .when(new CourseListFetchTask(this))
                .then(new InviteChainFunction(this, data));

        cs.done(new Ca117ResponseCallback(this, data));
        // Attached to the promise returned by then(), so a failure in either the first task or the
        // chained stage ends up here.
        cs.fail(new BenefitErrorHandler(this));
    }

    public void loadCouponUrl(long lotteryId) {

        final MyCouponTask couponTask = new MyCouponTask(this, lotteryId);
        final Promise cs = new AndroidDeferredManager().when(couponTask);
        cs.done(new CouponCallback(this));
        cs.fail(new MemberErrorHandler(this));
    }

    /**
     * 引数で指定された期間のキャンペーン一覧を抽出する
     *
     * @param planType        プランタイプ
     * @param startDate       期間の開始日時
     * @param endDate         期間の終了日時
     */
    public void loadCampaignDetails(final PlanType planType,
                                    final Date startDate,
                                    final Date endDate) {
        final Promise cs = new AndroidDeferredManager()
                .when(new HistoryTask(this, startDate, endDate, planType));

        // Runs after HistoryTask completes. The catch below also turns a failed cast or an
        // exception thrown by the view into a notifyFailure call.
        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                if (isResponseSuccess(it)) {
                    final CA034Result result = (CA034Result) it.getResult();
                    // Only STANDARD reads the campaign details as LotteryModel. Every other plan
                    // type reads the honkaku details as LotteryPremium and goes to
                    // showHonkakuList.
                    if (planType == PlanType.STANDARD) {
                        List<LotteryModel> data = new ArrayList<>();
                        final List<CA034ResultCampaignDetails> campaignDetails = result.getCampaignDetails();
                        // A missing detail list still reaches the view, as an empty list, instead
                        // of skipping the show call.
                        if (campaignDetails != null) {
                            for (CA034ResultCampaignDetails item : campaignDetails) {
                                data.add(new LotteryModel(item));
                            }
                        }
                        view.showStandardList(data, planType);
                    } else {
                        List<LotteryPremium> data = new ArrayList<>();
                        final List<CA034ResultHonkakuDetails> honkakuDetails = result.getHonkakuDetails();
                        if (honkakuDetails != null) {
                            for (CA034ResultHonkakuDetails item : honkakuDetails) {
                                data.add(new LotteryPremium(item));
                            }
                        }
                        view.showHonkakuList(data, planType);
                    }

                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        cs.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }

    /**
     * ダウンロード期間情報取得 <br>
     * 期間情報には、開始日・終了日・CampaingId が含まれる
     * @param planType          CA033リクエストパラメータ
     * @return 期間情報
     * @throws IOException
     * @throws UnsupportedException
     */
    DownloadPeriod fetchDownloadPeriod(PlanType planType) throws CoreServerException, IOException, UnsupportedException {

        // Runs on the caller's thread and blocks until CA033 answers. It uses this presenter's
        // context, listener key and bearer authorization.
        final CA033DataSource dataSource = new CA033DataSource(context, listenerKey);
        final CACommonResponse<List<CA033Result>> response = dataSource.request(getBearerAuthorization(), planType);

        if (!isResponseSuccess(response)) {
            // A non-success response is turned into a CoreServerException carrying the API_ERROR
            // code and the response, rather than being sent to the view.
            throw new CoreServerException(ApiStatus.API_ERROR.getCode(), response);
        }

        Date beginDate = null;
        Date endDate = null;
        long campaignId = 0;

        // Takes the first entry whose benefit type maps to DOWNLOAD and stops there; later
        // download entries are ignored. For example, entries [other, DOWNLOAD id 7, DOWNLOAD id 9]
        // give the period of id 7.
        for (CA033Result result : response.getResult()) {
            // ダウンロード区分のみ処理
            if (ActionCategory.fromCode(result.getBenefitType()) != ActionCategory.DOWNLOAD) {
                continue;
            }
            final String beginString = result.getCampaignStartDate();
            final String endString = result.getCampaignEndDate();

            beginDate = DateUtils.toDate(beginString);
            endDate = DateUtils.toDate(endString);
            campaignId = result.getCampaignId();
            break;
        }
        // Reached with null dates when no entry is in the download category, or when
        // DateUtils.toDate gives null. Either way the caller gets UnsupportedException, so the
        // returned period always has both dates set.
        if (beginDate == null || endDate == null) {
            throw new UnsupportedException("Duration info could not be found.");
        }
        return new DownloadPeriod(beginDate, endDate, campaignId);
    }

    public void requestById(long lotteryId) {
        final Promise cs = new AndroidDeferredManager()
                .when(new FetchNoticeDetailTask(this, lotteryId));
        // ApplyResultCallback and ThrowableErrorCallback both get this presenter, so they can
        // reach the view field and the failure helpers.
        cs.done(new ApplyResultCallback(this));
        cs.fail(new ThrowableErrorCallback(this));
    }

    /**
     * @param planType プランタイプ
     */
    public void loadStandardList(final PlanType planType) {
        final Promise cs = new AndroidDeferredManager()
                .when(new FetchCodeListTask(this, planType));
        cs.done(new ListResponseConsumer(this));
        cs.fail(new InsuredErrorConsumer(this));
    }

    /**
     * @param selectedDate 指定日
     */
    public void loadByDate(final Date selectedDate) {
        final Promise cs = new AndroidDeferredManager()
                .when(new DateRangeLoadTask(this, selectedDate));
        cs.done(new ListResponseCallback(this));
        cs.fail(new InsuredErrorHandler(this));
    }

    public void loadResult(final NotificationFrequency frequency) {
        final Promise cs = new AndroidDeferredManager()
                .when(new Ca035LoadTask(this, frequency));
        cs.done((DoneCallback<CACommonResponse>) it -> {
            try {
                if (isResponseSuccess(it)) {

                    // Missing preference defaults to false. The flag, the frequency and the CA035
                    // result together build the model that showBenefit receives.
                    final boolean heal = prefs.getBoolean("HEALTHY_CONTRACTOR_FLAG", false);
                    CA035Result result = (CA035Result) it.getResult();
                    final LotteryDrawResultModel lotteryResult = new LotteryDrawResultModel(result, frequency, heal);
                    view.showBenefit(lotteryResult);

                } else {
                    notifyApiFailure(view, it);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        cs.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }

    public void loadReport(Date yearMonth, PlanType scheme) {
        final Promise cs = new AndroidDeferredManager().when(new BillingInfoTask(this, scheme, yearMonth));
        cs.done(new PaymentInfoCallback(this));
        cs.fail(new ThrowableErrorAction(this));
    }

    public void applyCoupon(long couponNo) {
        final Promise cs = new AndroidDeferredManager().when(new CouponUseTask(this, couponNo));

        cs.done(new MyCouponCallback(this));
        cs.fail(new PresenterErrorHandler(this));
    }

    public void loadWithId(NotificationFrequency frequency, Long dataId) {
        final Promise cs = new AndroidDeferredManager().when(new HealthDataSaveTask(this, frequency, dataId));

        cs.done(new SuccessCallback(this));
        cs.fail(new ProfileErrorHandler(this));
    }

    final long findLotteryId(PlanType planType,
                             Date startDate,
                             Date endDate,
                             String benefitDivision) throws IOException, CoreServerException, UnsupportedException {
        // The dates are converted to DateUtils' string form before the CA034 request. The request
        // window is taken from NotificationFrequency.IMMEDIATE's day count, not from a caller
        // argument.
        final String beginCode = DateUtils.toDateString(startDate);
        final String endCode = DateUtils.toDateString(endDate);
        final CA034DataSource dataSource = new CA034DataSource(context, listenerKey);

        final CACommonResponse<CA034Result> response = dataSource.request(getBearerAuthorization(), planType, beginCode, endCode, NotificationFrequency.IMMEDIATE.getDays());
        // Returns the lottery id of the first campaign detail whose benefit type equals
        // benefitDivision. Details with a null type never match, since equals is called on the
        // argument.
        if (isResponseSuccess(response)) {
            final List<CA034ResultCampaignDetails> campaignDetails = response.getResult().getCampaignDetails();
            for (CA034ResultCampaignDetails item : campaignDetails) {
                if (benefitDivision.equals(item.getBenefitType())) {
                    return item.getLotteryId();
                }
            }
        }
        // Reached both when the response is not a success and when no detail matches. A server
        // error is therefore reported as UnsupportedException, not CoreServerException.
        throw new UnsupportedException("lotteryId not found.");
    }

    public void submitRecord(Long ca156Id, Boolean executed) {
        // Both values go into the request body as given, including nulls, because they are boxed
        // types.
        final CA156Body body = new CA156Body(ca156Id, executed);

        final Promise cs = new AndroidDeferredManager().when(new PostCa156Task(this, body));

        cs.done(new VoidResponseCallback(this));
        cs.fail(new LoadErrorHandler(this));
    }
}
