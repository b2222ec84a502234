/*
 * Coordinates step synchronisation between a wearable SDK, the app server and the local Realm
 * database. syncStepData splits the span from the last sync date to the server date into ranges of
 * at most 31 days, and fetchPeriodStepData requests them one at a time from StepInfoManager,
 * handing the converted step models to the SyncResultView. isActivityDataUpdated compares such
 * models with stored history, and uploadActivityData sends them to the server. syncCampaignData
 * pulls campaign settings plus step and calorie records and writes step history and home status in
 * one Realm transaction, while sync progress is broadcast through StepSyncReceiver.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.code.LotteryStatus;
import jp.co.lorlenix.kenkoappli.code.MeasurementType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA008DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA028DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA029DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.HomeStatusDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistory;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryStore;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyActivityData;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyQuantity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncReceiver;
import jp.co.lorlenix.kenkoappli.model.CalorieModel;
import jp.co.lorlenix.kenkoappli.model.CountPair;
import jp.co.lorlenix.kenkoappli.model.DailyStepModel;
import jp.co.lorlenix.kenkoappli.model.HomeCampaignModel;
import jp.co.lorlenix.kenkoappli.model.HomeInfoModel;
import jp.co.lorlenix.kenkoappli.model.LotteryTicketModel;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager;

/**
 * Relies on AccountPresenter for the context, listener key, prefs, bearer token, tracking device
 * and the response and failure helpers used throughout.
 */
public final class StepSyncPresenter extends AccountPresenter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.b.b.Cj";

    /**
     * Devices for which isTrackingDevice returns true.
     */
    private static final Collection<WearableDevice> TRACKING_DEVICES = EnumSet.of(
            WearableDevice.JAWBONE, WearableDevice.EPSON
    );

    /**
     * Set once in the constructor; every SDK and CA009 outcome is reported through it.
     */
    private SyncResultView view;

    public StepSyncPresenter(final Context context, final SyncResultView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Runs CA028 synchronously with the current bearer token; any non-success response becomes
     * UnsupportedException, and a success is wrapped with the response's server date into a
     * HomeInfoModel, whose server date later serves as the reference date for the campaign and
     * ticket checks.
     */
    private HomeInfoModel fetchCampaignSettings() throws IOException, CoreServerException, UnsupportedException {
        final String bearerToken = getBearerAuthorization();
        final CA028DataSource dataSource = new CA028DataSource(context, this.listenerKey);

        final CACommonResponse<CA028Result> response = dataSource.request(bearerToken);
        if (!AccountPresenter.isResponseSuccess(response))
            throw new UnsupportedException("API is failed.");

        final CA028Result result = response.getResult();
        final Date serverDate = response.getServerDate();

        return new HomeInfoModel(result, serverDate);
    }

    /**
     * Returns a new list of the tickets whose issue date DateRangeUtils.isStartingOn accepts for
     * the given date; the input list is left untouched and an empty input gives an empty list.
     */
    private List<LotteryTicketModel> filterStartingOn(final List<LotteryTicketModel> models, final Date date) {
        final List<LotteryTicketModel> list = new ArrayList<>();
        for (final LotteryTicketModel model : models) {
            if (DateRangeUtils.isStartingOn(date, model.getIssueDate())) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Same as filterStartingOn but with DateRangeUtils.isEndingOn; countIntroductions uses this
     * one while calcCampaignResult uses the starting-on variant.
     */
    private List<LotteryTicketModel> filterEndingOn(final List<LotteryTicketModel> models, final Date date) {
        final List<LotteryTicketModel> list = new ArrayList<>();
        for (final LotteryTicketModel model : models) {
            if (DateRangeUtils.isEndingOn(date, model.getIssueDate())) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * This method, notifyEndSync and notifyBeginSync only broadcast through StepSyncReceiver with
     * this presenter's context; none of them touches the view.
     */
    public void notifyDeviceObsolete() {
        StepSyncReceiver.sendDeviceObsolete(this.context);
    }

    public void notifyEndSync() {
        StepSyncReceiver.sendFinish(this.context);
    }

    /**
     * A FAIL_AUTHORIZATION status sends the auth-failure broadcast; null or any other status sends
     * the generic failure broadcast.
     */
    public void notifySyncFailed(final Result.Status status) {
        if (status != null && status == Result.Status.FAIL_AUTHORIZATION) {
            StepSyncReceiver.sendAuthFailure(this.context);
        } else {
            StepSyncReceiver.sendFailure(this.context);
        }
    }

    /**
     * Loads the last sync date asynchronously through Ca009LoadTask. A success hands the date and
     * the response's server date to the view; a non-success response, an exception inside the
     * callback and a rejected task all end in view.showError, the first with buildErrorMessage
     * text and the others with the throwable's toString.
     */
    public void syncLastSyncDate() {
        final Promise task = new AndroidDeferredManager().when(new Ca009LoadTask(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    final CA009Result result = (CA009Result) response.getResult();
                    StepSyncPresenter.this.view.saveLastSyncDate(result.getLastSyncDate(), response.getServerDate());
                } else {
                    final String errorMessage = StepSyncPresenter.this.buildErrorMessage(response);
                    StepSyncPresenter.this.view.showError(errorMessage);
                }
            } catch (final Throwable e) {
                final String errorMessage = e.toString();
                StepSyncPresenter.this.view.showError(errorMessage);
            }
        });
        task.fail((FailCallback<Throwable>) e -> {
            final String errorMessage = e.toString();
            StepSyncPresenter.this.view.showError(errorMessage);
        });
    }

    /**
     * キャンペーンや利用者設定などに関する情報を自サーバーから取得して端末内の永続領域に保存します。
     *
     * @throws CoreServerException 自サーバーでエラーが発生した場合
     * @throws UnsupportedException APIの実行結果が成功でなかった場合
     * @throws IOException ネットワーク関連の障害により自サーバーにアクセスできない場合
     */
    public void syncCampaignData() throws CoreServerException, UnsupportedException, IOException {
        // カレンダーを今日の日付に入れる
        final Calendar cal = DateUtils.getCalendar();
        // 2週間前の日付
        cal.add(Calendar.DATE, -14);
        // The fetch range is derived from this date 14 days back; DateRangeUtils turns it into the
        // start and end dates sent to CA007 and CA029.
        final Date mDate = cal.getTime();
        // 取得期間の開始日
        final Date beginadate = DateRangeUtils.getStart(mDate);
        // 取得期間の終了日
        final Date endIDate = DateRangeUtils.getEnd(mDate);

        // 自サーバーにアクセスしてキャンペーン情報を取得します。
        final HomeInfoModel infoModel = fetchCampaignSettings();
        // キャンペーンアプリの利用開始日
        final String startDate = infoModel.getCampaignApplicationUsageStartDate();
        // Stored before any step or calorie request, so it is kept even if a later request throws.
        prefs.putString("CAMPAIGN_APP_START_DATE", startDate);

        // 期間内のステップ歩数を取得する
       final List<DailyStepModel> models = this.fetchStepRecords(beginadate, endIDate);
        // fetchStepRecords returns a fresh ArrayList, so appending is allowed; CA007 records come
        // first, then the daily steps that came with CA028, and all of them are written to history
        // below.
        models.addAll(infoModel.getDailyStepModels());

        // 期間内の獲得カロリーを取得する
        final List<CalorieModel> calorieModels = this.fetchDailySteps(beginadate, endIDate);
        // CA029 calories come first in this list, so findStepCount takes them over a CA028 entry
        // with the same date.
        calorieModels.addAll(infoModel.getCalorieModels());

        // キャンペーン情報一覧を取得
        final List<HomeCampaignModel> campaignModels = infoModel.getCampaignModels();

        // One StepHistory per daily step model, pairing its date, steps and objective with the
        // calorie matched on the exact same Date; a day without a calorie entry gets 0.
        List<StepHistory> stepHistoryList = new LinkedList<>();
        for (DailyStepModel stepModel : models) {
            Date recordingDate = stepModel.getRecordingDate();    // 日付
            int step = stepModel.getStep();  // ステップ
            Integer objectiveValue =stepModel.getObjectiveValue();  //目標値
            float calorie = findStepCount(recordingDate, calorieModels);  //カロリー

            StepHistory stepHistory = new StepHistory(recordingDate, step, objectiveValue, calorie);
            stepHistoryList.add(stepHistory);
        }

        // Both saves run inside one transaction and become visible together at commitTransaction;
        // try-with-resources closes the Realm instance afterwards, also when a save throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            // データベースへの参照を取得して書き込みを開始します。
            realm.beginTransaction();

            // 利用者の歩数の履歴・目標値を保存します。
            saveStepRecords(realm, stepHistoryList);
            // キャンペーンの開催情報・結果・紹介数を保存します。
            saveCampaignData(realm, campaignModels, infoModel);
            // 保存内容をデータベースに書き込みます。
            realm.commitTransaction();
        }
    }

    /**
     * Linear search for the first calorie model whose recording date equals day by Objects.equals,
     * so the Date values must match to the millisecond; returns 0 when none matches or the list is
     * empty. Example: with entries D1 = 120.5 and D2 = 80, looking up D2 returns 80.
     */
    private static float findStepCount(final Date day, final List<CalorieModel> calorieModels) {
        float calorie = 0;
        for (CalorieModel calorieModel : calorieModels) {
            if (Objects.equals(calorieModel.getRecordingDate(), day)) {
                calorie = calorieModel.getCalorie();
                break;
            }
        }
        return calorie;
    }

    /**
     * 自サーバーにアクセスしてステップ歩数の取得API（CA007）を実行しステップ歩数の履歴を取得します。
     *
     * @param startDate 開始日
     * @param endDate   終了日
     * @return 日毎のステップ歩数の一覧
     * @throws CoreServerException 自サーバーでエラーが発生した場合
     * @throws UnsupportedException APIの実行結果が成功でなかった場合
     * @throws IOException ネットワーク関連の障害により自サーバーにアクセスできない場合
     */
    private List<DailyStepModel> fetchStepRecords(final Date startDate, final Date endDate) throws IOException, CoreServerException, UnsupportedException {
        // Both dates reach CA007 as strings formatted by DateUtils.formatDate; CA029 uses the same
        // formatting.
        final String tempStartDate = DateUtils.formatDate(startDate);
        final String tempEndDate = DateUtils.formatDate(endDate);
        final CA007DataSource dataSource = new CA007DataSource(context, this.listenerKey);
        final String bearerToken = getBearerAuthorization();

        final CACommonResponse<List<CA007Result>> response = dataSource.fetch(bearerToken, tempStartDate, tempEndDate);
        if (!AccountPresenter.isResponseSuccess(response))
            throw new UnsupportedException("API is failed.");

        final List<DailyStepModel> models = new ArrayList<>();
        for (final CA007Result result : response.getResult()) {
            models.add(new DailyStepModel(result));
        }
        return models;
    }

    /**
     * SDKから取得した値をキー毎に <code>ArrayList&lt;StepInfoModel&gt;</code> に持ち替えます。
     *
     * @param result SDKから取得した値
     * @return 時間帯毎のステップ歩数を保持するキー毎の <code>ArrayList&lt;StepInfoModel&gt;</code>
     */
    private ArrayList<StepInfoModel> toActivityGroups(final Result result) {
        final ArrayList<StepInfoModel> list = new ArrayList<>();

        for (final Map.Entry<String, List<Integer>> entry : result.getData().entrySet()) {
            final ArrayList<CountPair> tuples = new ArrayList<>();
            final String key = entry.getKey();
            final List<Integer> steps = entry.getValue();
            // Each value's list index becomes the pair's first element, e.g. key K with [5, 0, 12]
            // gives pairs (0,5), (1,0), (2,12); the map key becomes the model's key unchanged.
            for (int i = 0; i < steps.size(); i++) {
                tuples.add(new CountPair(i, steps.get(i)));
            }
            list.add(new StepInfoModel(key, tuples));
        }

        return list;
    }

    /**
     * Checks stored history model by model and stops at the first change: a model whose date has
     * no StepHistoryEntity, or whose summed pair values differ from the stored step count, makes
     * the result true, and an empty list gives false. Example: pairs (0,100), (1,200), (2,0) sum
     * to 300, so a stored step of 300 counts as unchanged and the loop moves on. It opens its own
     * default Realm instead of taking one from the caller.
     */
    public static boolean isActivityDataUpdated(final List<StepInfoModel> models) {
        boolean updated = false;

        final StepHistoryStore store = new StepHistoryStore();
        try (Realm realm = Realm.getDefaultInstance()) {
            // 引数で渡されたアクティビティ情報と一致する取込済データをローカルDBから検索します。
            for (final StepInfoModel model : models) {
                final StepHistoryEntity entity = store.findByRecordingDate(realm, model.getDate());

                // 取込済データが見つからなかった場合は、ステップ歩数に変更があったものとして判定します。
                if (entity == null) {
                    updated = true;
                    break;
                }

                // ステップの合計を比較し、異なっている場合は変更があったものとして判定します。
                int total = 0;
                for (final CountPair pair : model.getHourlyStepCounts()) {
                    total += pair.getSecond();
                }

                if (entity.getStep() != total) {
                    updated = true;
                    break;
                }
            }
        }

        Logger.debug(TAG, "isActivityDataUpdated => " + updated);
        return updated;
    }

    /**
     * 保持している日毎・時間単位のステップ歩数を自サーバーに登録します。
     *
     * @param serverDate 登録日時
     * @param models アクティビティの内容を表す <code>List&lt;StepInfoModel&gt;</code>
     * @throws CoreServerException 自サーバーでエラーが発生した場合
     * @throws UnsupportedException APIの実行結果が成功でなかった場合
     * @throws IOException ネットワーク関連の障害により自サーバーにアクセスできない場合
     */
    public void uploadActivityData(
            final Date serverDate, final List<StepInfoModel> models
    ) throws IOException, CoreServerException, UnsupportedException {

        final String bearerToken = getBearerAuthorization();
        // Without a bearer token the upload is skipped silently, and the goal flag in prefs keeps
        // its previous value.
        if (bearerToken == null) {
            return;
        }

        final int size = models.size();
        final List<CA008BodyActivityData> list = new ArrayList<>(size);
        // One CA008 activity entry per model, tagged as STEP_COUNT, with each CountPair copied as
        // a quantity of (first, second).
        for (final StepInfoModel model : models) {
            final ArrayList<CountPair> pairs = model.getHourlyStepCounts();
            final int qSize = pairs.size();
            final List<CA008BodyQuantity> quantities = new ArrayList<>(qSize);
            for (final CountPair pair : pairs) {
                quantities.add(new CA008BodyQuantity(pair.getFirst(), pair.getSecond()));
            }
            list.add(new CA008BodyActivityData(
                    MeasurementType.STEP_COUNT.getValue(),
                    model.getDate(),
                    quantities
            ));
        }

        // The request timestamp is the server date passed in, formatted by
        // DateUtils.formatDateTime.
        final String tempToday = DateUtils.formatDateTime(serverDate);
        final CA008Body requestBody = new CA008Body(tempToday, list);
        final CA008DataSource dataSource = new CA008DataSource(this.context, this.listenerKey);

        final CACommonResponse<List<CA008Result>> response = dataSource.submit(bearerToken, requestBody);
        if (!AccountPresenter.isResponseSuccess(response))
            throw new UnsupportedException("API is failed.");

        final List<CA008Result> result = response.getResult();
        // Only a returned row recorded on the current day decides the flag; if no row is for
        // today, false is stored.
        final boolean flag = isGoalAchievedToday(result);
        prefs.putBoolean("HEALTHY_OBJECTIVE_COMPLETE_FLAG", flag);
    }

    /**
     * 取得した歩数の履歴をローカルDBに保存します。
     *
     * @param realm Realmへの参照
     * @param stepHistories 保存データ
     */
    private static void saveStepRecords(final Realm realm, final List<StepHistory> stepHistories) {
        final StepHistoryStore stepHistoryStore = new StepHistoryStore();
        // Each history is saved in list order inside the caller's open transaction; this method
        // neither begins nor commits one.
        for (final StepHistory stepHistory : stepHistories) {
            stepHistoryStore.saveStepHistory(realm, stepHistory);
        }
    }

    /**
     * 取得したキャンペーン情報・当選発表結果・紹介者数を保存します。
     *
     * @param realm Realmへの参照
     * @param campaigns キャンペーン情報の一覧
     * @param model 自サーバーから取得したキャンペーンなどの情報
     */
    private void saveCampaignData(final Realm realm, final List<HomeCampaignModel> campaigns,
            final HomeInfoModel model) {
        // ステップのキャンペーンが開催中かどうかを判定します。
        final Date serverDate = model.getServerDate();
        // The active-campaign result feeds calcCampaignResult, so it has to be computed first.
        final boolean existsCampaign = hasActiveCampaign(campaigns, serverDate);

        // 抽選の当選発表結果を確認します。
        final short bonusTime = calcCampaignResult(model, existsCampaign);
        // 紹介者の人数を算出します。
        final short introducers = countIntroductions(model);

        // 判定結果をローカルDBに保存します。
        new HomeStatusDataSource().saveHomeStatus(realm, existsCampaign, bonusTime, introducers, model);
    }

    /**
     * {@link ActionCategory#STEP STEP}のキャンペーンが開催中かどうかを判定して開催中であれば <code>true</code> を返します。
     *
     * @param campaigns キャンペーン情報を保持する {@link HomeCampaignModel} のリスト
     * @param serverDate サーバーの業務日付
     * @return 開催中であれば<code>true</code>
     */
    private boolean hasActiveCampaign(final List<HomeCampaignModel> campaigns, final Date serverDate) {
        // Returns on the first STEP campaign whose parsed period contains serverDate as
        // DateUtils.isBetween decides; campaigns of other benefit types are ignored and an empty
        // list gives false. Both period dates are parsed before the type check for every campaign
        // visited.
        for (final HomeCampaignModel campaign : campaigns) {
            // キャンペーン期間の開始日と終了日を確認します。
            final Date startDate = DateUtils.parse(campaign.getPeriodStartDate());
            final Date endDate = DateUtils.parse(campaign.getPeriodEndDate());
            // アクションのカテゴリがステップで期間内だった場合に
            if (ActionCategory.STEP.getCode().equals(campaign.getBenefitType())
                    && DateUtils.isBetween(serverDate, startDate, endDate)) {
                // キャンペーンは開催中と判断して <code>true</code> を返します。
                return true;
            }
        }

        // キャンペーンが開催中のものはないと判断して <code>false</code> を返します。
        return false;
    }

    /**
     * 当選発表結果を確認して抽選結果の判定値を算出します。
     *
     * @param model キャンペーン設定値
     * @param exists キャンペーンが開催中かどうかを判定した結果
     * @return 判定値
     */
    private short calcCampaignResult(final HomeInfoModel model, final boolean exists) {
        // Only tickets that pass filterStartingOn for the server date are considered here.
        final List<LotteryTicketModel> models = filterStartingOn(model.getLotteryTicketModels(), model.getServerDate());
        // 抽選券がなかった場合もしくは開催中のキャンペーンがなかった場合などは 3 を返します。
        if (models.isEmpty() || !exists || !DateRangeUtils.isAvailable()) {
            return 3;
        }

        // 発行済みの抽選券のリストをループさせて検索条件に一致するものがないか確認します。
        for (final LotteryTicketModel ticket : models) {
            // 当選発表の確認期限が登録されていない場合は 3 を返します。
            if (ticket.getResultConfirmExpireDate() == null) {
                // A ticket without an expiry date ends the search with 3 at once, even when a
                // later ticket would have returned 1, so list order matters.
                return 3;
            }

            // 以下の条件が全て成立した場合は 1 を返します。
            // 1. 抽選のステータスが落選もしくは当選であること
            boolean flag1 = LotteryStatus.LOST.getCode().equals(ticket.getStatus());
            if (!flag1) {
                flag1 = LotteryStatus.WIN.getCode().equals(ticket.getStatus());
            }

            // 2. 結果が確認済みでないこと
            final boolean flag2 = !ticket.isResultConfirmFlag();

            // 3. 確認期限が切れていないこと
            boolean flag3 = false;
            if (ticket.getResultConfirmExpireDate() != null) {
                // The comparison is inclusive and in milliseconds: a server date exactly equal to
                // the expiry still counts as not expired.
                flag3 = (model.getServerDate().getTime() <= ticket.getResultConfirmExpireDate().getTime());
            }

            // Example: a WIN ticket, not yet confirmed, expiring after the server date returns 1;
            // the same ticket already confirmed is skipped, and if no other ticket matches the
            // method returns 2.
            if (flag1 && flag2 && flag3) {
                return 1;
            }
        }

        // 条件に一致する抽選券はなかったものと判断して 2 を返します。
        return 2;
    }

    /**
     * 紹介による抽選券の数に1を足した値を、最大8として算出します。
     *
     * @param model キャンペーン設定値
     * @return 紹介者数の判定値
     */
    private short countIntroductions(final HomeInfoModel model) {
        int total = 1;
        // Unlike calcCampaignResult, this counts among the tickets that pass filterEndingOn for
        // the server date.
        final List<LotteryTicketModel> models = filterEndingOn(model.getLotteryTicketModels(), model.getServerDate());
        for (final LotteryTicketModel m : models) {
            // 抽選券のアクションカテゴリが「INTRODUCTION」だった場合は
            if (ActionCategory.INTRODUCTION.getCode().equals(m.getBenefitType())) {
                // 紹介者の人数に1足します。
                total++;
            }
        }
        // Example: no introduction tickets give 1, three give 4, and ten give 11, which is capped
        // to 8.
        return (short) (total <= 8 ? total : 8);
    }

    /**
     * 自サーバーから一日の獲得カロリーを取得します。
     *
     * @param start 開始日
     * @param endDate 終了日
     * @return 獲得カロリーの一覧
     */
    private List<CalorieModel> fetchDailySteps(final Date start, final Date endDate) throws IOException, CoreServerException, UnsupportedException {
        final String bearerToken = getBearerAuthorization();
        final String tempStartDate = DateUtils.formatDate(start);
        final String tempEndDate = DateUtils.formatDate(endDate);

        final CA029DataSource dataSource = new CA029DataSource(this.context, this.listenerKey);

        // Calls CA029 with the range formatted by DateUtils.formatDate; a non-success response
        // throws UnsupportedException, and each row becomes one CalorieModel in a fresh list that
        // syncCampaignData later extends.
        final CACommonResponse<List<CA029Result>> response = dataSource.request(bearerToken, tempStartDate, tempEndDate);
        if (!AccountPresenter.isResponseSuccess(response))
            throw new UnsupportedException("API is failed.");

        final List<CalorieModel> models = new ArrayList<>();
        for (final CA029Result result : response.getResult()) {
            models.add(new CalorieModel(result));
        }
        return models;
    }

    /**
     * SDKから取得した値を1日毎のステップ歩数に持ち替えます。
     * <p>
     * 時間帯毎のステップ歩数のリストには0時の時だけ本来のステップ歩数の値を設定し、
     * それ以外の時間帯は0とします。
     *
     * @param result SDKから取得した値
     * @return 1日毎のステップ歩数
     */
    private ArrayList<StepInfoModel> toDailyActivities(final Result result) {
        final ArrayList<StepInfoModel> list = new ArrayList<>();

        for (final Map.Entry<String, List<Integer>> entry : result.getData().entrySet()) {
            final ArrayList<CountPair> tuples = new ArrayList<>();
            final String key = entry.getKey();
            final List<Integer> steps = entry.getValue();
            for (int i = 0; i < 23; i++) {
                // Only index 0 carries a real count, taken from the first value in the SDK list
                // for this key; every later index is 0. Example: a list starting with 8000 gives
                // pairs (0,8000), (1,0), (2,0) and so on, so the total summed in
                // isActivityDataUpdated equals 8000.
                final int target = i == 0 ? steps.get(i) : 0;
                tuples.add(new CountPair(i, target));
            }
            list.add(new StepInfoModel(key, tuples));
        }

        return list;
    }

    /**
     * Signed in here means a non-empty bearer token; only then is the profile check consulted, so
     * a null or empty token gives false without it.
     */
    public boolean isSignedInWithProfile() {
        final String accountID = super.getBearerAuthorization();
        if (TextUtils.isEmpty(accountID)) {
            return false;
        }
        return super.isProfileRegistered();
    }

    /**
     * True only for the devices in TRACKING_DEVICES; a null device gives false, since
     * EnumSet.contains returns false for null.
     */
    public boolean isTrackingDevice() {
        final WearableDevice device = super.getTrackingDevice();
        return TRACKING_DEVICES.contains(device);
    }

    public void notifyBeginSync() {
        StepSyncReceiver.sendBegin(this.context);
    }

    /**
     * Needs a configured tracking device, otherwise reports onSyncStatusFailed(null) and returns
     * before any SDK call. The device is initialised through MultiwareAuthPresenter for the given
     * activity, then the date ranges and device type are built and handed to fetchPeriodStepData,
     * which reports the outcome to the view asynchronously.
     */
    public void syncStepData(final Activity activity, final String lastSyncDate, final Date serverDate) {
        int deviceType;
        final WearableDevice deviceId = super.getTrackingDevice();
        if (deviceId == null) {
            Logger.warn(TAG, "No tracking device");
            view.onSyncStatusFailed(null);
            return;
        } else {
            // 連携デバイスの初期化処理を行います。
            final MultiwareAuthPresenter presenter = new MultiwareAuthPresenter(this.context);
            presenter.initializeStepInfo(activity, deviceId);
        }

        // The start comes from the stored last sync date and is clamped to the truncated server
        // date, so a last sync date after the server date never yields a reversed range.
        Date startDate = DateUtils.parse(lastSyncDate);
        Date endDate = DateUtils.truncate(serverDate);
        if (startDate.after(endDate)) {
            startDate = endDate;
        }

        // Range example: if daysBetween gives 45, daysBetweenToday is 46; since 46 > 31 the first
        // range ends 30 days after its start and the next begins one day later, and since 46 is
        // not above 62 the loop stops, leaving ranges start to start+30 and start+31 to
        // serverDate.
        final int daysBetweenToday = DateUtils.daysBetween(startDate, serverDate) + 1;
        final List<Date> startDates = new ArrayList<>();
        final List<Date> endDates = new ArrayList<>();
        startDates.add(startDate);

        // 取得期間を31日ごとに分割します。
        int i = 0;
        while (daysBetweenToday > 31 * (i + 1)) {
            final Date last = DateUtils.addDays(startDates.get(i), 30);
            endDates.add(last);
            startDates.add(DateUtils.addDays(endDates.get(i), 1));
            i++;
        }
        // The last range always ends at serverDate itself, not its truncated form, and startDates
        // and endDates end up the same size.
        endDates.add(serverDate);

        // デバイスによって取得するデータの種別を切り替えます。
        switch (deviceId.getDevice()) {
            case FITBIT:
            case TDK:
            case MISFIT:
            case DOCOMO_HEALTHCARE:
            case LANCEBAND:
                deviceType = 1;
                break;
            default:
                deviceType = 2;
                break;
        }

        // Collects the SDK results across the chained requests until every range is fetched.
        final List<Result> results = new ArrayList<>();
        fetchPeriodStepData(deviceType, serverDate, startDates, endDates, results);
    }

    /**
     * Requests the head range of startDates and endDates from StepInfoManager and, on success,
     * removes that head and recurses from the callback, so ranges are fetched strictly one after
     * another and both lists are consumed in place; both must be non-empty and the same size on
     * entry. When the lists run empty, all collected results are converted and handed to
     * view.saveActivityData; a non-success status clears the results, skips the remaining ranges
     * and reports the status to the view.
     */
    private void fetchPeriodStepData(
            final int deviceType,
            final Date serverDate,
            final List<Date> startDates,
            final List<Date> endDates,
            final List<Result> results
    ) {
        final String startDate = DateUtils.formatDate(startDates.get(0));
        final String endDate = DateUtils.formatDate(endDates.get(0));

        // SDKから先頭の期間の歩数データを取得し、残りの期間があれば続けて取得します。
        StepInfoManager.getPeriodData(startDate, endDate, deviceType, result -> {
            final Result.Status status = result.getStatus();
            if (status == Result.Status.SUCCESS) {

                results.add(result);
                // Both heads are removed together so the next call reads the following range pair.
                startDates.remove(0);
                endDates.remove(0);
                if (startDates.isEmpty()) {
                    final ArrayList<StepInfoModel> models = new ArrayList<>();
                    if (deviceType == 2) {
                        for (final Result result1 : results) {
                            models.addAll(StepSyncPresenter.this.toActivityGroups(result1));
                        }
                    } else {
                        for (final Result result1 : results) {
                            models.addAll(StepSyncPresenter.this.toDailyActivities(result1));
                        }
                    }

                    results.clear();
                    StepSyncPresenter.this.view.saveActivityData(serverDate, models);
                } else {
                    StepSyncPresenter.this.fetchPeriodStepData(deviceType, serverDate, startDates, endDates, results);
                }
            } else {
                // Results already collected are discarded, so nothing partial reaches
                // saveActivityData.
                results.clear();
                StepSyncPresenter.this.view.onSyncStatusFailed(status);
            }
        });
    }

    // 今日の記録の目標達成フラグを返します。
    private static boolean isGoalAchievedToday(final Iterable<CA008Result> results) {
        // The first returned row recorded on the same day as DateUtils.currentDate decides; later
        // rows for that day are ignored.
        final Date today = DateUtils.currentDate();
        for (final CA008Result result : results) {
            if (DateUtils.isSameDay(today, result.getRecordingDate())) {
                return result.isAchievedFlag();
            }
        }

        return false;
    }

}
