/*
 * Shared base for the home-screen activities. It owns a ReservationPresenter and answers it as a
 * ReservationView: it picks the startup popup, loads and opens the senryu advice page, and routes
 * migration popups. onCreate records the membership type in a static field before the presenter
 * exists. When showProgress reports that setup is done, startup dialogs are chosen and then the
 * subclass's loadTopData runs. Advice results arrive in showResult. Subclasses supply loadTopData
 * and onAdviceLoadFailed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.calorie.ReservationPresenter;
import jp.co.lorlenix.kenkoappli.calorie.ReservationView;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ContractorMenuDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.BirthdayInputActivity;

/**
 * ホーム画面に表示されるActivity の基底.
 */
public abstract class HomeBaseActivity extends BaseActivity implements ReservationView {
    /**
     * 起動時ポップアップ表示の時間待ちハンドラ.
     */
    private static final Handler handler = new Handler();
    /**
     * Static, so the value set by the newest onCreate is what every caller of getMembershipType
     * sees.
     */
    private static MembershipType membershipType;
    /**
     * 共通渡し用データ:川柳記事データ.
     */
    protected SenryuDataModel advice;
    /**
     * Created in onCreate. Every method that uses the presenter assumes onCreate has already run.
     */
    private ReservationPresenter presenter;
    /**
     * 起動時ポップアップ表示の遅延処理.
     */
    private final Runnable achievedDialogTask = () -> {
        // Checked when the task fires, two seconds after it was scheduled, so an activity result
        // that became pending in the meantime suppresses the dialog.
        if (!isActivityResultPending()) {
            showAchievedDialog(true);
        }
    };

    /**
     * Returns null until some HomeBaseActivity has run onCreate.
     */
    public static MembershipType getMembershipType() {
        return membershipType;
    }

    /**
     * Offline always counts as set up, so offline users go on to the later checks. Online, setup
     * stays pending until the presenter reports a reservation.
     */
    private boolean isPendingSetup() {
        if (CoreDelegate.isOffline()) {
            return false;
        } else {
            return !presenter.isReserved();
        }
    }

    /**
     * @return 取得済みで有効期限内の場合はtrue
     */
    private boolean hasPendingAdvice() {
        return (advice != null && !advice.isExpired());
    }

    /**
     * キャンペーンURL(未設定時は既定URL)を開く.
     */
    private void openAdviceUrl() {
        // Requires advice to be non-null. Both callers reach this only after hasPendingAdvice or a
        // successful result.
        final String campaignUrl = advice.getCampaignUrl();
        final String url = TextUtils.isEmpty(campaignUrl) ? "http://event.insurer.example/company/senryu/index.html" : campaignUrl;
        openExternalUrl(url);
    }

    /**
     * ホーム画面の起動時に表示すべきポップアップを表示する.
     */
    private void showStartupDialogs() {
        // 設定状態のチェック
        final ContractTier calStatus = CoreDelegate.getPlanType();
        // Only the STANDARD tier gets the achieved dialog after a decoded QR. Any other tier,
        // including null, gets the contractor menu.
        final boolean standard = (calStatus == ContractTier.STANDARD);

        // A decoded QR takes priority and ends the method, so the checks below and the delayed
        // task are skipped.
        if (presenter.hasQrDecrypted()) {
            if (standard) {
                // showing AchievedDialog
                showAchievedDialog(false);
            } else {
                // showing ContractorMenuDialog
                showFragment(new ContractorMenuDialog());
            }
            return;
        }

        // Each early return below also skips the delayed achieved dialog. It is scheduled only
        // when setup is done, the user is not premium and the presenter is not cancelable.
        if (isPendingSetup()) {
            return;
        }

        if (isPremiumUser()) {
            return;
        }

        if (presenter.isCancelable()) {
            return;
        }

        // 2秒後に達成状況を表示
        handler.postDelayed(achievedDialogTask, 2000L);
    }

    /**
     * パスワード期限切れのポップアップを表示する.
     */
    @Override
    public final void showPasswordExpired() {
        showFragment(new PasswordExpiredDialog());
    }

    protected final void reloadReservation() {
        presenter.reload();
    }

    /**
     * 有効な取得済みデータがない場合のみ取得する.
     */
    public final void loadAdviceIfMissing() {
        // Fetches only when no unexpired advice is held. Otherwise nothing happens and no page
        // opens.
        if (!hasPendingAdvice()) {
            loadAdvice(false);
        }
    }

    /**
     * 取得できた場合はURLを開き、取得できなかった場合は {@link #onAdviceLoadFailed()} を呼ぶ.
     */
    @Override
    public final void showResult(final boolean success, final SenryuDataModel data) {
        // The returned data is stored even on failure, so later hasPendingAdvice checks judge
        // whatever came back.
        dismissProgressDialog();
        advice = data;
        if (success) {
            openAdviceUrl();
        } else {
            onAdviceLoadFailed();
        }
    }

    public final void requestStandardAdvice() {
        // Suppressed while an activity result is pending.
        if (!isActivityResultPending()) {
            showDialogIfNotVisible(FeatureMenu.STD_ADVICE);
        }
    }

    public final boolean isReservationVisible() {
        return presenter.isPremiumOrContractor();
    }

    public final boolean isReservationVisibleOnline() {
        // Uses NetworkUtil for the offline check, while isPendingSetup asks CoreDelegate.
        if (NetworkUtil.isOffline()) {
            // オフライン
            return false;
        }
        return isReservationVisible();
    }

    /**
     * 有効期限内の取得済みデータがある場合はそれを表示し、ない場合は再度取得します.
     */
    public final void showOrReloadAdvice() {
        // Unlike loadAdviceIfMissing, this opens the page when advice is held and otherwise loads
        // with force set to true.
        if (hasPendingAdvice()) {
            openAdviceUrl();
        } else {
            loadAdvice(true);
        }
    }

    public final void openTsukiichiPage() {
        openExternalUrl("http://event.insurer.example/kenko_app/tsukiichi.html");
    }

    /**
     * アプリ終了確認ダイアログの表示.
     */
    protected final void showExitConfirm() {
        showFragment(new ExitConfirmDialog());
    }

    /**
     * カロリー説明ポップアップを表示する.
     */
    public final void showCalorieInfo() {
        showFragment(new CalorieInfoDialog());
    }

    public final void answerMigration(final boolean migrate) {
        // Accepting shows the QR migration popup. Declining is recorded with the user manager at
        // once.
        if (migrate) {
            showDialogIfNotVisible(FeatureMenu.QR_MIGRATION);
        } else {
            userManager.declineMigration();
        }
    }

    @Override
    public final void onEmpty() {
        // An empty result marks the presenter as pending.
        presenter.setPending(true);
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter is made, since getMembershipType may be read from then
        // on.
        membershipType = getUserMembershipType();
        presenter = new ReservationPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        // The runnable captures this activity. Without removing it, the static handler would keep
        // it and could run it after destruction.
        handler.removeCallbacks(achievedDialogTask);
        super.onDestroy();
    }

    /**
     * 実行中でなければ、進捗表示して取得を開始する.
     */
    private void loadAdvice(final boolean force) {
        if (isProgressDialogShowing()) {
            // すでに実行中なのに重ねて実行はしない
            return;
        }
        // The progress dialog stays up until showResult dismisses it. It also acts as the guard
        // above against overlapping loads.
        showProgressDialog();
        presenter.setEnabled(force);
    }

    /**
     * 初期処理完了時の処理.
     */
    @Override
    public final void showProgress() {
        // Clears the progress from initial setup before any startup popup appears.
        dismissProgressDialog();
        // Startup dialogs are chosen before the top data is loaded.
        showStartupDialogs();

        loadTopData();
    }

    @Override
    public final void showAlertWithMessage(final FeatureMenu type, final String message) {
        // The alert is shown first. For either migration type, the migration is then recorded as
        // declined; other types only show the alert.
        super.showAlertWithMessage(type, message);
        switch (type) {
            case QR_MIGRATION:
            case PRM_MIGRATION:
                userManager.declineMigration();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPopupAction(final FeatureMenu type) {
        dismissProgressDialog();
        switch (type) {
            // The enrollee is marked migrated before birthday input starts. All other types go to
            // the base handling.
            case QR_MIGRATION:
                userManager.markEnrolleeMigrated();
                startActivity(new Intent(HomeBaseActivity.this, BirthdayInputActivity.class));
                break;
            default:
                super.onPopupAction(type);
                break;
        }
    }

    /**
     * アドバイス画面へ遷移する.
     */
    protected final void openAdviceScreen(final MembershipType type) {
        // Marks a refresh as pending before the advice activity starts, then logs the
        // MEDICAL_CHECKUP_TRIAL event.
        markRefreshPending();
        startActivity(AdviceActivity.createIntent(this, type));
        trackEvent(MenuItem.MEDICAL_CHECKUP_TRIAL);
    }

    public final void trackEvent(MenuItem menuItem) {
        ScreenTracker.track(menuItem);
    }

    /**
     * Called at the end of showProgress, after the startup dialogs have been chosen.
     */
    protected abstract void loadTopData();

    /**
     * Called when showResult reports failure. By then advice already holds the returned data.
     */
    protected abstract void onAdviceLoadFailed();
}
