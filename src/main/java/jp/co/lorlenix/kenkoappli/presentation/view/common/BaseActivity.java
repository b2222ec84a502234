/*
 * Base screen that most of the app's activities extend. It links the activity lifecycle to
 * step-count sync broadcasts, server popup notifications, an inactivity timer, a queued-dialog
 * helper, progress views, and navigation to the home screen that fits the user's plan. onCreate
 * must run first, because it builds userManager, stepInfoController, dialogQueue and
 * deviceSyncHelper, and almost every other method uses them. onResume registers the sync and popup
 * receivers and onPause unregisters them. Popups are queued through recordEvent and released by
 * dialogQueue.showPending on resume. Subclasses report the user's plan through isStandardUser,
 * isPremiumUser and isOrganizationUser, which all return false here, and can adjust back handling,
 * task clearing and transitions through the protected hooks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.presenter.support.ScorePresenter;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.DataProcessor;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.config2.SyncPresenter;
import jp.co.lorlenix.kenkoappli.config2.SyncView;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.LinkType;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.code.ScreenId;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckIntentService;
import jp.co.lorlenix.kenkoappli.domain.service.PopupReceiver;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncReceiver;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.AsyncProgressBar;
import jp.co.lorlenix.kenkoappli.presentation.customview.StepSyncIndicator;
import jp.co.lorlenix.kenkoappli.presentation.dialog.AchievedDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.DownloadBenefitDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.LogoutDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.dialog.LottoStartDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.SyncProgressDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ToPremiumPopupDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.LogoutDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PhoneNumberRegistrationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.RegisterEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Receives step sync events (onEvent), popup lists (onPopupsReceived), inactivity timeouts
 * (onTimeout), and the DelegateCallback/SyncView results that CoreDelegate, SyncPresenter and
 * DataProcessor report back to the activity passed to them in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements DelegateCallback,
        SyncView, StepSyncReceiver.EventListener,
        PopupReceiver.PopupListener, InactivityTimer.TimeoutListener {

    /**
     * Log tag for every Logger call in this class; each lifecycle log adds the concrete subclass
     * name.
     */
    static final String TAG = "L";

    /**
     * Lifecycle helper object related to dialog display handling.
     */
    private DialogQueue dialogQueue;

    /**
     * Popup types shown to premium users.
     */
    private static final EnumSet<PushType> premiumDialogTypes =
            EnumSet.of(PushType.DORMANT_USER, PushType.FAMILY_INVITATION,
                    PushType.REGISTER_ADVICE_TERM, PushType.REGISTER_ADVICE_FIRST,
                    PushType.EXT_CAMPAIGN, PushType.EXT_CAMPAIGN_PUSH,
                    PushType.SSO_AUTH);

    /**
     * Popup types shown to the other users.
     */
    private static final EnumSet<PushType> standardDialogTypes =
            EnumSet.of(PushType.EXT_CAMPAIGN,
                    PushType.EXT_CAMPAIGN_PUSH);


    /**
     * Registered for the local BROADCAST_ACTION_SHOW_HOME action in onCreate and unregistered in
     * onDestroy, so it listens for the whole life of the activity and not only while it is
     * resumed.
     */
    private final BroadcastReceiver showHomeReceiver = new FinishReceiver(this);

    /**
     * Set by markRefreshPending; the next onResume sees it and calls retryStepInfoLoad, which
     * clears it straight away so one request gives one retry.
     */
    private boolean refreshPending;

    /**
     * Whether this Activity is in resumed state or not.
     */
    private boolean resumed = false;

    /**
     * Whether an activity has been started for result since the last resume.
     */
    private boolean activityResultPending;
    /**
     * Created lazily by attachStepSyncIndicator the first time a sync starts or fails; it stays
     * null before that, which is why hideStepSyncIndicator checks for null.
     */
    private StepSyncIndicator stepSyncIndicator;
    /**
     * Shared by showAsyncProgress and attachAsyncProgress; whichever runs first creates and adds
     * the view, and the other reuses it.
     */
    private AsyncProgressBar asyncProgressView;

    /**
     * Whether the step sync indicator is placed below the status bar.
     */
    private boolean statusBarOffsetEnabled;

    /**
     * navigateToHome uses this value: true leads to the secondary (premium) home intent, false to
     * the primary contractor home intent.
     */
    public static boolean isStandardSession() {
        return CoreDelegate.isSecondaryPlan();
    }

    /**
     * InactivityTimer is static, so stopping it here affects every screen and not only the caller.
     */
    protected static void resetTimeoutState() {
        InactivityTimer.stopTimer();
    }

    /**
     * Returns the membership type of this screen.
     *
     * @return the {@link MembershipType} value, or null if none applies.
     * @see MembershipType#STANDARD
     * @see MembershipType#PREMIUM
     * @see MembershipType#ORGANIZATION
     */
    protected final MembershipType getUserMembershipType() {
        // Checks run in the order standard, premium, organization, so a subclass that answers true
        // to more than one is reported by the first match. With the base defaults all false, the
        // result is null, and onPopupAction then skips opening the advice screen.
        if (isStandardUser()) {
            return MembershipType.STANDARD;
        }

        if (isPremiumUser()) {
            return MembershipType.PREMIUM;
        }

        if (isOrganizationUser()) {
            return MembershipType.ORGANIZATION;
        }

        return null;
    }

    private void showAchievedDialogIfNeeded() {
        // The dialog is queued through recordEvent, not shown directly, so it appears when
        // dialogQueue releases pending dialogs. It runs after a step sync finishes and after each
        // popup batch, but only on menu screens and only when userManager reports a pending
        // objective notice.
        if (ScreenRegistry.isMenuScreen(this) && userManager.needsObjectiveNotice()) {
            recordEvent(new AchievedDialog());
        }
    }

    /**
     * Explicit plan flags win in the order premium, organization, standard. Only when a subclass
     * reports none of them does the CoreDelegate profile flag decide: enabled gives ORGANIZATION,
     * otherwise STANDARD. With the base defaults and the profile enabled, for example, the result
     * is ORGANIZATION.
     */
    private LotteryKind currentLotteryType() {
        LotteryKind lotteryKind;

        if (isPremiumUser()) {
            lotteryKind = LotteryKind.PREMIUM;
        } else if (isOrganizationUser()) {
            lotteryKind = LotteryKind.ORGANIZATION;
        } else if (isStandardUser()) {
            lotteryKind = LotteryKind.STANDARD;
        } else if (CoreDelegate.isProfileEnabled()) {
            lotteryKind = LotteryKind.ORGANIZATION;
        } else {
            lotteryKind = LotteryKind.STANDARD;
        }

        return lotteryKind;
    }

    private void sendShowHomeBroadcast() {
        // The action string must match the filter in registerShowHomeReceiver; this activity's own
        // receiver is already registered when onCreate sends it.
        if (isStandardUser() || isPremiumUser()) {
            Intent intent = new Intent("BROADCAST_ACTION_SHOW_HOME");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    private void showStepSyncError() {
        // A null device means no wearable is set up, and then no dialog is shown; otherwise the
        // dialog gets the device's display name from its string resource.
        WearableDevice device = userManager.getWearableDevice();
        if (device != null) {
            showFragment(DeviceObsoleteDialog.newInstance(
                    getString(device.getNameResId())));
        }
    }

    private void showStepSyncProgress() {
        // Despite the method name, this puts the indicator into its failure state. onEvent uses it
        // for both the plain failure and the auth-failure actions.
        attachStepSyncViews();
        stepSyncIndicator.showFailure();
    }

    private void attachStepSyncViews() {
        // Both views are added to the window's android.R.id.content frame, and only when that
        // frame is found; attachAsyncProgress runs second so the progress bar ends up above the
        // indicator.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null) {
            attachStepSyncIndicator(content);
            attachAsyncProgress(content);
        }
    }

    /**
     * The delegate is told only when the flag is set; a repeat is dropped while the popup is up.
     */
    public final void showAchievedDialog(final boolean stepResetNeeded) {
        showFragment(new ToPremiumPopupDialog());
        if (stepResetNeeded) {
            // onPremiumPopupShown runs whenever the flag is true, even when showFragment dropped
            // the dialog because one with the same tag was already present.
            userManager.onPremiumPopupShown();
        }
    }

    private void registerShowHomeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_SHOW_HOME");
        // LocalBroadcastManager keeps this registration inside the app process; it is paired with
        // the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(showHomeReceiver, filter);
    }

    private void handleStepSyncAuthFailure(final String action) {
        final int actionInt;
        // Only the auth_failure action maps to 0. The plain failure action that onEvent also
        // routes here maps to -1, so it gets the failure indicator but no dialog.
        switch (action) {
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.auth_failure":
                actionInt = 0;
                break;

            default:
                actionInt = -1;
                break;
        }

        switch (actionInt) {
            case 0: {
                // Skips showing a fragment while the activity is finishing; fragment transactions
                // on a finishing activity cannot be shown to the user.
                if (!isFinishing()) {
                    showFragment(new NoticeDialog());
                }
            }
            break;
        }
    }

    private void startStepSyncIndicator() {
        // Runs on the begin event, and also from onResume with a 100 ms delay when
        // StepSyncIntentService reports that a sync is already running.
        attachStepSyncViews();
        stepSyncIndicator.showProgress();
    }

    /**
     * Hook called after the finish action has hidden the indicator; the default does nothing.
     */
    protected void onStepSyncFinished() {

    }

    @Override
    public final void onEvent(final String action) {
        // Events are acted on only when ActivityRegistry.isExemptActivity returns true for this
        // screen; for any other screen the broadcast is ignored.
        if (!ActivityRegistry.isExemptActivity(this)) {
            return;
        }

        final int actionInt;
        // The action string is mapped to a small integer first and then dispatched. An unknown
        // action maps to -1 and matches no case, so it is ignored.
        switch (action) {
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.begin":
                actionInt = 0;
                break;

            case "jp.co.lorlenix.kenkoappli.sync.stepcount.finish":
                actionInt = 1;
                break;

            case "jp.co.lorlenix.kenkoappli.sync.stepcount.failure":
                actionInt = 2;
                break;

            case "jp.co.lorlenix.kenkoappli.sync.stepcount.auth_failure":
                actionInt = 3;
                break;

            case "jp.co.lorlenix.kenkoappli.sync.stepcount.device_obsolete":
                actionInt = 4;
                break;

            default:
                actionInt = -1;
                break;
        }

        switch (actionInt) {
            case 0: {
                startStepSyncIndicator();
            }
            break;

            case 1: {
                // On finish, a queued achieved dialog is considered before the indicator is hidden
                // and the subclass hook is called.
                showAchievedDialogIfNeeded();
                hideStepSyncIndicator();
                onStepSyncFinished();
            }
            break;

            case 2:
            // Failure and auth failure share one path: show the failure state, then
            // handleStepSyncAuthFailure adds a NoticeDialog only for auth failure.
            case 3: {
                showStepSyncProgress();
                handleStepSyncAuthFailure(action);
            }
            break;

            case 4: {
                // The device-obsolete action leaves the indicator as it is and only shows the
                // device dialog.
                showStepSyncError();
            }
            break;
        }
    }

    /**
     * The base answer false makes onBackPressed swallow the back key; subclasses return true to
     * allow normal back navigation.
     */
    protected boolean canGoBack() {
        return false;
    }

    final void stopLifecycleHelper() {
        // dialogQueue is assigned in onCreate, so this and resumeLifecycleHelper must only be
        // called after onCreate.
        dialogQueue.stop();
    }

    /**
     * True from a successful startActivityForResult until the next onResume clears it.
     */
    protected boolean isActivityResultPending() {
        return activityResultPending;
    }

    private void hideStepSyncIndicator() {
        if (stepSyncIndicator != null) {
            stepSyncIndicator.hide();
        }
    }

    public final void applyTransition(final TransitionType transition) {
        // overridePendingTransition applies to the transition started by the preceding
        // startActivity or finish, which is why callers invoke this right after those calls.
        overridePendingTransition(transition.getEnterAnim(), transition.getExitAnim());
    }

    public final void markRefreshPending() {
        refreshPending = true;
    }

    final void resumeLifecycleHelper() {
        dialogQueue.resume();
    }

    protected final void recordEvent(final BaseDialogFragment event) {
        // Adds the dialog to the queue instead of showing it. onResume releases the queue through
        // showPending, unless an inactivity timeout is handled on that resume.
        dialogQueue.add(event);
    }

    protected final MessageDialog createAlertDialog(final DialogModel model) {
        // Unlike showDialog, this neither checks isFinishing nor clears the progress views; it
        // shows the dialog at once and returns it to the caller.
        final MessageDialog dialog = new MessageDialog(
                this, model.getTitle(), model.getMessage());

        dialog.show(this);

        return dialog;
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Logger.d(TAG, "[onCreate]" + getClass().getSimpleName());

        super.onCreate(savedInstanceState);
        // ScreenTracker is set up before any controller is created.
        ScreenTracker.init(this);

        // Create controllers
        stepInfoController = new SyncPresenter(this, this);

        // userManager must exist before registerShowHomeReceiver and any plan or popup logic runs
        // on this activity.
        userManager = new CoreDelegate(this, this);

        getWindow().setSoftInputMode(3);

        registerShowHomeReceiver();

        // The receiver is registered before the broadcast is sent, so this activity is among the
        // registered receivers when it is delivered.
        sendShowHomeBroadcast();

        // dialogQueue is created after the broadcast; recordEvent, stopLifecycleHelper and
        // resumeLifecycleHelper all depend on it.
        dialogQueue = new DialogQueue(this);

        deviceSyncHelper = new DataProcessor(this, this);
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "[onDestroy]" + getClass().getSimpleName());

        // Pairs with registerShowHomeReceiver in onCreate, so the receiver never outlives the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showHomeReceiver);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Logger.d(TAG, "[onPause]" + getClass().getSimpleName());

        super.onPause();

        // Cleared before any other cleanup, so isActivityResumed reports false while the views are
        // being hidden.
        resumed = false;

        hideStepSyncIndicator();
        hideAsyncProgress();
        // dismissProgressDialog also sets progressDialog to null, so a later showProgressDialog
        // builds a new dialog.
        dismissProgressDialog();

        // Pauses the shared timer; onResume then checks hasTimedOut to detect time spent in the
        // background.
        InactivityTimer.pauseTimer();

        // The receivers are registered only under conditions checked in onResume, so each can be
        // null here; the fields are not cleared after unregistering.
        if (stepSyncService != null) {
            stepSyncService.unregister();
        }

        if (ledgerSyncService != null) {
            ledgerSyncService.unregister();
        }
    }

    @Override
    protected void onResume() {
        Logger.d(TAG, "[onResume]" + getClass().getSimpleName());

        super.onResume();

        resumed = true;
        // Any activity started for a result has returned or been abandoned by now, so new starts
        // are allowed again.
        activityResultPending = false;

        // Only screens that ActivityRegistry marks as needing step sync listen for sync
        // broadcasts.
        if (ActivityRegistry.requiresStepSync(this)) {
            stepSyncService = StepSyncReceiver.register(this, this);

            if (StepSyncIntentService.isSyncing()) {
                // If a sync is already running when the screen resumes, the indicator is started
                // through the decor view 100 ms later, not inline.
                getWindow().getDecorView().postDelayed(
                        () -> startStepSyncIndicator(), 100L);
            }
        }

        if (refreshPending) {
            retryStepInfoLoad();
        }

        // PremiumUser gives PlanType.PREMIUM and every other case, including organization users,
        // gives STANDARD for the popup check.
        if (ActivityRegistry.isSupportedActivity(this)) {
            ledgerSyncService = PopupReceiver.register(this, this);
            PopupCheckIntentService.start(this, isPremiumUser() ? PlanType.PREMIUM : PlanType.STANDARD);
        }

        // If the background timeout has passed and the timer is enabled, the timeout is handled,
        // the timer is disabled, and queued dialogs are not shown on this resume. Otherwise the
        // timer restarts with non-operation mode off and pending dialogs are shown.
        if (InactivityTimer.hasTimedOut(this) && InactivityTimer.isEnabled()) {
            Logger.d(TAG, "バックグラウンドで一定時間超過");

            handleNonOperationTimeout();
            InactivityTimer.setEnabled(false);
        } else {
            setNonOperationModeEnabled(false);
            dialogQueue.showPending();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without the stored KeyStore key this screen cannot go on, so it opens the key-lost login
        // flow and finishes itself.
        if (!KeyStoreCipher.hasStoredKey(this)) {
            Logger.e(TAG, "Lost KeyStore");
            startActivity(LoginActivity.createKeyLostIntent(this));
            finish();
        }
    }

    @Override
    public final void onPopupsReceived(List<PopupNotificationModel> popups) {
        // Each popup produces at most one dialog: the first matching check wins, in the order
        // lottery, download benefit, got points, then generic by plan. For example, a
        // START_LOTTERY popup whose lottery is not due matches no later check, because neither
        // plan set contains it, so it is dropped.
        for (PopupNotificationModel popup : popups) {
            PushType pushType = popup.getNotificationType();
            if (pushType == null) {
                continue;
            }

            if (shouldShowLottery(pushType)) {
                recordEvent(LottoStartDialog.newInstance(popup));
                continue;
            }

            if (shouldShowDownloadBenefit(pushType)) {
                recordEvent(DownloadBenefitDialog.newInstance(popup));
                continue;
            }

            if (shouldShowGotPoints(pushType)) {
                recordEvent(GenericDialog.newInstance(popup));
                continue;
            }

            if (shouldShowDialogFor(pushType)) {
                recordEvent(GenericDialog.newInstance(popup));
            }
        }

        // Runs even for an empty list, so a pending objective notice can still be queued.
        showAchievedDialogIfNeeded();
    }

    private void handleNonOperationTimeout() {
        Logger.d(TAG, "onNonOperationTimeout");

        // Shared by onTimeout (the live timer callback) and onResume (the timeout detected after
        // returning from the background).
        userManager.handleTimeout();
    }

    @Override
    public final void
    onTimeout() {
        Logger.d(TAG, "onTimeout()");

        handleNonOperationTimeout();
    }

    /**
     * Navigates to lottery activity.
     */
    public final void openLotteryScreen() {
        // The kind comes only from the CoreDelegate profile flag, unlike currentLotteryType, which
        // first looks at the subclass plan flags.
        Intent intent = LotteryActivity.createRealtimeIntent(this,
                CoreDelegate.isProfileEnabled()
                        ? LotteryKind.ORGANIZATION : LotteryKind.STANDARD);
        startActivity(intent);
    }

    /**
     * When a subclass returns true, openPremiumHome and openContractorHome add task-clearing flags
     * to the home intent.
     */
    protected boolean shouldOpenInNewTask() {
        return false;
    }

    public final void openHomeByPlan() {
        if (CoreDelegate.isProfileEnabled()) {
            openOrganizationTop();
        } else {
            openStandardHome();
        }
    }

    public final void openOrganizationTop() {
        startActivity(OrganizationTopActivity.createIntent(this));
    }

    final void openPetitGiftSite(final String url) {
        // A null or empty URL is only logged, and nothing is opened.
        if (TextUtils.isEmpty(url)) {
            Logger.e(TAG, "No URL for petit gift site");

            return;
        }

        PlanType plan;
        // PREMIUM is chosen unless the subclass reports standard or organization, so the base
        // defaults (all false) give PREMIUM.
        if (!isStandardUser() && !isOrganizationUser()) {
            plan = PlanType.PREMIUM;
        } else {
            plan = PlanType.STANDARD;
        }
        startActivity(PetitgiftWebViewActivity.createIntent(this, plan, url));
        applyTransition(TransitionType.MODAL_UP);
    }

    public final boolean isAsyncProgressShowing() {
        return asyncProgressView != null
                && asyncProgressView.getVisibility() == View.VISIBLE;
    }

    protected final void hideAsyncProgress() {
        // Only hides the view; it stays attached for reuse by showAsyncProgress.
        if (asyncProgressView != null
                && asyncProgressView.getVisibility() == View.VISIBLE) {
            asyncProgressView.setVisibility(View.GONE);
        }
    }

    public final void showAsyncProgress() {
        // Created and added to the content frame on first use, without the id that
        // attachAsyncProgress sets; whichever method creates the view first decides whether it has
        // that id.
        if (asyncProgressView == null) {
            asyncProgressView = new AsyncProgressBar(this);
            asyncProgressView.setGravity(Gravity.END);
            ((ViewGroup) findViewById(android.R.id.content)).addView(asyncProgressView);
        }
        asyncProgressView.setVisibility(View.VISIBLE);
    }

    protected final void openLogin() {
        startActivity(LoginActivity.createIntent(this));
    }

    private void openContractorHome(final boolean newTask) {
        dismissProgressDialog();
        Intent intent = ContractorHomeActivity.createPrimaryIntent(this);
        // Both home openers mark the intent to force a step sync and then finish this activity, so
        // this screen does not stay under the new home.
        ActivityRegistry.markForceStepSync(intent);
        if (newTask) {
            ActivityHelper.addClearTaskFlags(intent);
        }
        startActivity(intent);
        finish();
    }

    private void openPremiumHome(final boolean clearStack) {
        dismissProgressDialog();
        // Same steps as openContractorHome, but with the secondary intent.
        Intent intent = ContractorHomeActivity.createSecondaryIntent(this);
        ActivityRegistry.markForceStepSync(intent);
        if (clearStack) {
            ActivityHelper.addClearTaskFlags(intent);
        }
        startActivity(intent);
        finish();
    }

    public final void openExternalUrl(final String url) {
        // The URL is parsed as given and handed to whatever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    protected final void openPhoneNumberRegistration() {
        startActivity(PhoneNumberRegistrationActivity.createIntent(this));
        finish();
    }

    protected final void openOrganizationGuidePrimary() {
        startActivity(OrganizationGuideActivity.createIntent(this,
                ContractTier.PRIMARY));
        finish();
    }

    public final void openRegisterEnrollee(final boolean clear) {
        Intent intent = RegisterEnrolleeActivity.createIntent(this, clear);
        // When clear is false the intent gets NEW_TASK and CLEAR_TASK and replaces the whole task;
        // when clear is true the value is only passed to createIntent and the back stack stays.
        if (!clear) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    protected final void navigateToLastHome() {
        // The membership type comes from HomeBaseActivity's static state. PREMIUM goes through
        // navigateToHome, which chooses again by session type; a null value opens nothing, but
        // this activity still finishes.
        MembershipType membershipType = HomeBaseActivity.getMembershipType();
        if (membershipType != null) {
            switch (membershipType) {
                case STANDARD:
                    openStandardHome();
                    break;

                case PREMIUM:
                    navigateToHome();
                    break;

                case ORGANIZATION:
                    openOrganizationTop();
                    break;

                default:
                    break;
            }
        }

        finish();
    }

    public final void openPremiumHomeScreen() {
        dismissProgressDialog();
        openPremiumHome(shouldOpenInNewTask());
        // The exit transition is applied only after openPremiumHome has started the new screen and
        // finished this one, and only if a subclass supplies one.
        TransitionType transition = getExitTransition();
        if (transition != null) {
            applyTransition(transition);
        }
    }

    /**
     * Mirror of openPremiumHomeScreen for the primary contractor home.
     */
    public final void openContractorHomeScreen() {
        dismissProgressDialog();
        openContractorHome(shouldOpenInNewTask());
        TransitionType transition = getExitTransition();
        if (transition != null) {
            applyTransition(transition);
        }
    }

    protected final void openOrganizationGuideStandard() {
        startActivity(OrganizationGuideActivity.createIntent(this,
                ContractTier.STANDARD));
        finish();
    }

    public final void showSimpleDialog() {
        // Because showFragment tags fragments by class name, a second call while the logout dialog
        // is shown does nothing.
        showFragment(new LogoutDialogFragment());
    }

    protected final void openAuthDialog(final AuthAction action) {
        // A new ScorePresenter is built for each call, bound to this activity.
        new ScorePresenter(this, this).deleteItem(action);
    }

    public final void openLotteryByType(final PushType lottery) {
        // Only PREMIUM_LOTTERY selects the premium plan; every other push type gives STANDARD. The
        // lottery kind comes from currentLotteryType.
        Intent intent = LotteryActivity.createRegularIntent(this,
                (lottery == PushType.PREMIUM_LOTTERY) ? PlanType.PREMIUM : PlanType.STANDARD,
                currentLotteryType());
        startActivity(intent);
    }

    protected final void requestAccountInfo() {
        userManager.requestAccountInfo();
    }

    public final void openOrCancelPrmMigration(final boolean enable) {
        // True goes through openPrmMigration, which only sends the request when no progress dialog
        // is showing; false cancels the migration through userManager.
        if (enable) {
            openPrmMigration();
        } else {
            userManager.cancelMigration();
        }
    }

    public final void checkAccountSituation(final boolean enable) {
        userManager.updateSetting(enable);
    }

    public final Calendar getCalendarValue() {
        return userManager.getCampaignAppStartDate();
    }

    /**
     * Sets whether the step sync indicator is placed below the status bar.
     *
     * @param enabled true to place the indicator below the status bar.
     */
    public final void setStatusBarOffsetEnabled(final boolean enabled) {
        statusBarOffsetEnabled = enabled;
    }

    /**
     * Reads the visible window frame and, when the flag is set, adds a fixed 70 to its top; with
     * the frame top at 63, for example, the offset is 133. Otherwise it returns 0. The value is
     * read only once, when the indicator is first attached, so changing the flag later does not
     * move it.
     */
    private int getStatusBarOffset() {
        Rect statusBarRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarRect);

        int offset = 0;
        if(statusBarOffsetEnabled) {
            offset = statusBarRect.top + 70;
        }

        return offset;
    }

    public final void setNonOperationModeEnabled(final boolean enable) {
        // onResume and every touch-down call this with false; only callers that pass true turn
        // non-operation mode on.
        InactivityTimer.startTimer(this, this, enable);
    }

    public final boolean isActivityResumed() {
        return resumed;
    }

    protected final boolean isProgressDialogShowing() {
        // A null dialog counts as not showing; this is the normal state after
        // dismissProgressDialog.
        if (progressDialog == null) {
            return false;
        }
        return progressDialog.isShowing();
    }

    public final void showProgressDialog() {
        // An existing instance is reused, and showDialog is called on it every time.
        if (progressDialog == null) {
            progressDialog = new SyncProgressDialog(this);
        }
        progressDialog.showDialog(this);
    }

    protected final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissDialog();
        }
        // Set to null even when the dialog was not showing, so every dismiss also discards the
        // instance.
        progressDialog = null;
    }

    public final void refreshUserData() {
        userManager.saveObjectiveNoticeDate();
    }

    public final void openPrmMigration() {
        // Goes through the progress guard, so repeated calls while a request is in flight are
        // dropped.
        showDialogIfNotVisible(FeatureMenu.PRM_MIGRATION);
    }

    @Override
    public final void showInsuredWalkThrough() {
        dismissProgressDialog();
        openWalkThroughInsured();
    }

    @Override
    public void onPopupAction(final FeatureMenu dialog) {
        dismissProgressDialog();
        // Dismissing first makes sure the request's progress dialog is gone whatever the outcome.
        // Feature codes other than PRM_MIGRATION and POPUP_ADVICE only dismiss it.
        switch (dialog) {
            case PRM_MIGRATION:
                userManager.prepareWalkThrough();
                startActivity(WalkThroughActivity.newIntent(this,
                        EntryPoint.MIGRATE, true));
                applyTransition(TransitionType.PUSH_LEFT);
                break;

            case POPUP_ADVICE:
                MembershipType membershipType = getUserMembershipType();
                // A null membership type, the base default, opens nothing.
                if (membershipType != null) {
                    startActivity(AdviceActivity.createIntent(this,
                            membershipType));
                }
                break;

            default:
                break;
        }
    }

    protected final void openWalkThroughInsured() {
        userManager.prepareWalkThrough();

        Intent intent = WalkThroughActivity.newIntent(this,
                EntryPoint.INSURED_INTRODUCE, true);
        startActivity(intent);

        // This activity finishes before the transition is applied, so the push-left animation
        // covers both the new screen and this one closing.
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    protected final void showDialogIfNotVisible(final FeatureMenu menu) {
        // The progress dialog doubles as an in-flight marker: while it shows, a further feature
        // request is neither shown nor sent.
        if (!isProgressDialogShowing()) {
            showProgressDialog();
            userManager.requestFeature(menu);
        }
    }

    protected final void retryStepInfoLoad() {
        // Cleared at once, before the delayed work, so a pause and resume in between does not
        // schedule a second retry.
        refreshPending = false;

        // Runs 100 ms later on the static handler, so the controller's state is read at that
        // moment. If no retry is needed nothing happens; a load in progress is cancelled and
        // started again, otherwise retry is called.
        handler.postDelayed(() -> {

            if (!stepInfoController.shouldRetry()) {
                return;
            }

            if (stepInfoController.isLoading()) {
                stepInfoController.cancel();
                stepInfoController.load();
            } else {
                stepInfoController.retry();
            }
        }, 100L);
    }

    /**
     * Returns whether a new screen may be started now.
     */
    final boolean canStartActivity() {
        // New screens are blocked while a progress dialog shows or while a result-returning
        // activity is outstanding.
        if (isProgressDialogShowing()) {
            return false;
        }
        return !activityResultPending;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A second call while one is pending is silently dropped, until onResume clears the flag.
        if (!activityResultPending) {
            super.startActivityForResult(intent, requestCode);
            activityResultPending = true;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down restarts the timer. Activities that implement TouchDispatchCondition can
        // turn this off by returning false; the event is always passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && (!(this instanceof TouchDispatchCondition) || ((TouchDispatchCondition) this).shouldHandleTouch())) {
            InactivityTimer.startTimer(this, this, false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void showAlert(final DialogModel model) {
        // Both showAlert and showDefaultDialog end in the same plain message dialog with no close
        // listener.
        showDialog(model, null);
    }

    @Override
    public final void showDefaultDialog(final DialogModel model) {
        showDialog(model, null);
    }

    /*
     * The dialog callbacks of the presenters' BaseView, for screens that are a presenter's view;
     * each goes to the dialog of this screen that DelegateView maps it to.
     */
    public final void showServerError(final DialogModel model) {
        // Each method below routes one BaseView callback to a dialog method of this class;
        // showInfo, for instance, ends in the Play Store update dialog.
        showErrorAlert(model);
    }

    public final void showValidationError(final DialogModel model) {
        showNetworkError(model);
    }

    public final void showWarning(final DialogModel model) {
        showAlert(model);
    }

    public final void showInfo(final DialogModel model) {
        showUpdateRequired(model);
    }

    public final void showConfirm(final DialogModel model) {
        showDefaultDialog(model);
    }

    public final void showDismiss(final DialogModel model) {
        showLoginRequired(model);
    }

    /**
     * The ChangeType overload shows a LogoutDialog through showHomeFor, while the DialogModel
     * overload shows a plain message dialog.
     */
    public final void showNetworkError(final ChangeType executor) {
        showHomeFor(executor);
    }

    public final void showAlert(final FeatureMenu code) {
        onPopupAction(code);
    }

    @Override
    public void showUserInfo(UserProfileModel model) {
        // noop
    }

    @Override
    public final void showLoginRequired(final DialogModel model) {
        // Progress views are cleared first so the dialog is not shown over a spinner.
        dismissProgressDialog();
        hideAsyncProgress();

        MessageDialog dialog = new MessageDialog(
                this, model.getTitle(), model.getMessage());

        // Closing the dialog opens the login screen; this activity is not finished.
        dialog.setListener(this::openLogin);
        dialog.show(this);
    }

    @Override
    public final void onSyncNotice(String message, Date originDate) {
        // The notice is handled by stepInfoController, which gets this activity as its context.
        stepInfoController.showSyncNotice(this, message, originDate);
    }

    @Override
    public void onNetworkErrorClose() {
    }

    @Override
    public void onSyncFinished() {
        // Shares handleLoadResult with onStepInfoLoadFailed: a null status here, the failing
        // status there.
        stepInfoController.handleLoadResult(null);
    }

    @Override
    public void onSyncItems(Date origin, ArrayList<StepInfoModel> step) {
        stepInfoController.updateStepInfo(origin, step);
    }

    @Override
    public final void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public final void showNetworkError(final DialogModel model) {
        showDialog(model, null);
    }

    @Override
    public final void showRetryOrDismiss() {
        // Unlike its name suggests, this goes straight to the home that navigateByUserType picks.
        navigateByUserType();
    }

    @Override
    public final void showHomeFor(ChangeType change) {
        dismissProgressDialog();
        // Shown through the support FragmentManager with the class-name tag, so only one
        // LogoutDialog exists at a time.
        showHeader(LogoutDialog.newInstance(change));
    }

    @Override
    public final void showUpdateRequired(final DialogModel model) {
        dismissProgressDialog();
        hideAsyncProgress();

        final MessageDialog dialog =
                new MessageDialog(this, model.getTitle(),
                        model.getMessage(), R.string.dialog_update_button);

        // The dialog button opens the app's Play Store page through ACTION_VIEW.
        dialog.setListener(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(
                    "https://play.google.com/store/apps/details?id=jp.co.lorlenix.kenkoappli"));
            startActivity(intent);
        });

        // dismiss runs on the freshly built dialog just before it is shown.
        dialog.dismiss();
        dialog.show(this);
    }

    @Override
    public final void showCommonError() {
        String title = getString(R.string.LT0001);
        String message = getString(R.string.LM0001);
        // Fixed title and message resources, with no close listener.
        showDialog(new DialogModel(title, message), null);
    }

    protected final void showCommunicationError() {
        showDialog(new DialogModel(getString(R.string.LT0011),
                getString(R.string.LM0011)), null);
    }

    protected final void showMaintenanceError() {
        showDialog(new DialogModel(getString(R.string.LT0012),
                getString(R.string.LM0012)), null);
    }

    @Override
    public void showRetry() {
        // showRetry and showProgress both only dismiss the progress dialog; neither shows
        // anything.
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorAlert(final DialogModel model) {
        showDialog(model, null);
    }

    @Override
    public void onStepInfoLoadFailed(Result.Status status) {
        // Logs the status together with the concrete screen class before passing the status on.
        String cls = this.getClass().getSimpleName();
        Logger.e(TAG, "onStepInfoLoadFailed() " + status + " on " + cls);

        stepInfoController.handleLoadResult(status);
    }

    @Override
    public void showAlertWithMessage(final FeatureMenu menu, final String message) {
        dismissProgressDialog();
        // The title is always LT0004, and the dialog goes through showFragment with its class-name
        // tag.
        showMessageDialog(getString(R.string.LT0004), message);
    }

    protected final void showErrorDialogByResId(final int titleId,
                                                final int messageId) {
        showMessageDialog(getString(titleId), getString(messageId));
    }

    protected final void showAlertWithListener(final MessageDialog.CloseListener listener) {
        // Fixed LT0002 and LM0002 texts; the caller's listener runs when the dialog closes.
        showDialog(new DialogModel(getString(R.string.LT0002), getString(R.string.LM0002)), listener);
    }

    protected void showDialog(final DialogModel model,
                              final MessageDialog.CloseListener listener) {
        // Nothing is shown on a finishing activity. Otherwise the progress views are cleared, and
        // each call builds a new MessageDialog with no check for duplicates.
        if (isFinishing()) {
            return;
        }

        dismissProgressDialog();
        hideAsyncProgress();

        final MessageDialog dialog = new MessageDialog(
                this, model.getTitle(), model.getMessage());
        if (listener != null) {
            dialog.setListener(listener);
        }
        dialog.show(this);
    }

    protected final void openPremiumFuncGuide(
            final OnboardingStep onboardingStep) {
        startActivity(PremiumFuncGuideActivity.createIntent(this,
                onboardingStep));

        finish();
    }

    private boolean shouldShowDownloadBenefit(final PushType type) {
        // The download-benefit popup is shown only on a home screen; every other type is rejected
        // here.
        if (type == PushType.DOWNLOAD_PRIVILEGE) {
            return ScreenRegistry.isHomeScreen(this);
        }

        return false;
    }

    private boolean isDialogTypeForPremium(final PushType type) {
        // Premium users accept all seven premium types. Everyone else, organization users
        // included, accepts only the two campaign types, which are also in the premium set.
        if (isPremiumUser()) {
            return premiumDialogTypes.contains(type);
        }

        return standardDialogTypes.contains(type);
    }

    private boolean shouldShowGotPoints(final PushType type) {
        // The got-points popup is shown only on organization screens.
        return type == PushType.GOT_POINTS
                && ScreenRegistry
                .isOrganizationScreen(this);
    }

    private boolean shouldShowLottery(final PushType type) {
        if (type != PushType.PREMIUM_LOTTERY
                && type != PushType.START_LOTTERY) {
            return false;
        }

        // Uses the Class overload of isSupportedActivity, while onResume passes the activity
        // instance.
        if (!ActivityRegistry.isSupportedActivity(getClass())) {
            return false;
        }

        // The final say rests with userManager, which is told whether the lottery is the premium
        // one.
        return userManager.isLotteryPopupDue(type == PushType.PREMIUM_LOTTERY);
    }

    private boolean shouldShowDialogFor(final PushType type) {
        // A popup type accepted for the plan is shown only on a home-tab screen.
        return isDialogTypeForPremium(type) && ScreenRegistry
                .isHomeTabScreen(this);
    }

    protected final void showMessageDialog(final String title,
                                           final String message) {
        // Goes through showFragment, which skips showing when a fragment with the same class-name
        // tag is already present, so a second message is dropped while one is open.
        showFragment(MessageDialogFragment
                .newInstance(title, message));
    }

    final void onPopupUrlLink(final LinkType linkType,
                              final ScreenId screenId,
                              final String uri) {
        // INTERNAL_URL uses only the screen id and ignores uri; the other two link types use only
        // uri.
        switch (linkType) {
            case INTERNAL_URL:
                openUrl(screenId);
                break;

            case EXTERNAL_URL:
                openExternalUrl(uri);
                break;

            case WEB_VIEW:
                openWebView(uri);
                break;

            default:
                break;
        }
    }

    /**
     * Navigate to the appropriate home screen according to the premium and
     * standard mode.
     */
    public final void navigateToHome() {
        // True opens the secondary intent through openPremiumHomeScreen; false opens the primary
        // intent through openContractorHomeScreen.
        if (isStandardSession()) {
            openPremiumHomeScreen();
        } else {
            openContractorHomeScreen();
        }
    }

    /**
     * Shows a dialog described by a given fragment.
     *
     * @param fragment the Fragment object that will be shown.
     */
    public final void showFragment(DialogFragment fragment) {
        // The tag is the fragment's class name, so at most one instance of each dialog class is
        // shown at a time; the support version below keeps the same rule.
        String tag = fragment.getClass().getName();
        FragmentManager manager = getFragmentManager();
        if (manager.findFragmentByTag(tag) == null) {
            fragment.show(manager, tag);
        }
    }

    public final void showFragment(final android.support.v4.app.DialogFragment fragment) {
        // The support overload is routed through showHeader, so both support entry points share
        // the class-name tag rule.
        showHeader(fragment);
    }

    public final void showHeader(final android.support.v4.app.DialogFragment fragment) {
        showSupportFragmentWithTag(fragment, fragment.getClass().getName());
    }

    final void showSupportFragmentWithTag(final android.support.v4.app.DialogFragment fragment,
                                          final String tag) {
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(tag) == null) {
            fragment.show(fm, tag);
        }
    }

    private void attachStepSyncIndicator(ViewGroup top) {
        if (stepSyncIndicator == null) {
            // Built hidden and added only once, with a top margin taken from getStatusBarOffset at
            // that moment and aligned to the end edge.
            stepSyncIndicator = new StepSyncIndicator(this);
            stepSyncIndicator.setGravity(Gravity.END);
            stepSyncIndicator.hide();

            int offset = getStatusBarOffset();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, offset, 0, 0);
            params.gravity = Gravity.END;
            top.addView(stepSyncIndicator, params);
        }
    }

    private void attachAsyncProgress(ViewGroup contentView) {
        if (asyncProgressView == null) {
            asyncProgressView = new AsyncProgressBar(this);
            asyncProgressView.setId(R.id.async_progress_bar_id);
            asyncProgressView.setGravity(Gravity.END);
            asyncProgressView.setVisibility(View.GONE);
            contentView.addView(asyncProgressView);
        } else {
            // On later calls the existing bar is moved to the end of the child list, so it draws
            // above views added since, such as a new indicator.
            contentView.bringChildToFront(asyncProgressView);
        }
    }

    public final void onStepNotification(PopupNotificationModel popup) {
        // The notification id and type are passed on to userManager.loadMealDetail.
        final int recommendationId = popup.getNotificationId();
        PushType pushType = popup.getNotificationType();
        userManager.loadMealDetail(recommendationId, pushType);
    }

    private void openUrl(final ScreenId screenId) {
        // A null screen id does nothing. Cases that navigate directly, or only for premium users,
        // leave intent null, so the start at the end is skipped.
        if (screenId == null) {
            return;
        }

        Intent intent = null;
        switch (screenId) {
            case ADVICE_TOP:
                // The advice screen is opened indirectly: a feature request whose reply comes back
                // through onPopupAction(POPUP_ADVICE).
                showDialogIfNotVisible(FeatureMenu.POPUP_ADVICE);
                break;

            case NEWS_LIST:
                if (isPremiumUser()) {
                    intent = new Intent(this, ContractorNewsActivity.class);
                } else {
                    intent = new Intent(this, NewsActivity.class);
                }

                break;

            case MY_RHYTHM:
                // MY_RHYTHM and SSO_AUTH go through the HomeNavigator singleton and only for
                // premium users; others get nothing.
                if (isPremiumUser()) {
                    HomeNavigator.INSTANCE.openRebornMagic();
                }
                break;

            case EDIT_FAMILY:
                intent = SettingPassAuthActivity.createIntent(this, PassAuthType.EDIT_FAMILY);
                break;
            case SSO_AUTH:
                if (isPremiumUser()) {
                    HomeNavigator.INSTANCE.openSsoPassAuth();
                }
                break;

            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    private void openWebView(String url) {
        Intent intent = GenericPopupWebView.createIntent(this, url);
        startActivity(intent);
    }

    /**
     * Passed to HomeActivity.createIntent by openStandardHome; the base value is false.
     */
    protected boolean shouldShowPromotion() {
        return false;
    }

    public final void navigateAfterLogin(final ChangeType change) {
        // A locked account leads to the password-reset flow; every other change type, null
        // included, leads to login.
        if (change == ChangeType.ACCOUNT_LOCKED) {
            openAuthDialog(AuthAction.PASS_FORGET);
        } else {
            openAuthDialog(AuthAction.LOGIN);
        }
    }

    @Override
    public final void onAuthResult(final AuthAction action) {
        dismissProgressDialog();
        // A null action only dismisses the progress dialog. LOGIN opens login without finishing
        // this activity, while PASS_FORGET finishes it.
        if (action != null) {
            switch (action) {
                case LOGIN:
                    openLogin();
                    break;

                case PASS_FORGET:
                    startActivity(PassForgetActivity.createIntent(this));
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

    public final void navigateByUserType() {
        // An enabled profile always means the organization top screen, whatever the plan type is.
        if (CoreDelegate.isProfileEnabled()) {
            openOrganizationTop();
            return;
        }

        ContractTier contractType = CoreDelegate.getPlanType();
        // A missing plan type is treated as STANDARD, so the standard home opens.
        if (contractType == null) {
            contractType = ContractTier.STANDARD;
        }

        switch (contractType) {
            case STANDARD:
                openStandardHome();
                break;

            case PRIMARY:
            case SECONDARY:
                // PRIMARY and SECONDARY both go through navigateToHome, which then chooses by
                // session type, not by this value.
                navigateToHome();
                break;

            default:
                break;
        }
    }

    public final void openStandardHome() {
        dismissProgressDialog();
        Intent intent = HomeActivity.createIntent(this, shouldShowPromotion());
        ActivityRegistry.markForceStepSync(intent);
        // Unlike the premium and contractor openers, task clearing here follows
        // shouldClearBackStack, and the transition is the enter one.
        if (shouldClearBackStack()) {
            ActivityHelper.addClearTaskFlags(intent);
        }
        startActivity(intent);
        finish();
        TransitionType transition = getEnterTransition();
        if (transition != null) {
            applyTransition(transition);
        }
    }

    protected boolean shouldClearBackStack() {
        return false;
    }

    protected TransitionType getExitTransition() {
        return null;
    }

    protected TransitionType getEnterTransition() {
        return null;
    }

    /**
     * Returns whether user's plan is standard.
     *
     * @return true if the user's plan is standard.
     */
    protected boolean isStandardUser() {
        // With all three plan checks false, getUserMembershipType returns null and
        // openPetitGiftSite picks PREMIUM.
        return false;
    }

    /**
     * Returns whether user's plan is premium.
     *
     * @return true if the user's plan is premium.
     */
    protected boolean isPremiumUser() {
        return false;
    }

    /**
     * Returns whether user's plan is organization.
     *
     * @return true if the user's plan is organization.
     */
    protected boolean isOrganizationUser() {
        return false;
    }

    /**
     * Registered in onResume only for screens that need step sync and unregistered in onPause.
     */
    private StepSyncReceiver stepSyncService;

    /**
     * The popup receiver, registered in onResume only for supported screens and unregistered in
     * onPause.
     */
    private PopupReceiver ledgerSyncService;

    /**
     * Created in onCreate with this activity as both arguments; used by retryStepInfoLoad and the
     * SyncView callbacks.
     */
    private SyncPresenter stepInfoController;

    /**
     * Created last in onCreate and reachable from outside the class.
     */
    public DataProcessor deviceSyncHelper;

    /**
     * Created in onCreate; plan state, timeout handling, feature requests and popup checks all go
     * through it.
     */
    protected CoreDelegate userManager;

    /**
     * Null unless a progress dialog has been requested since the last dismiss.
     */
    private SyncProgressDialog progressDialog;

    /**
     * Static, so every instance shares it; only retryStepInfoLoad posts to it.
     */
    private static final Handler handler = new Handler();
}
