/*
 * Drives the home screen. fetchAppTop sends a CA102 request carrying the last cache date and the
 * cached task expiry, and applyAppTopResult turns the reply into a HomeSummary, merges it with the
 * summary cached in Realm, hands it to AppTopView and decides which popups and banners to show.
 * Flags and task choices live in prefs under fixed string keys, while the cache time and clover
 * popup time come from SyncDateHolder so every day check uses that clock.
 * fetchRebornMagicSessionKey is a separate CA142 request whose key goes straight to the view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.ContractorFoodCaloriesLoader;
import jp.co.lorlenix.kenkoappli.data.datasource.AppTopDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class AppTopPresenter extends AccountPresenter {
    private static final String TAG = "Ke";
    private final AppTopView appTopView;
    /**
     * True from the start of fetchAppTop until its request settles; every settle path, including
     * applyAppTopResult, sets it back to false.
     */
    private boolean loading;

    public AppTopPresenter(final Context context, final AppTopView view) {
        super(context, view);
        appTopView = view;
    }

    /**
     * Sets the stored profile's service type to standard.
     */
    public static void markStandardProfile() {
        // Does nothing when no profile is stored; otherwise the profile gets STANDARD and is
        // written back through a new ProfileEntity.
        ProfileModel profile = AccountPresenter.loadProfile();
        if (profile != null) {
            profile.setServiceType(ContractTier.STANDARD);
            ProfileEntity entity = new ProfileEntity(profile);
            AccountPresenter.saveProfile(entity);
        }
    }

    private static HomeSummary loadAppTopLocal() {
        // The HomeSummary is built from the entity before try-with-resources closes the Realm; the
        // result is null when no AppTopEntity is stored.
        try (Realm realm = Realm.getDefaultInstance()) {
            final AppTopDataSource dataSource = new AppTopDataSource();
            AppTopEntity cached = dataSource.findAppTop(realm);
            return cached != null ? new HomeSummary(cached) : null;
        }
    }

    /**
     * Gives null both when nothing is stored and when the stored name matches no CompletionTask
     * constant, because valueOf throws IllegalArgumentException for an unknown name.
     */
    public HomeSummary.CompletionTask getPriorityTask() {
        final String taskName = prefs.getString("PRIORITY_TASK");
        if (taskName == null) {
            return null;
        }
        try {
            return HomeSummary.CompletionTask.valueOf(taskName);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 0 means no CA102 result has been cached yet; saveCmsCachedDate writes this value.
     */
    private long getLastCmsCachedDate() {
        return prefs.getLong("HEALTHY_LAST_CMS_CACHED_DATE", 0L);
    }

    public boolean isCampaignNoticeShown() {
        return prefs.getBoolean("TO_CAMPAIGN_NOTICE_SHOWN", false);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * True when the contract state is GRACE_EXPIRED and also when getContractValidity gives null,
     * so an unknown state counts as expired.
     */
    public boolean isGraceExpired2() {
        final ContractStatus situationCode = getContractValidity();
        return situationCode == null
                || situationCode == ContractStatus.GRACE_EXPIRED;
    }

    public String getRebornMagicTaskName() {
        return prefs.getString("REBORN_MAGIC_TASK_NAME");
    }

    public void fetchRebornMagicSessionKey() {
        // A reply with a bad status goes to notifyApiFailure. An exception while reading the
        // result is reported through notifyFailure and logged. A rejected promise also goes to
        // notifyFailure.
        final Promise ca142call = new AndroidDeferredManager().when(new RecordTask(this));
        ca142call.done((DoneCallback<CACommonResponse<CA142Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA142Result resultData = response.getResult();
                    final String sessionKey = resultData.getRebornMagicSessionKey();
                    appTopView.setRebornMagicSessionKey(sessionKey);
                } else {
                    notifyApiFailure(appTopView, response);
                }
            } catch (Throwable e) {
                notifyFailure(appTopView, e);
                Logger.logError(TAG, "Failed on getting reborn magic session key", e);
            }
        });
        ca142call.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(appTopView, throwable);
        });
    }

    public void setCampaignNoticeShown() {
        prefs.putBoolean("TO_CAMPAIGN_NOTICE_SHOWN", true);
    }

    public void setLoginFlagForAppTop() {
        prefs.putBoolean("LOGIN_FLAG_FOR_APPTOP", true);
    }

    /**
     * Only the forgotten-medicine state counts; when it is true, applyAppTopResult shows the
     * campaign popup on a non-refresh load.
     */
    private static boolean hasPendingItems(HomeSummary model) {
        return model.isForgetTakeMedicineState();
    }

    /**
     * A null task is stored as a null string, which getPriorityTask reads back as null.
     */
    public void setPriorityTask(HomeSummary.CompletionTask taskType) {
        if (taskType == null) {
            prefs.putString("PRIORITY_TASK", null);
        } else {
            prefs.putString("PRIORITY_TASK", taskType.name());
        }
    }

    private long getCloverPopupDate() {
        return prefs.getLong("CLOVER_POPUP_DATE", 0L);
    }

    /**
     * Takes its time from SyncDateHolder, not System.currentTimeMillis, so saved dates and the
     * isToday checks against them follow the same clock.
     */
    private static long currentTimeMillis() {
        return SyncDateHolder.getInstance().getDate().getTime();
    }

    public void fetchAppTop(boolean refresh) {
        long cacheTime = getLastCmsCachedDate();
        // With no cache time (0), baseDate is null; otherwise the cache time is formatted by
        // DateUtils.formatDate.
        final String baseDate = cacheTime > 0 ? DateUtils.formatDate(new Date(cacheTime)) : null;

        final HomeSummary cache = loadAppTopLocal();
        // Null when no summary is cached or the cached summary has no expiry date.
        final String expireDate = cache != null ? cache.getRebornMagicTaskExpireDate() : null;

        // Set before the request starts. The done path resets it after its try/catch, so the flag
        // clears even when applyAppTopResult throws, and the fail path resets it too.
        loading = true;
        final Promise ca102call = new AndroidDeferredManager().when(new AccountSearchTask(this, baseDate, expireDate));
        ca102call.done((DoneCallback<CACommonResponse<CA102Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The refresh flag is passed through; when it is true, the banner and the
                    // campaign popup are skipped.
                    applyAppTopResult(response.getResult(), refresh);
                } else {
                    notifyApiFailure(appTopView, response);
                }
            } catch (Throwable e) {
                notifyFailure(appTopView, e);
                Logger.logError(TAG, "Failed on app top data retrieve", e);
            }
            loading = false;
        });
        ca102call.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(appTopView, throwable);

            loading = false;
        });
    }

    public void clearLoginFlagForAppTop() {
        prefs.putBoolean("LOGIN_FLAG_FOR_APPTOP", false);
    }

    /**
     * Parses the same way as getPriorityTask: an absent or unknown name gives null.
     */
    public HomeSummary.CompletionTask getLastFocusedTask() {
        final String taskName = prefs.getString("LAST_FOCUSED_TASK");
        if (taskName == null) {
            return null;
        }
        try {
            return HomeSummary.CompletionTask.valueOf(taskName);
        } catch (Exception ignored) {
            return null;
        }
    }

    public boolean isLoginFlagForAppTop() {
        return prefs.getBoolean("LOGIN_FLAG_FOR_APPTOP", false);
    }

    /**
     * Builds a new loader on every call from the context passed in, not the presenter's own
     * context.
     */
    public List<CalorieData> loadContentItems(Context context) {
        final ContractorFoodCaloriesLoader loader = new ContractorFoodCaloriesLoader(context);
        return loader.load();
    }

    /**
     * Null clears the stored name, so getLastFocusedTask then returns null.
     */
    public void setLastFocusedTask(HomeSummary.CompletionTask taskType) {
        if (taskType == null) {
            prefs.putString("LAST_FOCUSED_TASK", null);
        } else {
            prefs.putString("LAST_FOCUSED_TASK", taskType.name());
        }
    }

    private void saveCmsCachedDate() {
        Date date = new Date(currentTimeMillis());
        prefs.putLong("HEALTHY_LAST_CMS_CACHED_DATE", date.getTime());
    }

    /**
     * Runs from the done callback only after isResponseSuccess passes. The cached summary is read
     * before the new result is saved, so the comparisons below see the previous reply.
     */
    private void applyAppTopResult(CA102Result resultData, boolean refresh) {
        loading = false;
        // Store local settings.
        HomeSummary model = new HomeSummary(resultData, refresh);
        final String okusuriRootPath = model.getOkusuriRootPath();
        // Written on every successful reply without a null check, unlike the task name below.
        prefs.putString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH", okusuriRootPath);

        // Pick up the reborn magic task name.
        String taskName = model.getRebornMagicTaskName();
        // A null name leaves the earlier stored name in place, and getRebornMagicTaskName keeps
        // returning it.
        if (taskName != null) {
            prefs.putString("REBORN_MAGIC_TASK_NAME", taskName);
        }

        // Complete the model with the cached data.
        final HomeSummary cache = loadAppTopLocal();
        // cache is null when nothing has been stored yet.
        model.copyDefaultContent(cache);
        final long cacheTime = getLastCmsCachedDate();
        // The cache is the baseline for newly completed tasks only when it was stored today; for
        // example, a cache stored yesterday is replaced by null in the comparison.
        if (DateUtils.isToday(cacheTime)) {
            // Same day cached.
            model.updateNewlyCompletedTasks(cache);
        } else {
            model.updateNewlyCompletedTasks((HomeSummary) null);
        }

        // Succeeded to get the data, so update.
        appTopView.setAppTopData(model);
        // showTasks runs only when the comparison found at least one newly completed task.
        if (!model.getNewlyCompletedTasks().isEmpty()) {
            appTopView.showTasks(model);
        }

        // The clover popup is shown at most once a day.
        long date = getCloverPopupDate();
        // A value of 0 means the popup was never shown. If it was shown yesterday, isToday is
        // false, so the popup appears again and today's time is saved; if it was shown earlier
        // today, it is skipped.
        if (date == 0 || !DateUtils.isToday(date)) {
            appTopView.showCloverPopup();
            saveCloverPopupDate();
        }

        // Update character message data.
        final String bannerUrl = model.getCharacterMessage();
        // A null or empty message skips showBannerUrl.
        if (!TextUtils.isEmpty(bannerUrl)) {
            appTopView.showBannerUrl(bannerUrl);
        }

        if (!refresh) {
            appTopView.showBanner(model);
        }

        if (!refresh && hasPendingItems(model)) {
            appTopView.showCampaignPopup();
        }

        // Cache the result when it carries any content.
        if (hasValidData(resultData)) {
            // The summary cached before this reply is saved together with the new result. The
            // cache date moves forward only here, so an empty reply keeps both the old date and
            // the old baseline.
            saveAppTopEntity(resultData, cache);
            saveCmsCachedDate();
        } else {
            Logger.log(TAG, "Not valid data");
        }
    }

    private void saveCloverPopupDate() {
        Date date = new Date(currentTimeMillis());
        prefs.putLong("CLOVER_POPUP_DATE", date.getTime());
    }

    /**
     * Returns true as soon as any one of the twelve content fields is non-null; a reply with all
     * twelve null is not cached.
     */
    private boolean hasValidData(CA102Result resultData) {
        if (resultData.getOkusuriRootPath() != null) {
            return true;
        }
        if (resultData.getColumnImageUrl() != null) {
            return true;
        }
        if (resultData.getColumnTitle() != null) {
            return true;
        }
        if (resultData.getColumnContentId() != null) {
            return true;
        }
        if (resultData.getTanitaRecipeTitle() != null) {
            return true;
        }
        if (resultData.getTanitaRecipeImage() != null) {
            return true;
        }
        if (resultData.getTanitaRecipeContentId() != null) {
            return true;
        }
        if (resultData.getFincRecipeTitle() != null) {
            return true;
        }
        if (resultData.getFincThumbnail() != null) {
            return true;
        }
        if (resultData.getFincRecipeContentId() != null) {
            return true;
        }
        if (resultData.getRebornMagicTaskName() != null) {
            return true;
        }
        if (resultData.getRebornMagicTaskExpireDate() != null) {
           return true;
        }
        return false;
    }

    /**
     * Hands both the raw result and the earlier cached summary to a new AppTopDataSource.
     */
    private static void saveAppTopEntity(CA102Result resultData, HomeSummary model) {
        final AppTopDataSource dataSource = new AppTopDataSource();
        dataSource.saveAppTop(resultData, model);
    }
}
