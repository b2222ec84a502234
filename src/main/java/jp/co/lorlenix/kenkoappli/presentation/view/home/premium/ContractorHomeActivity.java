/*
 * Runs the contractor home screen: onCreate settles the secondary mode, inflates and binds the
 * layout, wires the drawer and installs the top fragment, and onResume starts the start-up check
 * whose end loads the top data. The DetailPresenter, the NotificationPresenter and the lazily made
 * LoginPresenter call back through the view interfaces, and those callbacks push data into the top
 * fragment, the navigation bar's unread badge and the registered drawer views. Three flags gate
 * the flow: resumeFlag lets one error alert through until it is cleared, startingActivity blocks a
 * second launch until resume or a dialog resets it, and menuEnabled keeps the drawer from opening
 * until top data or a dialog arrives. A result for request 9981 relaunches the screen in the other
 * mode when the session type has changed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.ActivitySummary;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.calorie.DetailPresenter;
import jp.co.lorlenix.kenkoappli.calorie.DetailView;
import jp.co.lorlenix.kenkoappli.calorie.LoginPresenter;
import jp.co.lorlenix.kenkoappli.calorie.LoginView;
import jp.co.lorlenix.kenkoappli.calorie.NotificationPresenter;
import jp.co.lorlenix.kenkoappli.calorie.NotificationView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ActivityRegistry;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.ContractedSiteAccountDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopMainFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopNaviBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.CalorieListView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.FamilyExpiredDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.GracePeriodDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ImageLoader;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.MascotPopupAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PopupType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.TopScreenManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer.DrawerMenuView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer.DrawerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.MenuContainerView;

/**
 * 契約者用ホーム画面
 */
public final class ContractorHomeActivity extends HomeBaseActivity
        implements DetailView, NotificationView, LoginView,
        FamilyExpiredDialog.DismissListener,
        ContractedSiteAccountDialog.ContractedSiteAccountListener {

    /**
     * Static, so one handler is shared by every instance; a posted task keeps its activity
     * referenced until it runs, and refreshTopFragment rechecks isFinishing when such a task runs.
     */
    private static final Handler uiHandler = new Handler();

    /**
     * Drawer views that are told of drawer open and close and of contractor data; the HashSet
     * ignores duplicate registrations and gives no notification order. It is cleared in onDestroy.
     */
    private final Collection<DrawerView> drawerListeners = new HashSet<>();

    /**
     * Assigned by the view binder during ButterKnife.bind in onCreate, which is why these four
     * fields are not private.
     */
    DrawerLayout mDrawerLayout;

    AppTopNaviBar mAppTopNaviBar;

    DrawerMenuView mDrawerMenuView;

    MenuContainerView mMenuContainerView;
    /**
     * Latest top data, set by setAppTopData; null until the first load arrives.
     */
    private HomeSummary member;
    private List<CalorieData> contractorList;
    /**
     * True for the secondary mode; it is taken from saved state, then from the launch intent's
     * extra, then from the current session type, in that order.
     */
    private boolean secondary;
    private DetailPresenter homePresenter;
    /**
     * Created on the first online openWebView call, then reused.
     */
    private LoginPresenter requestPresenter;
    private NotificationPresenter loadPresenter;
    /**
     * Set once an error alert has been shown; clearResumeFlag, onPause and resetTopScreen clear it
     * so that the next alert can show.
     */
    private boolean resumeFlag;
    /**
     * Launch guard: set by startActivityForResult and startRebornMagic, cleared by onResume,
     * showDialog and setRebornMagicSessionKey.
     */
    private boolean startingActivity;
    /**
     * Gates openDrawerIfReady; setAppTopData and showDialog turn it on, and resetTopScreen turns
     * it off.
     */
    private boolean menuEnabled;

    /**
     * Finds the top fragment by the tag that replaceFragment gives it, its simple class name, and
     * casts it to CalorieListView; returns null when no fragment holds that tag.
     */
    private CalorieListView getContractFragment() {
        String tag = AppTopMainFragment.class.getSimpleName();
        return (CalorieListView) getFragmentManager()
                .findFragmentByTag(tag);
    }

    /**
     * Popups go only to the fragment now in the main area, and only when it is the
     * AppTopMainFragment; on any other screen the request is dropped.
     */
    private void showPopup(PopupType type) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof AppTopMainFragment) {
            CalorieListView view = (CalorieListView) fragment;
            view.showDetail(type);
        }
    }

    private void refreshTopFragment() {
        if (isFinishing()) return;
        Fragment fragment = getCurrentFragment();
        if (!(fragment instanceof AppTopMainFragment)) return;
        // フラグメントが表示されていない場合はスキップ
        if (!fragment.isVisible()) return;
        homePresenter.fetchAppTop(true);
    }

    /**
     * Marks a launch in progress, so repeated taps do nothing until setRebornMagicSessionKey,
     * onResume or showDialog clears the flag, then asks the presenter through clearItems.
     */
    private void startRebornMagic() {
        if (startingActivity) return;
        startingActivity = true;
        homePresenter.clearItems();
    }

    @Override
    public void onDismissed() {
        HomeNavigator.INSTANCE.refresh();
    }

    /**
     * エラーアラート表示済みフラグをクリアする。
     */
    public void clearResumeFlag() {
        resumeFlag = false;
        homePresenter.setFlag();
    }

    /**
     * Opens the drawer only once menuEnabled is set and while no menu panel is visible, then
     * clears the top fragment's overlay items.
     */
    public void openDrawerIfReady() {
        if (!menuEnabled) return;
        if (mMenuContainerView.isAnyVisible()) return;
        mDrawerLayout.openDrawer(Gravity.LEFT);
        dismissOverlay();
    }

    void refreshPremiumContent() {
        homePresenter.refreshItems();
        CalorieListView fragment = getContractFragment();
        if (fragment == null) return;
        // The fragment's next task is kept as the priority task, so the home opened next starts
        // on it.
        setViewState(fragment.getPresenterData());
    }

    /**
     * ログイン実行処理
     */
    public void openWebView(String diagnosticMonth) {
        // When offline, no login is tried; a MonthlyFragment on screen is instead given a null
        // calendar together with the current mode.
        if (NetworkUtil.isConnected(this)) {
            if (this.requestPresenter == null) {
                this.requestPresenter = new LoginPresenter(this, this);
            }
            requestPresenter.login(diagnosticMonth);
            // The progress dialog is dismissed again in showLogin and in onPopupAction.
            this.showProgressDialog();
        } else {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof MonthlyFragment) {
                ((MonthlyFragment) fragment).updateCalendar(null, secondary);
            }
        }
    }

    public String getSelectedId() {
        return homePresenter.getTitle();
    }

    @Override
    public void onConfirm() {
        HomeNavigator.INSTANCE.openSsoPassAuth();
    }

    /**
     * The fragment now in the main area, which can be any fragment that replaceFragment put there,
     * not only the top one.
     */
    public Fragment getCurrentFragment() {
        return getFragmentManager().findFragmentById(R.id.appTopMainFragmentArea);
    }

    void refreshPresenter() {
        homePresenter.refreshTitle();
    }

    /**
     * Puts the menu container back to showing its tabs.
     */
    public void hideMenu() {
        mMenuContainerView.showTabs();
    }

    @Override
    public void onCancel() {
        // Cancelling the contracted-site account dialog leaves the top fragment in its error
        // state.
        refreshFragment();
    }

    public void refreshFragment() {
        CalorieListView fragment = getContractFragment();
        if (fragment == null) return;
        fragment.showError();
    }

    @Override
    public void showMedicationPopup() {
        // Only the secondary mode shows the medication popup.
        if (!secondary) return;
        showPopup(PopupType.MEDICATION_POPUP);
    }

    @Override
    public void onEnd() {
        // The clover popup is skipped while a menu panel is open.
        if (mMenuContainerView.isAnyVisible()) return;
        showPopup(PopupType.CLOVER_POPUP);
    }

    @Override
    protected void onStepSyncFinished() {
        // Step sync can finish before onCreate has created the presenter.
        if (homePresenter == null) return;
        if (homePresenter.isVisible2()) return;
        // When isVisible2 reports true, nothing is refreshed; when isEnabled2 does, the refresh
        // runs one second later on the shared handler, and otherwise it runs at once.
        if (homePresenter.isEnabled2()) {
            uiHandler.postDelayed(this::refreshTopFragment, 1000);
        } else {
            refreshTopFragment();
        }
    }

    @Override
    public void showErrorAlert(DialogModel dialogModel) {
        // Only the first alert since the flag was last cleared is shown, and later ones are
        // swallowed; the reset below still runs every time, whether or not the alert was shown.
        if (!resumeFlag) {
            resumeFlag = true;
            super.showErrorAlert(dialogModel);
        }
        // Each error resets the top fragment, clears its data and zeroes the unread badge.
        CalorieListView fragment = getContractFragment();
        if (fragment != null) {
            fragment.refresh();
            fragment.setData(null);
        }
        mAppTopNaviBar.setUnreadNotificationNum(0);
    }

    public void isPendingSetup() {
        // Closes the drawer only when it is open; startActivityForResult calls this before each
        // launch.
        if (!isDrawerOpen()) return;
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void showMessage() {
        loadData();
    }

    @Override
    protected void showDialog(DialogModel dialogModel, MessageDialog.CloseListener onCloseListener) {
        // After any dialog, the top fragment is refreshed and both the launch guard and the drawer
        // gate are reopened.
        super.showDialog(dialogModel, onCloseListener);
        CalorieListView fragment = getContractFragment();
        if (fragment != null) {
            fragment.refresh();
        }
        startingActivity = false;
        menuEnabled = true;
    }

    @Override
    public void setRebornMagicSessionKey(String sessionKey) {
        // The launch begun in startRebornMagic now has its session key, so the guard is lifted
        // before navigating.
        startingActivity = false;
        HomeNavigator.INSTANCE.openRebornMagicView(sessionKey);
    }

    @Override
    public void showBanner(HomeSummary member) {
        showPopup(PopupType.ACHIEVE);
    }

    @Override
    public void showNotificationCount(int count) {
        mAppTopNaviBar.setUnreadNotificationNum(count);
    }

    @Override
    protected void loadTopData() {
        homePresenter.fetchAppTop(false);
    }

    @Override
    public void showNotification(UserProfileModel contractor) {
        // Updates are dropped while the activity is not resumed, and the drawer views and the top
        // fragment keep their previous contractor.
        if (!isActivityResumed()) return;
        for (DrawerView listener : drawerListeners) {
            listener.setContractor(contractor);
        }
        CalorieListView fragment = getContractFragment();
        if (fragment != null) {
            fragment.showItems(contractor);
        }
    }

    @Override
    public void showNotificationText(String checkupDate) {
        if (!isActivityResumed()) return;
        for (DrawerView listener : drawerListeners) {
            listener.setPreviousCheckupDate(checkupDate);
        }
    }

    @Override
    protected boolean isPremiumUser() {
        return true;
    }

    @Override
    public void showBannerUrl(String hoursPerDay) {
        if (mMenuContainerView.isAnyVisible()) return;
        // The cast requires MASCOT_POPUP's action to be a MascotPopupAction, and the message must
        // be set on it before showPopup shows the popup.
        MascotPopupAction mascotAction = (MascotPopupAction) PopupType.MASCOT_POPUP.getAction();
        mascotAction.setMessage(hoursPerDay);
        showPopup(PopupType.MASCOT_POPUP);
    }

    @Override
    protected void onAdviceLoadFailed() {
    }

    @Override
    protected boolean shouldClearBackStack() {
        return true;
    }

    void dispatchRoute(FeatureMenu feature) {
        showDialogIfNotVisible(feature);
    }

    @Override
    public void setAppTopData(HomeSummary member) {
        // Stored and handed to HomeNavigator before the fragment check, so getMember reflects this
        // load even without the fragment; the badge, the drawer gate and the right menu are
        // updated only when the fragment is present. member is dereferenced there, so it must not
        // be null.
        this.member = member;
        HomeNavigator.INSTANCE.setContent(member);
        CalorieListView fragment = getContractFragment();
        if (fragment == null) return;
        // For a member who is not logged in, a loaded presenter raises the login popup and loads
        // settings, and otherwise the fragment is only refreshed; logged-in members skip both.
        if (!member.isLoggedIn()) {
            if (homePresenter.isLoaded()) {
                showPopup(PopupType.LOGIN);
                homePresenter.loadSettings();
                // The login's flag is used up here, so later loads are plain ones.
                homePresenter.reload();
            } else {
                fragment.refresh();
            }
        }
        fragment.setData(member);
        int unreadCount = member.getNewNotificationCount();
        mAppTopNaviBar.setUnreadNotificationNum(unreadCount);
        menuEnabled = true;
        mMenuContainerView.refreshRightMenu();
    }

    @Override
    public void showTasks(HomeSummary member) {
        // The move-focus popup is only for members not logged in who have newly completed tasks;
        // clearing the list afterwards stops the same completions raising it again from this
        // object.
        if (member == null) return;
        if (member.isLoggedIn()) return;
        if (!member.hasNewlyCompleted()) return;
        showPopup(PopupType.MOVE_FOCUS);
        member.getNewlyCompletedTasks().clear();
    }

    @Override
    public void showGraceDays(boolean expired, int maxMembers) {
        CalorieListView fragment = getContractFragment();
        if (fragment != null) {
            // The top fragment shows loading behind the grace-period dialog.
            fragment.showLoading();
        }
        showFragment(GracePeriodDialog.newInstance(expired, maxMembers));
    }

    @Override
    public void setLoading(boolean currentMonth) {
        // The presenter's static cache is cleared before the family-expired dialog is shown.
        DetailPresenter.clearCache3();
        showFragment(FamilyExpiredDialog.newInstance(currentMonth));
    }

    @Override
    public void onImageReady(Object source, Bitmap result) {
        // Forwards image results to ImageLoader, which onCreate binds to this activity.
        ImageLoader.INSTANCE.notifyLoaded(source, result);
    }

    @Override
    public void onLoadCleared(Object source) {
        ImageLoader.INSTANCE.notifyError(source);
    }

    @Override
    public void onPopupAction(FeatureMenu feature) {
        // Any progress dialog is closed first; features not listed below fall through to the base
        // class.
        dismissProgressDialog();
        switch (feature) {
            case CALORIE_CHECK:
                HomeNavigator.INSTANCE.showCalorieCheckDialog();
                break;
            case REBORN_MAGIC:
                startRebornMagic();
                break;
            case PRM_ADVICE:
                HomeNavigator.INSTANCE.openAdvice();
                break;
            case MEDICAL_NOTEBOOK:
                HomeNavigator.INSTANCE.openNotebook();
                break;
            case ACTIVITY_REPORT_MONTHLY:
                HomeNavigator.INSTANCE.openActivityReport();
                break;
            default:
                super.onPopupAction(feature);
                break;
        }
    }

    /**
     * @param summary サマリー
     */
    @Override
    public void showLogin(ActivitySummary summary) {
        dismissProgressDialog();
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MonthlyFragment) {
            ((MonthlyFragment) fragment).setSummary(summary);
        }
    }

    public void resetTopScreen(CalorieListView fragment) {
        // Returns the screen to its pre-load state: the alert and drawer gates are cleared, the
        // badge is zeroed, the screen is tracked and the user profile is reloaded through the
        // notification presenter.
        resumeFlag = false;
        menuEnabled = false;
        mAppTopNaviBar.setUnreadNotificationNum(0);
        trackEvent(MenuItem.PREMIUM_HOME);
        refreshLoader();
        // A loaded presenter shows an empty fragment and forgets the last focused task; otherwise
        // the fragment is only refreshed.
        if (homePresenter.isLoaded()) {
            fragment.showEmpty();
            setState(null);
        } else {
            fragment.refresh();
        }
        mMenuContainerView.resetPositions();
        hideMenu();
    }

    public void setPreference(Object key, String value) {
        homePresenter.load(key, value);
    }

    /**
     * フラグメントの入れ替え
     *
     * @param isAddBackStackActivities true:バックスタックに追加する、false:追加しない
     */
    void replaceFragment(Fragment fragment, boolean isAddBackStackActivities) {
        // The tag is the class's simple name, which is the tag that getContractFragment searches
        // for with AppTopMainFragment.
        String name = fragment.getClass().getSimpleName();
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.appTopMainFragmentArea, fragment, name);
        if (isAddBackStackActivities)
            transaction.addToBackStack(null);
        // commit only schedules the transaction, so the lookup below runs against the manager as
        // it was before this replacement is applied.
        transaction.commit();
        CalorieListView listView = getContractFragment();
        if (listView != null) {
            listView.hideLoading();
        }
    }

    public void openAdviceUrl() {
        // Re-enables the hamburger and the tabs that hasPendingAdvice disables.
        mAppTopNaviBar.enableHamburger();
        mMenuContainerView.enableTabs();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // While a launch is in progress, the request is dropped, not queued; an open drawer is
        // closed before the real launch.
        if (startingActivity) return;
        startingActivity = true;
        isPendingSetup();
        super.startActivityForResult(intent, requestCode);
    }

    public void hasPendingAdvice() {
        mAppTopNaviBar.disableHamburger();
        mMenuContainerView.disableTabs();
    }

    public void loadData() {
        loadPresenter.reload();
    }

    public HomeSummary getMember() {
        return this.member;
    }

    public List<CalorieData> getContractors() {
        return this.contractorList;
    }

    boolean isLoaded() {
        return homePresenter.isSaved();
    }

    public void refreshLoader() {
        loadPresenter.loadUserProfile();
    }

    public void closeMenu() {
        mMenuContainerView.hideTabs();
    }

    @Override
    public void showDefaultPopup() {
        showFragment(ContractedSiteAccountDialog.newInstance());
    }

    boolean isDrawerOpen() {
        // Null-checks the layout, so it can be called before the views are bound.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START);
    }

    public boolean isSecondary() {
        return this.secondary;
    }

    /** True for an insured user; the insured-only menu items are shown for them. */
    public boolean isInsuredUser() {
        return homePresenter.isInsured();
    }

    /** True for a contractor, who may invite family members. */
    public boolean canInviteFamily() {
        return homePresenter.isPremiumOrContractor();
    }

    public void dismissOverlay() {
        CalorieListView fragment = getContractFragment();
        if (fragment != null) {
            fragment.clearItems();
        }
    }

    public void dismissMenu() {
        closeMenu();
    }

    /**
     * ドロワーの開閉をリスナーへ通知する。
     */
    private final class DrawerToggle extends ActionBarDrawerToggle {

        DrawerToggle(Activity activity, DrawerLayout layout) {
            // No open or close description strings are given, so both resource ids are 0.
            super(activity, layout, 0, 0);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Calls the base toggle first, then every registered drawer view.
            super.onDrawerOpened(drawerView);
            for (DrawerView listener : drawerListeners) {
                listener.onDrawerOpened();
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            for (DrawerView listener : drawerListeners) {
                listener.onDrawerClosed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HomeNavigator gets this activity before the presenter exists; onStop detaches it only
        // when the activity is finishing.
        HomeNavigator.INSTANCE.attach(this);
        homePresenter = new DetailPresenter(this, this);
        // Saved state wins over the launch intent, and when neither holds the Secondary key the
        // current session type decides; for example, createIntent adds no extra, so a standard
        // session opens in secondary mode.
        Bundle bundle = savedInstanceState;
        if (bundle == null)
            bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("Secondary")) {
            this.secondary = bundle.getBoolean("Secondary", false);
        } else
            this.secondary = BaseActivity.isStandardSession();

        setContentView(R.layout.apptop_activity_apptop_main);
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);

        final View drawer = ButterKnife.findById(this, R.id.drawer_menu);
        mDrawerMenuView = (DrawerMenuView) drawer;
        // The toggle passes drawer open and close on to drawerListeners; syncState aligns its
        // indicator with the drawer's current state.
        ActionBarDrawerToggle toggle = new DrawerToggle(this, mDrawerLayout);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // ドロワーメニュー無効
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Bound here and unbound in onStop only when the activity is finishing.
        ImageLoader.INSTANCE.bind(this);
        // Loaded once here and passed to the top fragment; getContractors returns this same list.
        this.contractorList = homePresenter.loadContentItems(this);
        Fragment fragment = AppTopMainFragment.newInstance(null,
                contractorList, this.secondary);
        // The first fragment is installed without a back-stack entry.
        replaceFragment(fragment, false);

        // loadPresenter is created only here, so loadData and refreshLoader need onCreate to have
        // run.
        loadPresenter = new NotificationPresenter(this, this);
        Intent intent = getIntent();
        // When the intent asks for a forced step sync, the step info load is retried at once.
        if (ActivityRegistry.consumeForceStepSync(intent)) {
            retryStepInfoLoad();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared TopScreenManager and the drawer views that this instance registered.
        TopScreenManager.INSTANCE.clear();
        drawerListeners.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, any guard left by an earlier launch is lifted.
        startingActivity = false;
        // The homes' start-up check (the password, then the account situation), as the standard
        // home's resume runs it; when it ends, loadTopData loads the top data.
        reloadReservation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The restart flag is cleared on the intent before relaunch, so the new activity does not
        // restart again; posting defers finish and relaunch until onNewIntent has returned.
        boolean processRestart = intent.getBooleanExtra("KeyRestart", false);
        if (processRestart) {
            intent.putExtra("KeyRestart", false);
            uiHandler.post(() -> {
                finish();
                startActivity(intent);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the session type no longer matches this screen's mode, the other mode is launched;
        // for example, a now-standard session while secondary is false gets the secondary intent.
        // The KeyRestart extra makes onNewIntent finish and restart if the intent arrives there,
        // and only other request codes reach the base class.
        if (requestCode == 9981) {
            if (BaseActivity.isStandardSession() != secondary) {
                final Intent intent;
                if (BaseActivity.isStandardSession()) {
                    intent = createSecondaryIntent(this);
                } else {
                    intent = createPrimaryIntent(this);
                }
                intent.putExtra("KeyRestart", true);
                uiHandler.post(() -> startActivity(intent));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then an open menu panel, and only then asks to exit.
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (mMenuContainerView.isAnyVisible()) {
            mMenuContainerView.clickOpenTabs();
        } else {
            showExitConfirm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate restores the same mode ahead of the intent's extra.
        outState.putBoolean("Secondary", this.secondary);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen lets the next error alert show again.
        resumeFlag = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching and unbinding only when finishing keeps both in place across a plain stop,
        // such as when another activity covers this one.
        if (isFinishing()) {
            HomeNavigator.INSTANCE.detach(this);
            ImageLoader.INSTANCE.unbind(this);
        }
    }

    /**
     * ドロワーの開閉リスナーを登録する。
     *
     * @param listener リスナー
     */
    public void addDrawerListener(DrawerView listener) {
        this.drawerListeners.add(listener);
    }

    public HomeSummary.CompletionTask getViewState() {
        return homePresenter.getDetail();
    }

    public void setViewState(HomeSummary.CompletionTask state) {
        homePresenter.setPriorityTask(state);
    }

    public HomeSummary.CompletionTask getCurrentState() {
        return homePresenter.getItem();
    }

    public void setState(HomeSummary.CompletionTask data) {
        homePresenter.setLastFocusedTask(data);
    }

    public static Intent createSecondaryIntent(Context context) {
        Intent intent = new Intent(context, ContractorHomeActivity.class);
        intent.putExtra("Secondary", true);
        return intent;
    }

    /**
     * 本人画面用インテントを作成する。
     *
     * @param context コンテクスト
     * @return インテント
     */
    public static Intent createPrimaryIntent(Context context) {
        Intent intent = new Intent(context, ContractorHomeActivity.class);
        intent.putExtra("Secondary", false);
        return intent;
    }

    /**
     * ホーム画面遷移用インテントを作成する。
     *
     * @param context コンテクスト
     * @return インテント
     */
    public static Intent createIntent(Context context) {
        // Carries no Secondary extra, so the mode follows the session type.
        return new Intent(context, ContractorHomeActivity.class);
    }
}
