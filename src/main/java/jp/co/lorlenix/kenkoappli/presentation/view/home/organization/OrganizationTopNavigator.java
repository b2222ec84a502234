/*
 * Acts as the one shared router for the organization member's main menu: each method launches
 * another screen, opens a URL or calls back into the OrganizationTopActivity most recently
 * attached. The enum constant holds that activity as its only state, so attach must run before any
 * navigation call, and every navigation method throws a NullPointerException once the field is
 * null. Many launches first log a MenuItem through trackEvent or mark a refresh pending, and some
 * follow the launch with applyTransition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.content.Intent;

import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.OrgCalorieCheckWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SsoPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.HealthyPointHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.HealthyPointHistoryDLActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeFavoriteActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity;

// 団体会員用メインメニュー画面の画面遷移制御クラス
public enum OrganizationTopNavigator {

    INSTANCE;

    private OrganizationTopActivity topActivity;

    private static final String tag = OrganizationTopNavigator.class.getSimpleName();

    void attach(final OrganizationTopActivity topActivity) {
        // Overwrites any activity attached before, so the newest caller wins.
        this.topActivity = topActivity;
    }

    void detach(final OrganizationTopActivity attachedActivity) {
        // Clears only when the caller is still the attached one, so an older activity's detach
        // arriving after a newer attach leaves the newer reference in place.
        if (topActivity == attachedActivity) {
            topActivity = null;
        }
    }

    // 先頭タブを選択
    public void selectFirstTab() {
        // Assumes the tab layout has at least one tab; getTabAt returns null for a missing index
        // and select would then throw.
        topActivity.mTabLayout.getTabAt(0).select();
    }

    // 川柳キャンペーンページ表示（有効な取得済みデータがなければ再取得）
    public void showOrReloadAdvice() {
        topActivity.showOrReloadAdvice();
    }

    // 月イチページ表示
    public void openTsukiichiPage() {
        topActivity.openTsukiichiPage();
    }

    // ポイント配布実績表示
    public void openPointReportList() {
        topActivity.startActivity(OrgPointReportListActivity.createIntent(topActivity));
    }

    // 契約種別に応じて処理を切り替える
    public void navigateByMembership() {
        // The STANDARD contract tier shows the achieved dialog with false; every other tier,
        // including a null result, goes to home navigation.
        if (AccountPresenter.getPlanType() == ContractTier.STANDARD) {
            topActivity.showAchievedDialog(false);
        } else {
            topActivity.navigateToHome();
        }
    }

    // リスク判定結果履歴
    public void openRiskCheckHistory() {
        // Passes MembershipType.ORGANIZATION, as openAdvice does, to match this navigator's
        // organization menu.
        topActivity.startActivity(RiskCheckHistoryActivity.createIntent(topActivity, MembershipType.ORGANIZATION));
    }

    // アドバイス
    public void openAdvice() {
        topActivity.startActivity(AdviceActivity.createIntent(topActivity, MembershipType.ORGANIZATION));
    }

    // 新着情報
    public void openNewsList() {
        // Passes true to createIntent; openNewsListUnfiltered differs only in passing false, and
        // both use the same NEWS_CUSTOM_DOWN transition.
        topActivity.startActivity(NewsActivity.createIntent(topActivity, true));
        topActivity.applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    // 新着情報（引数 false で表示）
    public void openNewsListUnfiltered() {
        topActivity.startActivity(NewsActivity.createIntent(topActivity, false));
        topActivity.applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    // 新着情報詳細
    public void openNewsDetail(final NewsDetailModel news) {
        // news goes to NewsDetailActivity.createIntent as given.
        topActivity.startActivity(NewsDetailActivity.createIntent(topActivity, news));
    }

    // カロリーチェック
    public void openCalorieCheck() {
        topActivity.startActivity(OrgCalorieCheckWebViewActivity.createIntent(topActivity));
    }

    // 懸賞応募
    public void openLottery() {
        // The plan is always PlanType.STANDARD here, whatever ContractTier navigateByMembership
        // sees; the coupon list below does the same.
        topActivity.startActivity(LotteryActivity.createRegularIntent(topActivity, PlanType.STANDARD, LotteryKind.ORGANIZATION));
    }

    // 懸賞クーポン
    public void openLotteryCouponList() {
        topActivity.startActivity(LotteryCouponListActivity.createIntent(topActivity, PlanType.STANDARD));
    }

    // キャンペーン一覧
    public void openCampaignList() {
        topActivity.startActivity(new Intent(topActivity, CampaignListActivity.class));
    }

    // 脳トレ
    public void openBrainTrainer() {
        topActivity.startActivity(new Intent(topActivity, BrainTrainerActivity.class));
    }

    // BMI履歴
    public void openBmiHistory() {
        topActivity.startActivity(new Intent(topActivity, BmiHistoryActivity.class));
    }

    // 歩数推移
    public void openStepHistory() {
        // The step history syncs while the home waits below; back on the home, its own sync shows the steps stored.
        topActivity.markRefreshPending();
        topActivity.startActivity(new Intent(topActivity, StepHistoryActivity.class));
    }

    // 歩数計測設定
    public void openStepCountSetting() {
        // Same order as openStepHistory: the refresh flag is set before the setting screen starts.
        topActivity.markRefreshPending();
        topActivity.startActivity(new Intent(topActivity, UserEditStepCountSettingActivity.class));
    }

    // COVID-19 関連ページ
    public void openCovidSite() {
        // Opens a fixed address through the activity's external URL handler rather than an in-app
        // screen.
        topActivity.openExternalUrl("https://health-app.example/covid19/");
    }

    // レシピ検索
    public void openConvenienceRecipeSearch() {
        // The event is logged before the launch, as in each tracked method here.
        topActivity.trackEvent(MenuItem.CONVENIENCE_SEARCH);
        topActivity.startActivity(ConvenienceRecipeSearchActivity.createIntent(topActivity));
    }

    // レシピ詳細
    public void openConvenienceRecipeDetail(final String recipeId) {
        topActivity.trackEvent(MenuItem.CONVENIENCE_TOP);
        // recipeId goes straight into the intent, and the tap is logged under CONVENIENCE_TOP.
        topActivity.startActivity(ConvenienceRecipeDetailActivity.newIntent(topActivity, recipeId));
    }

    // ストレッチ動画
    public void openStretchMovie(final String brandId, final int exerciseContentId) {
        topActivity.trackEvent(MenuItem.STRETCH_MOVIE_TAP);
        // brandId and exerciseContentId pass unchanged into the web view intent.
        topActivity.startActivity(StretchMovieWebViewActivity.createIntent(topActivity, brandId, exerciseContentId));
    }

    // オイケンレシピ検索
    public void openOikenRecipeSearch() {
        topActivity.trackEvent(MenuItem.OIKEN_SEARCH);
        topActivity.startActivity(OikenRecipeSearchActivity.createIntent(topActivity));
    }

    // ヘルシーポイントサイトに遷移
    public void openHealthyPointExchange(final String url) {
        topActivity.trackEvent(MenuItem.POINT_SITE);
        topActivity.startActivity(HealthyPointExchangeWebViewActivity.createIntent(topActivity, url));
        // Only a url containing "windows.net" gets the PUSH_LEFT transition; any other url opens
        // with no transition requested here.
        if (url.contains("windows.net")) {
            topActivity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    // メールアドレス更新
    public void openMailAddressUpdate() {
        topActivity.startActivity(new Intent(topActivity, MailAddressUpdateActivity.class));
    }

    // プロフィール情報更新（認証画面を経由する）
    public void openProfileAuth() {
        // The four auth methods open the same SettingPassAuthActivity and differ only in the
        // PassAuthType passed.
        topActivity.startActivity(SettingPassAuthActivity.createIntent(topActivity, PassAuthType.STD_PROFILE));
    }

    // 身長・体重更新（認証画面を経由する）
    public void openHeightWeightAuth() {
        topActivity.startActivity(SettingPassAuthActivity.createIntent(topActivity, PassAuthType.HEIGHT_AND_WEIGHT));
    }

    // パスワード更新（認証画面を経由する）
    public void openPasswordUpdateAuth() {
        topActivity.startActivity(SettingPassAuthActivity.createIntent(topActivity, PassAuthType.UPDATE_PASSWORD));
    }

    // 退会（認証画面を経由する）
    public void openWithdrawalAuth() {
        topActivity.startActivity(SettingPassAuthActivity.createIntent(topActivity, PassAuthType.WITHDRAWAL));
    }

    // ポイント付与対象一覧
    public void openHealthyPointGrantList() {
        topActivity.startActivity(HealthyPointGrantListWebViewActivity.createIntent(topActivity));
        // Unlike openHealthyPointExchange, the PUSH_LEFT transition here has no condition on the
        // URL.
        topActivity.applyTransition(TransitionType.PUSH_LEFT);
    }

    // ヘルプ
    public void openHelp() {
        topActivity.startActivity(HelpActivity.createIntent(topActivity));
    }

    // ポイント履歴
    public void openHealthyPointHistory() {
        topActivity.trackEvent(MenuItem.POINT_HISTORY);
        topActivity.startActivity(HealthyPointHistoryActivity.createIntent(topActivity));
    }

    // 運動記録
    public void openExerciseRecord() {
        topActivity.startActivity(new Intent(topActivity, ExerciseRecordActivity.class));
    }

    // ポイント履歴ダウンロード
    public void openHealthyPointDownload() {
        // Logs the same POINT_HISTORY event as openHealthyPointHistory, so the two entries share
        // one event.
        topActivity.trackEvent(MenuItem.POINT_HISTORY);
        topActivity.startActivity(HealthyPointHistoryDLActivity.createIntent(topActivity));
    }

    // オイケンレシピお気に入り
    public void openOikenFavorite() {
        topActivity.trackEvent(MenuItem.OIKEN_SEARCH_FAVORITE);
        topActivity.startActivity(OikenRecipeFavoriteActivity.createIntent(topActivity));
    }

    // ストレスチェック
    public void openStressCheckWeb(final String url) {
        topActivity.trackEvent(MenuItem.STRESS_CHECK);
        // The url is handed to openExternalUrl as given; openStopSmokingWeb follows the same
        // log-then-open pattern.
        topActivity.openExternalUrl(url);
    }

    // 禁煙サポート
    public void openStopSmokingWeb(final String url) {
        topActivity.trackEvent(MenuItem.STOP_SMOKING);
        topActivity.openExternalUrl(url);
    }

    // SSOパス認証画面へ
    public void openSsoPassAuth() {
        // When isReservationVisibleOnline reports false, nothing is launched and the call ends silently.
        if (!topActivity.isReservationVisibleOnline()) {
            return;
        }
        Intent intent = new Intent(topActivity, SsoPassAuthActivity.class);
        topActivity.startActivity(intent);
    }

    public void reloadTop() {
        // Only asks the activity to show its simple dialog; nothing is reloaded in this method.
        topActivity.showSimpleDialog();
    }
}
