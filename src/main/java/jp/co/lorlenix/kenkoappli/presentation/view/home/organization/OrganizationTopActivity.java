/*
 * Runs the organization member home screen: a locked drawer, a navigation bar, and a view pager
 * whose page tabs get custom views, plus an appended premium tab. onCreate binds views, builds the
 * pager and tabs, then creates a HomePresenter that answers through the HomeView callbacks in this
 * class. onResume asks the presenter for organization validity, and showOrganizationValidity sets
 * the active flag that gates the guarded loads for stretch info, points and notifications. Loads
 * usually show a progress dialog before calling the presenter, and result callbacks such as
 * showPointInformation dismiss it. Feature popups end in onPopupAction, which routes through
 * OrganizationTopNavigator; that navigator is attached in onCreate and detached in onDestroy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.PointInformation;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.AffiliationType;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.calorie.DetailPresenter;
import jp.co.lorlenix.kenkoappli.calorie.HomePresenter;
import jp.co.lorlenix.kenkoappli.calorie.HomeView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrgTopNewsDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ToPremiumPopupDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.ContractedSiteAccountDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgStampView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.FrontPageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgFunTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgMealTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPremiumTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgSelfCareTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgServiceLostDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgSportsTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise.ExerciseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present.PresentFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.FamilyExpiredDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.GracePeriodDialog;

/**
 * 組織加入HOME画面
 */
public final class OrganizationTopActivity extends HomeBaseActivity
        implements HomeView, ToPremiumPopupDialog.PremiumPopupDismissListener,
        FamilyExpiredDialog.DismissListener, ContractedSiteAccountDialog.ContractedSiteAccountListener {
	
	/**
     * ドロワレイアウト
     */
    DrawerLayout mDrawerLayout;

    /**
     * ナビゲーションバー
     */
    OrgNavigationBar mOrgNavigationBar;

    /** ページ */ 
    OrgViewPager mOrgViewPager;

    /** タブメニュー */
    TabLayout mTabLayout;

    /** ドロワメニュー */
    OrgDrawerView mOrgDrawerView;

    
    // Presenter
	private HomePresenter presenter;
    /**
     * Set only by showOrganizationValidity; while false, stretch-info loading and the tracking start,
     * stop and pause requests are skipped.
     */
    private boolean active;
    /**
     * Also used to look up the live PresentFragment and ExerciseFragment by class; every caller
     * checks the result for null before using it.
     */
    private OrgPagerAdapter pageAdapter;
    /**
     * Last tab unselected that was not the premium tab, set by TabSelectionListener. It stays null
     * until a content tab has been left once.
     */
    private TabLayout.Tab previousTab;

    // ストレッチ動画
    private String stretchMovieUrl;
    /**
     * openStretchMovie stores the url and id here because the popup path back into onPopupAction
     * carries only the FeatureMenu value.
     */
    private int stretchMovieId;

	@Override
	public void onDismissed()
	{
		// Falls back to the first tab; the tabs exist once onCreate has run setupWithViewPager.
		TabLayout.Tab basicTab = mTabLayout.getTabAt(0);
		basicTab.select();
	}

	@Override
	public void onConfirm()
	{
		OrganizationTopNavigator.INSTANCE.openSsoPassAuth();
	}

	@Override
	public void onPremiumDialogDismissed()
	{
		// 先ほどのタブへ移動
		if (previousTab != null) {
			// Null means no content tab was left before the premium tab was chosen, so the
			// selection stays where it is.
			previousTab.select();
		}
	}

	public void submitCode(String s)
	{
		presenter.evict(s);
	}

	public void updateStretchInfo() {
		// Uses the cached value held by HomePresenter. A missing or expired value triggers a
		// reload only while active, and that reload's result reaches showProfile.
		StretchVideoInfo si = HomePresenter.getStretchVideoInfo();
        if (si==null || si.isExpired()) {
            if (active) {
                showProgressDialog();
                presenter.loadStretchVideoInfo();
            }
        }
        // Runs before the reload returns, so the exercise page may briefly get null or stale info
        // until showProfile arrives.
        forwardExerciseRecord(si);
    }

	/** 新着情報 */
	@Override
	public void showNotification(NotificationModel ni) {
        // Dismisses before the null check, so an empty result still closes the progress dialog
        // opened by loadNotificationIfActive.
        dismissProgressDialog();
        if (ni==null) {
            return;
        }
        showFragment(OrgTopNewsDialog.newInstance(ni));
    }

	@Override
	public void showHomeContent(NewsDetailModel news) {
        dismissProgressDialog();
        // EXPECTED_POINTS notices open the point report list; every other notification type opens
        // the generic news detail.
        if (InfoType.fromId(news.getNotificationType()) == InfoType.EXPECTED_POINTS) {
            OrganizationTopNavigator.INSTANCE.openPointReportList();
        } else {
            OrganizationTopNavigator.INSTANCE.openNewsDetail(news);
        }
    }

	public void requestPointInformation() {
        presenter.loadPoints();
    }

	/** プレゼント情報 */
	@Override
	public void showPointInformation(PointInformation pointInfo) {
        dismissProgressDialog();
        // If the present page has not been created yet, the point info is dropped, and only the
        // advice load below still runs.
        PresentFragment f = (PresentFragment)pageAdapter.getFragmentByClass(PresentFragment.class);
        if (f != null) f.showPointInfo(pointInfo);
        loadAdviceIfMissing();
    }

	public void requestSync(long l)
	{
		showProgressDialog();
		presenter.loadContent(l);
	}

	@Override
	public void onImageReady(Object obj, Bitmap b)
	{
		dismissProgressDialog();
		// The load target comes back as Object. Only BitmapTarget instances receive the bitmap,
		// while any other target just ends the progress dialog.
		if (obj instanceof BitmapTarget) {
			((BitmapTarget) obj).setBitmap(b);
		}
	}

	public void switchToStandardHome() {
        // Clears the cached organization service first, then resets the presenter, then leaves for
        // the standard home.
        HomePresenter.clearOrganizationService();
        presenter.reset();
        openStandardHome();
    }

	/**
	 * onPopupAction handles each FeatureMenu value requested by these methods and routes it to its
	 * navigator screen.
	 */
	public void requestOikenSearch() { showDialogIfNotVisible(FeatureMenu.OIKEN_SEARCH); }

	public void requestOikenFavorite() {
        showDialogIfNotVisible(FeatureMenu.OIKEN_FAVORITE);
    }

    @Override
    public void showProfile(StretchVideoInfo stretchVideo) {
        dismissProgressDialog();
        forwardExerciseRecord(stretchVideo);
    }

    public void requestHeightWeight() {
        showDialogIfNotVisible(FeatureMenu.STD_HEIGHT_WEIGHT);
    }

    @Override
    public void showUserInfo(UserProfileModel userProfile) {
        String memberCode = userProfile.getOrganizationManageCode();
        // The organization manage code from the returned profile is saved before the front page
        // check runs.
        presenter.saveOrgManageCode(memberCode);
        showFrontPageDialog();
    }

    public void requestBmiCheck() {
        showDialogIfNotVisible(FeatureMenu.BMI_CHECK);
    }

    public void requestProfile() {
        showDialogIfNotVisible(FeatureMenu.STD_PROFILE);
    }

	/** カロリーチェック */
	public void requestCalorieCheck() {
        showDialogIfNotVisible(FeatureMenu.CALORIE_CHECK);
    }

	/** ストレッチ動画の再生 */
	public void openStretchMovie(String url, int id) {
        stretchMovieUrl = url;
        stretchMovieId = id;
        showDialogIfNotVisible(FeatureMenu.STRETCH_MOVIE);
    }

	@Override
	public void showContractedSiteAccountDialog() {
        showFragment(ContractedSiteAccountDialog.newInstance());
    }

	@Override
	public void setLoading(boolean flag) {
        // Does not toggle any loading indicator. It clears DetailPresenter's cache through
        // clearCache3 and shows FamilyExpiredDialog with the flag.
        DetailPresenter.clearCache3();
        showFragment(FamilyExpiredDialog.newInstance(flag));
    }

	@Override
	public void showGraceDays(boolean flag, int value) {
        showFragment(GracePeriodDialog.newInstance(flag, value));
    }

	@Override
	public void showValidationMessage(String account, String token, boolean success) {
        // All three arguments are ignored; any validation result just reloads reservation and
        // stretch info.
        reloadContent();
    }

    /*
      Drawer
     */

	public void showErrorWithMessage(BitmapTarget target, String message) {
        // Loads a bitmap for the target; the result arrives in onImageReady, or in onLoadCleared,
        // which resets the target.
        showProgressDialog();
        presenter.load(target, message);
    }

	/** Drawerを開く  */
	public void openDrawer() {
        // The isDrawerOpen guard makes repeated calls do nothing. closeDrawer uses the same guard
        // in the other direction.
        if (!isDrawerOpen()) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

	/** Drawerを閉じる */
	public void closeDrawer() {
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

	@Override
	public void onLoadCleared(Object obj) {
        dismissProgressDialog();
        // Resets the target so it drops the image it held; targets that are not BitmapTarget only
        // end the progress dialog.
        if (obj instanceof BitmapTarget) ((BitmapTarget)obj).reset();
    }

	@Override
	public void onCancel() {
    }

	/*
      Activity Lifecycle
     */

	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, OrganizationTopActivity.class);
        // Clearing the task makes this screen the only activity in the new task, so back from here
        // leaves the app instead of returning to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OrganizationTopNavigator.INSTANCE.attach(this);

        setContentView(R.layout.organization_activity_top);
        ButterKnife.bind(this);

        // Locked closed, the drawer cannot be opened by swiping, but openDrawer still opens it
        // programmatically.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FragmentManager fm = getSupportFragmentManager();
        pageAdapter = new OrgPagerAdapter(fm);

        mOrgViewPager.setAdapter(pageAdapter);

        // setupWithViewPager creates one tab per adapter page, which is why getTabAt(i) in the
        // loop below has a tab for each index.
        mTabLayout.setupWithViewPager(mOrgViewPager);
        mOrgViewPager.addOnPageChangeListener(new PageChangeListener());

        // ページごとのタブ
        int iSize = pageAdapter.getCount();
        for (int i = 0; i < iSize; ++i) {
            View tabView = createTabView(i);
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(tabView);

            // Each page tab carries its page index as its tag, while the premium tab below uses 5.
            tab.setTag(i);
        }

        // プレミアムタブ
        OrgPremiumTabView premiumTabView = new OrgPremiumTabView(this);
        TabLayout.Tab premiumTab = mTabLayout.newTab();
        premiumTab.setCustomView(premiumTabView);
        // The premium tab is added after the pager tabs and has no page of its own;
        // TabSelectionListener watches it.
        mTabLayout.addTab(premiumTab);
        premiumTab.setTag(5);

        // プレミアムタブの選択を監視
        mTabLayout.addOnTabSelectedListener(new TabSelectionListener(premiumTab));

        // Must exist before onResume, which calls loadOrganizationValidity on it.
        presenter = new HomePresenter(this, this);

        recordAppUsageStart();
        applyOrgTopInfo();

        // Step info is retried only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            retryStepInfoLoad();
        }
    }

	@Override
	protected void onResume() {
        super.onResume();
        // Validity is checked again on every resume, and its answer in showOrganizationValidity
        // drives the content reloads.
        presenter.loadOrganizationValidity();
        // If validity has not been reported yet, active is still false, so the guarded loads on
        // this path are skipped; page 0 still forwards the cached stretch info.
        onPageSelected(mOrgViewPager.getCurrentItem());
        trackEvent(MenuItem.ORGANIZATION_HOME);
    }

	@Override
	protected void onDestroy() {
        super.onDestroy();
        OrganizationTopNavigator.INSTANCE.detach(this);
    }

	@Override
	protected void loadTopData() {
		loadNotificationIfActive();
	}

	@Override
	protected void onStepSyncFinished() {
		recordAppUsageStart();
		// The weekly stamps reload after the usage start date above is refreshed, so they use the
		// new date.
		ExerciseFragment f = (ExerciseFragment) pageAdapter.getFragmentByClass(ExerciseFragment.class);
		if (f != null) {
			f.reloadWeeklyStamps();
		}
	}

	// 保持中のポイント情報をプレゼント画面へ反映
	@Override
    protected void onAdviceLoadFailed() {
        PresentFragment f = (PresentFragment) pageAdapter.getFragmentByClass(PresentFragment.class);
        if (f != null) f.showSenryuInfo(advice);
    }

	@Override
	protected boolean isOrganizationUser() {
		// This activity always reports an organization user to HomeBaseActivity.
		return true;
	}

	@Override
	public void onBackPressed() {
        // Back closes an open drawer instead of leaving the screen.
        if (isDrawerOpen()) mDrawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
	}

	/*
	  HomeBaseActivity implementation
	 */

	@Override
	public void onPopupAction(FeatureMenu popupType) {
		// Values not listed here fall through to HomeBaseActivity's handling.
		dismissProgressDialog();
		switch (popupType) {
		case STD_ADVICE:
			openAdviceScreen(MembershipType.ORGANIZATION);
			break;
		case BMI_CHECK:
			OrganizationTopNavigator.INSTANCE.openBmiHistory();
			break;
		case CALORIE_CHECK:
			OrganizationTopNavigator.INSTANCE.openCalorieCheck();
			break;
		case STRETCH_MOVIE:
			// Uses the url and id saved by the most recent openStretchMovie call.
			OrganizationTopNavigator.INSTANCE.openStretchMovie(stretchMovieUrl, stretchMovieId);
            break;
		case OIKEN_SEARCH:
            OrganizationTopNavigator.INSTANCE.openOikenRecipeSearch();
			break;
        case OIKEN_FAVORITE:
            OrganizationTopNavigator.INSTANCE.openOikenFavorite();
            break;
		case STD_PROFILE:
			OrganizationTopNavigator.INSTANCE.openProfileAuth();
			break;
		case STD_HEIGHT_WEIGHT:
			OrganizationTopNavigator.INSTANCE.openHeightWeightAuth();
			break;
		default:
			super.onPopupAction(popupType);
		}
	}

	private void reloadContent() {
        // Runs after a validation result and when validity turns active while organization top
        // data is already held.
        reloadReservation();
        updateStretchInfo();
    }

    private View createTabView(int pageIndex) {
        // Indexes 0 to 3 get their own tab views; any other index gets null.
        switch (pageIndex) {
            case 0:
                return new OrgSportsTabView(this);
            case 1:
                return new OrgMealTabView(this);
            case 2:
                return new OrgSelfCareTabView(this);
            case 3:
                return new OrgFunTabView(this);
            default:
                return null;
        }
    }

    // 組織HOME共通データの適用
    private void applyOrgTopInfo() {
        // The same cached model goes to the bar, the drawer and every page fragment;
        // onOrgInfoLoaded applies it again after loading.
        OrganizationTopModel topInfo = HomePresenter.getOrganizationTop();
        mOrgNavigationBar.setOrgTopInfo(topInfo);
        mOrgDrawerView.setOrgTopInfo(topInfo);

        for (OrgPageFragment f : pageAdapter.getFragments()) {
            f.setOrgTopInfo(topInfo);
        }
    }

    // 表示中のコンテンツに応じた処理
    private void onPageSelected(int pageIndex) {
        switch (pageIndex) {
            case 0:
                updateStretchInfo();
                break;
            // The page at index 3 reloads the points; index 0 refreshes stretch info.
            case 3:
                reloadPointsIfActive();
                break;
        }
    }

    private void loadPointsIfActive() {
        if (active) {
            showProgressDialog();
            presenter.loadPoints();
        }
    }

    private void loadNotificationIfActive() {
        if (active) {
            showProgressDialog();
            presenter.loadNotification();
        }
    }

    private void reloadPointsIfActive() {
        if (active) {
            showProgressDialog();
            presenter.loadPoints();
        }
    }

    private boolean isDrawerOpen() {
        // The null check covers calls made before the layout has been bound.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    // 利用開始日をスタンプ表示に設定する
    private void recordAppUsageStart() {
        OrgStampView.setAppUsageStartDate(getCalendarValue());
    }

    /**
     * フロントページダイアログを表示
     */
    private void showFrontPageDialog(){
        OrganizationTopModel topInfo = HomePresenter.getOrganizationTop();
        // Shown only when a front page file exists.
        if(topInfo == null || TextUtils.isEmpty(topInfo.getFileName())){
            return;
        }
        showFragment(FrontPageDialog.newInstance(topInfo));
    }

    // 運動記録の連携
    private void forwardExerciseRecord(StretchVideoInfo stretchVideo) {
        ExerciseFragment f = (ExerciseFragment)pageAdapter.getFragmentByClass(ExerciseFragment.class);
        if (f != null) f.setStretchVideo(stretchVideo);
    }

    @Override
    public void showOrganizationValidity(boolean activated) {
        // The flag is stored first so that the guarded loads called below see the new value.
        this.active = activated;

        if (active) {
            // When organization top data is already held, only the content reloads. Otherwise
            // loadOrgInfo fetches it, and onOrgInfoLoaded continues the startup sequence.
            if(CoreDelegate.hasOrganizationTop()){
                reloadContent();

            }else{

                presenter.loadOrgInfo();
            }

        } else {
            // On losing validity, the service lost dialog is shown and the presenter is reset;
            // active stays false, so later guarded loads are skipped.
            showFragment(new OrgServiceLostDialog());
            presenter.reset();
        }
    }

    @Override
	public void onOrgInfoLoaded() {
		// Order matters: the fresh top info is applied to the views before points load and before
		// the startup dialogs read the same cached model.
		dismissProgressDialog();
		applyOrgTopInfo();
		loadPointsIfActive();
        checkStartupDialogs();
	}

    // 所属種別に応じてプロフィール登録またはフロントページを表示
    private void checkStartupDialogs() {
        OrganizationTopModel topInfo = HomePresenter.getOrganizationTop();
        // presenter.shouldShowFrontPage decides from the affiliation type whether any startup
        // dialog appears at all.
        AffiliationType aft = AffiliationType.fromCode(topInfo.getAffiliationCode());
        boolean needChecks = presenter.shouldShowFrontPage(aft);
        if (!needChecks) return;
        // With no profile, registration comes first; showUserInfo then shows the front page
        // dialog.
        if (CoreDelegate.loadStoredProfile() == null) {
            requestProfile();

        } else {
            showFrontPageDialog();
        }
    }

    private final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        private final TabLayout.Tab tab;

        TabSelectionListener(TabLayout.Tab tab) {
            this.tab = tab;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab unselectedTab) {
            // The premium tab is never stored, so previousTab only ever holds a content tab to
            // return to.
            if(unselectedTab!=tab) previousTab  = unselectedTab;
        }

        @Override
        public void onTabSelected(TabLayout.Tab selectedTab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab reselectedTab) {
            // Only reselecting the premium tab navigates by membership, since onTabSelected does
            // nothing.
            if (reselectedTab == tab) OrganizationTopNavigator.INSTANCE.navigateByMembership();
        }
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            OrganizationTopActivity.this.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
