/*
 * Backs the home screen. Each load method runs one task through a new AndroidDeferredManager: a
 * successful response is converted or stored and handed to a HomeView2 method, an unsuccessful one
 * goes to notifyApiFailure, and a task failure or an exception in the handler goes to
 * notifyFailure. It also keeps timestamped values in prefs. Organization validity and the org
 * manage code are reused only while their saved time is today, and the front-page decision
 * compares half-month periods. Static helpers read stored profile, organization, video and step
 * data without needing an instance.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import io.realm.Realm;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.AffiliationType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.OrganizationTopDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryStore;
import jp.co.lorlenix.kenkoappli.data.datasource.StretchVideoStore;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;

/**
 * ホーム画面プレゼンター
 */
public final class HomePresenter extends AccountPresenter {

    /**
     * Shared by all instances and used only to deliver the cached validity in
     * loadOrganizationValidity. Handler() with no Looper argument binds to the Looper of the
     * thread that loads this class.
     */
    private static final Handler handler = new Handler();

    private final HomeView2 homeView;

    public HomePresenter(Context context, HomeView2 view) {
        super(context, view);
        this.homeView = view;
    }

    /**
     * Reads from StretchVideoStore, which loadStretchVideoInfo writes to; no request is made.
     */
    public static StretchVideoInfo getStretchVideoInfo() {
        return StretchVideoStore.loadVideoInfo();
    }

    /**
     * True only if a validation time was saved earlier and it is today; 0 means no time
     * was ever stored.
     */
    private boolean isOrganizationValidated() {
        final long orgValidatedDate = prefs.getLong("OrganizationValidatedDate", 0L);
        if (orgValidatedDate == 0L) {
            return false;
        }
        return DateUtils.isToday(DateUtils.toCalendar(orgValidatedDate));
    }

    /**
     * Returns the cached org manage code only when its cache time is set and is of
     * today; otherwise it returns null.
     */
    public String getCachedOrgManageCode() {
        final long orgManageCodeCacheDateAsMillis =
                prefs.getLong("OrgManageCodeCacheDate", 0L);
        if (orgManageCodeCacheDateAsMillis == 0L) {
            return null;
        }
        if (!DateUtils.isToday(orgManageCodeCacheDateAsMillis)) {
            return null;
        }
        // Example: a code saved yesterday gives null today, even though OrgManageCode is still in
        // prefs.
        return prefs.getString("OrgManageCode");
    }

    /**
     * The CA176 result goes to the view unchanged; this method does not call saveOrgManageCode
     * itself.
     */
    public void loadNotification() {
        final Promise task;
        task = new AndroidDeferredManager().when(new FetchCA176Task(this));
        task.done((DoneCallback<CACommonResponse<CA176Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA176Result result = response.getResult();
                    homeView.showOrgManageCode(result);
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    /**
     * The CA175 result is saved through OrganizationTopDataSource before showOrgInfo is called.
     * showOrgInfo takes no argument, so the stored copy, readable through findOrganizationTop, is
     * how the data reaches the view.
     */
    public void loadOrgInfo() {
        final Promise task;
        task = new AndroidDeferredManager().when(new FetchRecordTask(this));
        task.done((DoneCallback<CACommonResponse<CA175Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA175Result result = response.getResult();
                    OrganizationTopDataSource.saveOrganizationTop(new OrganizationTopModel(result));
                    homeView.showOrgInfo();
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    /**
     * The CA178 result is passed straight to showOrgDetails; nothing is stored.
     */
    public void loadPoints() {
        final Promise task;
        task = new AndroidDeferredManager().when(new CA178FetchTask(this));
        task.done((DoneCallback<CACommonResponse<CA178Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA178Result result = response.getResult();
                    homeView.showOrgDetails(result);
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    public void loadStretchVideoInfo() {
        final Promise task;
        task = new AndroidDeferredManager().when(new CA179FetchTask(this));
        task.done((DoneCallback<CACommonResponse<CA179Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA179Result result = response.getResult();
                    final StretchVideoInfo profile = new StretchVideoInfo(result);
                    // The info is stored before it is shown; getStretchVideoInfo returns the stored copy
                    // later.
                    StretchVideoStore.saveVideoInfo(profile);
                    homeView.showProfile(profile);
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    /**
     * shouldShowFrontPage compares against this time, so it keeps returning true for the current
     * period until this method is called.
     */
    public void saveFrontPageDisplayDate() {
        final Calendar now = DateUtils.syncedCalendar();
        final long nowAsMillis = now.getTimeInMillis();
        prefs.putLong("FrontPageDisplayDate", nowAsMillis);
    }

    /**
     * contentId is forwarded to FetchDetailTask, and a successful CA017Result is wrapped in a
     * NewsDetailModel before it is shown.
     */
    public void loadContent(final long contentId) {
        final Promise task;
        task = new AndroidDeferredManager().when(new FetchDetailTask(this, contentId));
        task.done((DoneCallback<CACommonResponse<CA017Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA017Result result = response.getResult();
                    final NewsDetailModel model = new NewsDetailModel(result);
                    homeView.showHomeContent(model);
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    /**
     * Once a fetch succeeds, later calls on the same day use the saved flag and make no request.
     * Unsuccessful responses and failures save nothing, so the next call fetches again.
     */
    public void loadOrganizationValidity() {
        if (isOrganizationValidated()) {
            // The cached answer is posted rather than delivered directly, so
            // showOrganizationValidity runs after this method returns, as it does when the answer
            // comes from the fetch below.
            handler.post(() -> {
                // saveOrganizationValidity writes the date and the flag together, so a date from
                // today normally comes with a stored flag; the false default applies only if the
                // key is missing.
                final boolean validity = prefs.getBoolean("OrganizationValidity", false);
                homeView.showOrganizationValidity(validity);
            });
            return;
        }
        final Promise task;
        task = new AndroidDeferredManager().when(new CA177FetchTask(this));
        task.done((DoneCallback<CACommonResponse<CA177Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA177Result result = response.getResult();
                    final boolean validity = result.isOrganizationServiceUseFlag();
                    // The flag is saved before the view is called, so an exception in
                    // showOrganizationValidity still leaves today's cache in place.
                    saveOrganizationValidity(validity);
                    homeView.showOrganizationValidity(validity);
                } else {
                    notifyApiFailure(homeView, response);
                }
            } catch (Throwable e) {
                notifyFailure(homeView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(homeView, thr));
    }

    /**
     * Records both the time and the flag that isOrganizationValidated and loadOrganizationValidity
     * read back.
     */
    private void saveOrganizationValidity(boolean validity) {
        final Calendar now = DateUtils.syncedCalendar();
        final long nowAsMillis = now.getTimeInMillis();
        prefs.putLong("OrganizationValidatedDate", nowAsMillis);
        prefs.putBoolean("OrganizationValidity", validity);
    }

    /**
     * Loads the stored profile, turns its organization service off and saves it as a new
     * ProfileEntity. If no profile is stored, nothing is written.
     */
    public static void clearOrganizationService() {
        final ProfileModel source = loadProfile();
        if (source != null) {
            source.setOrganizationService(false);
            final ProfileEntity target = new ProfileEntity(source);
            new ProfileDataSource().saveProfile(target);
        }
    }

    public static OrganizationTopModel findOrganizationTop() {
        return OrganizationTopDataSource.findOrganizationTop();
    }

    /**
     * Returns one model for each day that has a stored entry, oldest first, across weekCounts
     * whole weeks ending with the current week. Days with no entry are skipped, so the list can be
     * shorter than weekCounts × 7. A weekCounts below 1, or no synced calendar, gives an empty
     * list.
     */
    public static List<StepCalorieModel> getStepHistory(int weekCounts) {
        final List<StepCalorieModel> result;
        result = new LinkedList<>();

        if (weekCounts < 1) {
            return result;
        }

        // 週のはじめの日付をweekCounts週前まで遡って取得する
        Calendar start = DateUtils.syncedCalendar();
        if (start == null) {
            return result;
        }
        // Example: weekCounts 3 goes back 14 days, then DateUtils.startOfWeek moves the date to the start
        // of that week.
        start.add(Calendar.DATE, -((weekCounts - 1) * 7));
        start = DateUtils.startOfWeek(start);

        // Try-with-resources closes the Realm after the loop, and each entity is turned into a
        // StepCalorieModel while the instance is still open.
        try (final Realm realm = Realm.getDefaultInstance()) {
            final StepHistoryStore dataSource = new StepHistoryStore();
            // Continuing the example, weekCounts 3 gives 21 lookups, one per day from the first
            // day of that earlier week through the end of the current week.
            for (int i = 0, total = weekCounts * 7; i < total; i++) {
                final StepHistoryEntity historyEntity;
                historyEntity = dataSource.findByCalendar(realm, start);
                if (historyEntity != null) {
                    result.add(new StepCalorieModel(historyEntity));
                }
                // The same Calendar is advanced in place, one day per iteration.
                start.add(Calendar.DATE, 1);
            }
        }

        return result;
    }

    public void saveOrgManageCode(String orgManageCode) {
        final Calendar now = DateUtils.syncedCalendar();
        final long currentDateAsMillis = now.getTimeInMillis();
        // The cache time is saved together with the code and is checked in
        // getCachedOrgManageCode.
        prefs.putLong("OrgManageCodeCacheDate", currentDateAsMillis);
        prefs.putString("OrgManageCode", orgManageCode);
    }

    /**
     * Only the DAIICHI affiliation can see the front page. For it, the page is shown if it was
     * never displayed (stored 0) or if the last display falls in a different half-month period.
     * Example: last shown on the 10th, now the 20th of the same month, so the result is true; on
     * the 12th it is false.
     */
    public boolean shouldShowFrontPage(AffiliationType affiliationType) {
        if (affiliationType != AffiliationType.DAIICHI) {
            return false;
        }

        final Calendar now = DateUtils.syncedCalendar();
        if (now == null) {
            return false;
        }

        final long lastDisplayDateAsMillis =
                prefs.getLong("FrontPageDisplayDate", 0L);
        if (lastDisplayDateAsMillis == 0L) {
            return true;
        }

        final Calendar lastDisplayDate = DateUtils.toCalendar(lastDisplayDateAsMillis);
        return !isSameDisplayPeriod(now, lastDisplayDate);
    }

    /**
     * 前回表示日と現在との表示期間が同期間であることを判定する.
     *
     * @param current     現在の日時
     * @param lastDisplay 前回表示日
     * @return 同一表示期間ならtrue、そうでなければfalse
     */
    static boolean isSameDisplayPeriod(final Calendar current, final Calendar lastDisplay) {
        if (current == null || lastDisplay == null) {
            return false;
        }
        if (!DateUtils.isSameMonth(current, lastDisplay)) {
            return false;
        }
        // Days 1 to 14 form the first half and the 15th onward the second. Example: the 14th and
        // the 15th of one month differ, so the result is false. Null input or a different month
        // also gives false.
        boolean c = (current.get(Calendar.DAY_OF_MONTH)) < 15;
        boolean l = (lastDisplay.get(Calendar.DAY_OF_MONTH)) < 15;
        return c == l;
    }
}
