/*
 * Hosts the standard-member home screen. It shows a Disney-style or a regular week fragment in one
 * area, or a no-network fragment when offline, and passes ListPresenter callbacks to whichever
 * HomeFragment is attached. onCreate must run first: it builds the presenter that isDisneyTheme,
 * shouldShowNotice and RefreshRunnable use, and it reads the intent extras that onResume later
 * consumes. Flags set by onPause, handleIntent and the open methods decide, at the next onResume,
 * whether the fragment is shown with the returning animation. A static handler posts
 * RefreshRunnable one second after onEnd or restartRefreshTimer, and that runnable clears the
 * presenter's items.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ActivityRegistry;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.CardStore;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.DisneyCardResources;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragmentDisney;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragmentNoNetwork;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.ThisWeekFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.calorie.ListView2;
import jp.co.lorlenix.kenkoappli.calorie.ListPresenter;
import jp.co.lorlenix.kenkoappli.calorie.ReservationPresenter;

/**
 * ホーム画面です。
 */
public final class HomeActivity extends HomeBaseActivity implements ListView2 {

    /**
     * ホーム画面を表示します。
     */
    public static Intent createIntent(Context context) {
        // Same as createIntent(context, false), so the ShowLastWeek extra is false.
        return createIntent(context, false);
    }

    /**
     * ホーム画面を表示します。
     */
    public static Intent createIntent(Context context, boolean showLastWeek) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP removes activities stacked above an existing home instance instead of placing
        // a second home on top. The extra is read back by handleIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ShowLastWeek", showLastWeek);
        return intent;
    }

    /**
     * ホーム画面を表示します(エクストラカードへの遷移用)。
     */
    public static Intent createForceExtraCardIntent(Context context) {
        Intent intent = createIntent(context, false);
        // handleIntent copies this extra into forceExtraCard. The next online onResume then shows
        // the fragment with returning true, whatever returnPending and cardsShowing hold.
        intent.putExtra("ForceToExtraCard", true);
        return intent;
    }

    /** 1000ms */
    private static final int REFRESH_INTERVAL = 1000;
    /**
     * Holds the newest instance. onDestroy clears it only when the destroyed activity is still the
     * stored one, so an older instance ending after a newer one was created leaves the newer
     * reference in place.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity currentActivity = null;
    /**
     * One handler is shared by every instance and is bound to the looper of the thread that loads
     * the class. restartRefreshTimer removes every pending message on it, including posts made by
     * other instances.
     */
    private static final Handler mainHandler = new Handler();
    /**
     * One Runnable per instance, so each post of the same object can be cancelled together.
     */
    private final Runnable refreshRunnable = new RefreshRunnable(this);
    /**
     * Assigned by HomeActivity$$ViewBinder during ButterKnife.bind in onCreate.
     */
    ImageView mNewsButton;
    ImageView mMenuButton;
    View mNotificationBadge;
    /**
     * Created in onCreate before any step that reads it, since isDisneyTheme, shouldShowNotice and
     * RefreshRunnable all go through it.
     */
    ListPresenter presenter;
    /**
     * ホーム画面の情報モデル
     */
    private HomeStatusModel settings;
    /**
     * Set from the ForceToExtraCard extra and cleared by the next onResume that reaches the online
     * branch.
     */
    private boolean forceExtraCard;
    /**
     * Set when the advice or risk-check screen is opened. Together with cardsShowing, it asks
     * onResume for the returning animation.
     */
    private boolean returnPending;
    private boolean showLastWeek;
    /**
     * Records whether the fragment was on its card page at the last onPause.
     */
    private boolean cardsShowing;

    @Override
    protected boolean shouldOpenInNewTask() {
        return true;
    }

    @Override
    protected boolean isStandardUser() {
        return true;
    }

    private void refreshBadgeCount() {

        // The status is kept in settings so that getHomeStatus returns the same model. A null
        // status also resets DisneyCardResources' step count to null.
        settings = ReservationPresenter.getHomeStatus();
        if (settings == null) {
            DisneyCardResources.INSTANCE.setStepCount(null);
            return;
        }

        int count = settings.getFriendInvitationNum();
        DisneyCardResources.INSTANCE.setStepCount(count);
    }

    /**
     * The fragment is replaced only when the wanted type differs from the current one, so repeated
     * resumes keep the existing fragment. A null current fails both instanceof checks and forces a
     * replacement, so current is never null in the animation branch. Example: animation true with
     * ThisWeekFragment already shown gives newFragment null, so current.setExtraCardFlag(true)
     * runs instead.
     */
    private void showHomeFragment(boolean animation) {
        HomeFragment current = getHomeFragment();
        Fragment newFragment = null;

        if (isDisneyTheme()) {
            if (!(current instanceof HomeFragmentDisney)) {
                boolean loading = shouldShowNotice();
                newFragment = HomeFragmentDisney
                        .newInstance(animation, showLastWeek, loading);
                replaceFragment(newFragment);
            }
        } else {
            if (!(current instanceof ThisWeekFragment)) {
                boolean loading = shouldShowNotice();
                newFragment = ThisWeekFragment
                        .newInstance(animation, showLastWeek, loading);
                replaceFragment(newFragment);
            }
        }

        if (animation && newFragment == null) {
            // 再表示
            current.setExtraCardFlag(true);
        }
    }

    /**
     * The fragment's simple class name becomes its tag in the transaction.
     */
    private void replaceFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.homeFragmentArea, fragment, tag);
        ft.commit();
    }

    /**
     * Returns null when the area is empty or holds a fragment that is not a HomeFragment. Every
     * caller below checks for null.
     */
    private HomeFragment getHomeFragment() {
        Fragment f = getFragmentManager().findFragmentById(R.id.homeFragmentArea);
        if (f instanceof HomeFragment) {
            return (HomeFragment) f;
        }
        return null;
    }

    /**
     * スタンダードユーザ向けアドバイスを開きます。
     */
    private void openStandardAdvice() {
        openAdviceScreen(MembershipType.STANDARD);
        // Set after the screen opens, so the next onResume can animate the return if cards were
        // showing at pause.
        returnPending = true;
    }

    /**
     * メニュー画面を表示します。
     */
    private void openMenu() {
        startActivity(new Intent(this, MenuActivity.class));
        applyTransition(TransitionType.MODAL_UP);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as disconnected.
        if (info == null) {
            return false;
        }
        return info.isConnected();
    }

    private static boolean isOrganizationMode() {
        return NetworkUtil.isOrganizationMode();
    }

    private boolean shouldShowNotice() {
        // Offline mode never shows the loading notice. Otherwise the notice shows until the
        // presenter reports that it has loaded.
        if (CoreDelegate.isOffline()) {
            return false;
        }
        return !presenter.isLoaded();
    }

    // =========================================================================
    // イベントの発生を受け取るメソッド
    // =========================================================================

    @Override
    public void showStepsEmpty() {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.reloadData();
        }
    }

    @Override
    public void onEnd() {
        // Skipped while finishing, so no refresh is queued for an activity that is ending.
        if (!isFinishing()) {
            // 1秒後に refreshRunnable を実行する
            mainHandler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
        }
    }

    @Override
    public void onEmpty2() {
        showHomeFragment(false);
    }

    @Override
    public void onStepSyncFinished() {
        // The card date and the status model are stored first; only then does the fragment refresh
        // its step count and cards.
        Calendar cal = getCalendarValue();
        CardStore.INSTANCE.setDate(cal);
        refreshBadgeCount();

        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.refreshStepCount();
            fragment.updateCards();
        }
    }

    @Override
    public void onTitle() {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.reloadData();
        }
    }

    @Override
    public void showWeeks(List<StampCardModel> mMessage) {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.saveCards(mMessage);
        }
    }

    @Override
    public void showCalories(List<StampCardModel> mMessage) {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.addCards(mMessage);
        }
    }

    @Override
    public void showCount(int count) {
        // Zero or a negative count hides the badge with INVISIBLE, which keeps its layout space.
        if (count > 0) {
            mNotificationBadge.setVisibility(View.VISIBLE);
        } else {
            mNotificationBadge.setVisibility(View.INVISIBLE);
        }
        // Only the Disney theme repaints its background when the count changes.
        if (isDisneyTheme()) {
            HomeFragment fragment = getHomeFragment();
            if (fragment != null) {
                fragment.refreshBackground();
            }
        }
    }

    @Override
    protected void loadTopData() {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.refreshStepCount();
        }
    }

    @Override
    protected void onAdviceLoadFailed() {
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            fragment.addNoDataCard();
        }
    }

    @Override
    public void showText(String str) {
        // The presenter's date string is parsed by DateUtils and stored for the Disney cards.
        Date d = DateUtils.parse(str);
        DisneyCardResources.INSTANCE.setDate(d);
    }

    public HomeStatusModel getHomeStatus() {
        return settings;
    }

    public void refreshFlag() {
        presenter.refreshFlag();
    }

    public int getCurrentPosition() {
        // Returns 0 when no home fragment is attached.
        int current = 0;
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            current = fragment.getCurrentPosition();
        }
        return current;
    }

    public void openNews(boolean force) {
        startActivity(NewsActivity.createIntent(this, force));
        applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    public SenryuDataModel getAdvice() {
        // advice is inherited and filled by loadAdviceIfMissing, so it is read only after that
        // call.
        loadAdviceIfMissing();
        return advice;
    }

    /**
     * スタンダードユーザ向け抽選画面を開きます。
     */
    public void openLottery() {
        Intent intent = LotteryActivity.createRegularIntent(this, PlanType.STANDARD, LotteryKind.STANDARD);
        startActivity(intent);
        applyTransition(TransitionType.FADE_IN);
    }

    // =========================================================================
    // Activityのライフサイクル
    // =========================================================================

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        // Must come before handleIntent, which may call presenter.reload, and before any
        // isDisneyTheme call.
        presenter = new ListPresenter(this, this);

        setContentView(R.layout.home_activity_home);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        handleIntent(intent);
        refreshBadgeCount();
        // With no stored date, the Disney cards get null until presenter.reload supplies one.
        Date date = ListPresenter.getToday();
        DisneyCardResources.INSTANCE.setDate(date);
        if (date == null) {
            presenter.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CardStore is cleared only when the activity really ends. It is kept when the activity is
        // destroyed only to be recreated, such as on rotation.
        if (isFinishing()) {
            CardStore.INSTANCE.clear();
        }
        if (this == currentActivity) {
            currentActivity = null;
        }
    }

    void onMenuButtonClicked() {
        openMenu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    void onNewsButtonClicked() {
        openNews(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HomeFragment fragment = getHomeFragment();
        if (fragment != null) {
            // Read by the next onResume to decide whether to play the returning animation.
            cardsShowing = fragment.isOnCardPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean disney = isDisneyTheme();

        // Offline returns before the flags are reset, so forceExtraCard and returnPending carry
        // over to the next online resume.
        if (!isNetworkConnected()) {
            // オフライン
            Fragment fragment = HomeFragmentNoNetwork.newInstance(disney);
            replaceFragment(fragment);
            return;
        }

        reloadReservation();

        // エクストラカードからの復帰 or それ以外
        boolean returning;
        // Example: after openStandardAdvice, returnPending is true. If the card page was showing
        // at pause, cardsShowing is true too, and returning becomes true. A forced extra card
        // skips both checks.
        if (forceExtraCard) {
            forceExtraCard = false;
            returning = true;
        } else {
            returning = (returnPending && cardsShowing);
        }
        // Both flags are consumed here, so one return triggers at most one animation.
        cardsShowing = false;
        returnPending = false;

        showHomeFragment(returning);

        // The button images follow the theme, which can change between resumes.
        if (disney) {
            mNewsButton.setImageResource(R.drawable.selector_home_news_button_disney);
            mMenuButton.setImageResource(R.drawable.selector_home_menu_button_disney);
        } else {
            mNewsButton.setImageResource(R.drawable.selector_home_news_button_normal);
            mMenuButton.setImageResource(R.drawable.selector_home_menu_button_normal);
        }

        trackEvent(MenuItem.STANDARD_HOME);
    }

    public void refreshDisplay() {
        navigateToHome();
    }

    /**
     * チェック履歴を開きます。
     */
    public void openRiskCheckHistory() {
        // markRefreshPending runs before the screen changes. returnPending then asks for the
        // returning animation on coming back.
        markRefreshPending();
        Intent intent = RiskCheckHistoryActivity.createIntent(this, MembershipType.STANDARD);
        startActivity(intent);
        returnPending = true;
    }

    /**
     * ディズニーテーマでの表示かどうか
     *
     * @return true:Disney用
     */
    public boolean isDisneyTheme() {
        // Organization mode always uses the regular theme. Otherwise the theme follows
        // presenter.isEmpty().
        if (isOrganizationMode()) {
            return false;
        }
        return presenter.isEmpty();
    }

    public List<StampCardModel> getCards() {
        return presenter.getItems();
    }

    public void restartRefreshTimer() {
        // Removing every callback first leaves at most one pending refresh, but it also drops any
        // other posts on the shared handler.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
    }

    @Override
    public void onPopupAction(FeatureMenu feature) {
        // The progress dialog is dismissed before any feature is handled, including those passed
        // to the base class.
        dismissProgressDialog();

        switch (feature) {
            case STD_ADVICE:
                // アドバイス画面へ遷移
                openStandardAdvice();
                break;
            default:
                super.onPopupAction(feature);
                break;
        }
    }

    public void trackEvent(String category, String action) {
        presenter.loadWeeklySteps(category, action);
    }

    private void handleIntent(Intent intent) {

        // consumeForceStepSync decides, per intent, whether a full reload and a step-info retry
        // are needed.
        if (ActivityRegistry.consumeForceStepSync(intent)) {
            // The stored date is read again; it arrives through showText.
            presenter.reload();

            retryStepInfoLoad();
        }

        // This runs for every intent, so a missing extra resets its flag to false.
        showLastWeek = intent.getBooleanExtra("ShowLastWeek", false);
        forceExtraCard = intent.getBooleanExtra("ForceToExtraCard", false);
    }

    public void saveCards(String kind, String cardId, List<StampCardModel> cards) {
        presenter.loadCalories(kind, cardId, cards);
    }
}
