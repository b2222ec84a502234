/*
 * Shows a modal screen with stamp progress (standard plan) or clover progress (premium plan),
 * together with the user's coupons and winning tickets. onCreate binds the views, hides both
 * content areas, creates a HistoryListPresenter with this activity as its view, asks it to load
 * data for appMode, and shows a progress dialog. Results come back through the HistoryListView
 * methods. Each one fills part of the screen and calls onDataPartLoaded, which closes the dialog
 * at the third call. Stamp and clover modes share one layout, so each mode's methods hide the
 * other mode's labels. Every date comparison uses the value cached by getToday.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.ItemType;
import jp.co.lorlenix.kenkoappli.code.LotteryStatus;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.history.HistoryListPresenter;
import jp.co.lorlenix.kenkoappli.history.HistoryListView;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryWinningTicket;

/**
 * スタンプ・クローバーの獲得状況およびクーポン一覧画面
 */
public final class LotteryCouponListActivity extends BaseLotteryActivity
        implements HistoryListView, LotteryCouponCard.OnUseButtonClickListener,
            LotteryWinningTicket.OnSelectButtonClickListener {

    /** プレゼンター */
    private HistoryListPresenter couponPresenter;

    /** 現在日付 */
    private Date currentDate;

    /** 取得済データ格納ソース数 */
    private int loadedSourceCount;

    /**
     * Stays INVISIBLE until showHistory or showNotifications fills it. Both modes reveal this same
     * area.
     */
    View stampArea;

    /**
     * Revealed by showItemsWithTags. onImageLoaded also searches it by tag to find coupon cards.
     */
    View couponArea;

    View noCouponInfo;
    TextView noCouponInfoLabel;

    ImageView titleBanner;

    TextView stampHeader;

    RelativeLayout stampNoticeLabel;
    TextView stampNoticeLabelText;

    /**
     * Shown only when an available coupon expires within the next seven days; see
     * showCouponNotice.
     */
    RelativeLayout couponNoticeLabel;

    TextView stampLastWeekInfoHeader;

    /**
     * Last-period block shared by both modes. In stamp mode stampLastWeekInfoLabel is shown inside
     * it; in clover mode cloverLastMonthInfoLabel is shown instead.
     */
    LinearLayout stampLastWeekInfo;
    TextView stampLastWeekTermLabel;
    RelativeLayout stampLastWeekInfoLabel;
    TextView stampLastWeekInfoStampNum;
    Space stampLastWeekInfoCenterSpace;
    TextView stampLastWeekInfoFriendNum;
    TextView stampLastWeekInfoFriendNumPostfix;
    TextView stampLastWeekInfoRemaining;

    TextView stampThisWeekInfoHeader;

    /**
     * Period text shared by both modes: this week's range for stamps, this month's range for
     * clovers.
     */
    TextView stampThisWeekTermLabel;
    View stampThisWeekInfoLabel;
    TextView stampThisWeekInfoStampNum;
    TextView stampThisWeekInfoFriendNum;
    TextView stampThisWeekInfoFriendNumPostfix;
    TextView stampThisWeekEmptyLabel;

    /**
     * Clover counterpart of stampLastWeekInfoLabel, placed in the same container. The two are
     * toggled against each other.
     */
    View cloverLastMonthInfoLabel;
    LinearLayout cloverLastMonthInfoInternal;
    TextView cloverLastMonthFourTaskCount;
    TextView cloverLastMonthThreeTaskCount;
    TextView cloverLastMonthInfoRemaining;

    /**
     * Clover counterpart of stampThisWeekInfoLabel. Each mode's this-period method hides the other
     * mode's label.
     */
    View cloverThisMonthInfoLabel;
    TextView cloverThisMonthFourTaskCount;
    TextView cloverThisMonthThreeTaskCount;

    Button inviteFriendButton;

    /**
     * When enabled, it carries the campaign id as a tag under
     * R.id.lottery_coupon_list_campaign_tag.
     */
    Button drawLotButton;

    /**
     * Gets one LotteryWinningTicket child per ticket through addView. It is GONE when the list is
     * empty.
     */
    LinearLayout winningTicketInfo;

    LinearLayout availableCouponInfo;

    LinearLayout expiredCouponInfo;

    /**
     * Intentを作成する.
     *
     * @param context コンテキスト
     * @param appMode アプリモード
     */
    public static Intent createIntent(Context context, final PlanType appMode) {
        // The plan type travels as the "AppMode" extra of an explicit intent to this activity.
        final Intent intent = new Intent(context, LotteryCouponListActivity.class);
        intent.putExtra("AppMode", appMode);
        return intent;
    }

    /**
     * 配送商品かつプチギフトのクーポンであるかを判定する.
     *
     * @return petitgiftクーポンと判定した場合はtrue
     */
    private static boolean isPetitGift(final LotteryMyCoupon coupon) {
        // Both conditions must hold. The item type is compared as a code string against
        // SHIPPING_ITEM, and the service type by identity with GiftType.PETIT_GIFT. A shipping
        // coupon of any other gift type returns false.
        return ItemType.SHIPPING_ITEM.getCode().equals(coupon.getItemType())
                && coupon.getExtLotteryServiceType() == GiftType.PETIT_GIFT;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks up every required id in the content view
        // and would fail without it.
        setContentView(R.layout.lottery_activity_lottery_coupon_list);
        // Fills all of the package-private view fields above. A missing id throws here.
        ButterKnife.bind(this);

        //各表示領域を非表示にしておく
        stampArea.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the areas' layout space while data loads, so the screen
        // does not reflow when they appear.
        couponArea.setVisibility(View.INVISIBLE);

        //アプリモードに応じてタイトルを切り替える
        if (appMode == PlanType.PREMIUM) {
            // The banner is the only part of the title that depends on mode. Premium shows the
            // clover-coupon image and any other plan shows the stamp-coupon image.
            titleBanner.setImageResource(R.drawable.title_clover_coupon);
        }
        else {
            titleBanner.setImageResource(R.drawable.title_stamp_coupon);
        }

        //クーポンリストのデータを取得
        couponPresenter = new HistoryListPresenter(this, this);
        // Results arrive later through the HistoryListView callbacks, which are counted against
        // loadedSourceCount.
        couponPresenter.loadDates(appMode);

        // 取得済データ格納ソース数を初期化
        loadedSourceCount = 0;

        // ローディングダイアログ表示
        showProgressDialog();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * finish is overridden below, so closing also applies the MODAL_DOWN transition.
     */
    public void onCloseButtonClick(final View view) {
        finish();
    }

    public void onDrawLotButtonClick(final View view) {
        // COUPON_LIST tells LotteryActivity which screen it was opened from. This screen then
        // finishes instead of staying underneath.
        startActivity(LotteryActivity.createRegularIntent(this, appMode, LotteryKind.COUPON_LIST));
        finish();
        applyTransition(TransitionType.FADE_IN);
    }

    public void onInviteFriendClick() {
        // Unlike drawing a lot, inviting does not finish this screen, so it stays beneath the
        // invitation screen.
        startActivity(InvitationActivity.newIntent(this));
        applyTransition(TransitionType.FADE_IN);
    }

    @Override
    public void showError(final String giftCode) {
        // Not an error callback: through HistoryListPresenter.showMessage this receives the coupon
        // URL that a shipping coupon's use (fetchItem) answers. Load errors arrive as dialogs
        // (showErrorAlert and the like), which close the progress dialog themselves.
        dismissProgressDialog();
        // Opens the gift page with a MODAL_UP transition, the same way a gift code chosen on a
        // winning ticket is opened.
        openPetitGiftWebView(giftCode);
    }

    /**
     * Stamp-mode entry. The steps only write to views, and then the shared stampArea is revealed
     * and one loaded source is counted.
     */
    @Override
    public void showHistory(final List<LotteryModel> lotteryList) {
        //スタンプのヘッダーを表示
        showStampHeader();

        //スタンプのお知らせ表示
        showStampNotice(lotteryList);

        //先週分のスタンプの獲得状態を表示
        showLastWeekStamps(lotteryList);

        //今週分のスタンプの獲得状態を表示
        showStampThisWeek(lotteryList);

        //スタンプの表示領域を表示
        stampArea.setVisibility(View.VISIBLE);

        //取得済データ格納ソースを成功状態に更新
        onDataPartLoaded();
    }

    /**
     * Clover-mode counterpart of showHistory. It writes into the same header, notice and
     * last/this-period views and reveals the same stampArea.
     */
    @Override
    public void showNotifications(final List<LotteryPremium> notifications) {
        //クローバーのヘッダーを表示
        showCloverHeader();

        //クローバーのお知らせ表示
        showCloverNotice(notifications);

        //先月分のクローバーの獲得状態を表示
        showCloverLastMonth(notifications);

        //今月分のクローバーの獲得状態を表示
        showCloverThisMonth(notifications);

        //クローバーの表示領域を表示
        stampArea.setVisibility(View.VISIBLE);

        //取得済データ格納ソースを成功状態に更新
        onDataPartLoaded();
    }

    /**
     * Decides whether the this-period row or the no-campaign message is shown, and counts as one
     * loaded source.
     */
    @Override
    public void showItems(final List<CampaignModel> campaignList) {
        //キャンペーンの実施状態を表示
        showCampaignList(campaignList);

        //取得済データ格納ソースを成功状態に更新
        onDataPartLoaded();
    }

    /**
     * Splits coupons into two lists by exchange URL expiry. A coupon without an expiry is in
     * neither list, and one expired more than 30 days ago is also dropped.
     */
    @Override
    public void showItemsWithTags(
            final List<LotteryMyCoupon> coupons, final List<LotteryWinningTicketModel> winningTicketList) {
        //利用可能クーポンと期限切れクーポンに分ける
        final List<LotteryMyCoupon> availableCoupons = filterAvailableCoupons(coupons);
        // Returns only coupons whose expiry lies in the last 30 days. Available and expired
        // coupons therefore never overlap.
        final List<LotteryMyCoupon> expiredCoupons = filterExpiringCoupons(coupons);

        //利用可能クーポンがあるかをチェック
        if (availableCoupons.isEmpty() && expiredCoupons.isEmpty()) {
            //クーポンのお知らせを非表示にする
            couponNoticeLabel.setVisibility(View.GONE);

            //利用可能クーポンの一覧を非表示にする
            availableCouponInfo.setVisibility(View.GONE);

            //クーポンがない時の表示を表示
            noCouponInfoLabel.setText(appMode == PlanType.PREMIUM
                    ? R.string.lottery_coupon_incentive_no_coupon_message
                    : R.string.lottery_coupon_no_coupon_message);
            // Premium and standard plans get different no-coupon texts.
            noCouponInfo.setVisibility(View.VISIBLE);
        }
        else {
            //利用可能クーポンのお知らせ表示
            showCouponNotice(availableCoupons);

            //利用可能クーポンの一覧を表示
            showAvailableCoupons(availableCoupons);

            //クーポンがない時の表示を非表示にする
            noCouponInfo.setVisibility(View.GONE);
        }

        //当選チケットの一覧を表示
        showWinningTickets(winningTicketList);

        //期限切れクーポンの一覧を表示
        showExpiredCoupons(expiredCoupons);

        //クーポンの表示領域を表示
        couponArea.setVisibility(View.VISIBLE);

        //取得済データ格納ソースを成功状態に更新
        onDataPartLoaded();
    }

    @Override
    public void onImageLoaded(final Object tag, final Bitmap image) {
        // Images come back keyed by the tags from couponTagOf. For example, the card tagged
        // "myCouponId_12" receives the bitmap loaded for that tag. Other view types found under a
        // tag are ignored.
        final View view = couponArea.findViewWithTag(tag);
        if (view instanceof LotteryCouponCard) {
            ((LotteryCouponCard) view).setCouponCardImage(image);
        }
    }

    /**
     * Passes this class name to CouponUseActivity as the screen it came from. This screen then
     * closes.
     */
    @Override
    public void onUseCoupon(final long myCouponId) {
        //クーポン使用画面を開く
        startActivity(CouponUseActivity.createIntent(
                LotteryCouponListActivity.this, appMode, myCouponId, LotteryCouponListActivity.class.getName()));

        //本画面を閉じる
        finish();

        //フェードインで切り替え
        applyTransition(TransitionType.FADE_IN);
    }

    /**
     * The progress dialog stays up until the presenter's answer reaches showError, which dismisses
     * it and opens the gift page.
     */
    @Override
    public void onUseShippingCoupon(final long myCouponId) {
        // ローディングダイアログ表示
        showProgressDialog();

        //クーポンを受け取り、WebViewを表示する
        couponPresenter.fetchItem(myCouponId);
    }

    @Override
    public void onSelectCoupon(final long ticketCampaignId) {
        // Opens the coupon list for the chosen ticket's campaign with a MODAL_DOWN transition.
        showCouponList(ticketCampaignId, TransitionType.MODAL_DOWN);
    }

    @Override
    public void onSelectGiftCode(final String giftCode) {
        //ギフトコードのWebViewを表示
        openPetitGiftWebView(giftCode);
    }

    @Override
    public void finish() {
        // super.finish runs first, then the transition. Every exit route that calls finish,
        // including the close button, gets MODAL_DOWN.
        super.finish();

        //ポップアップ終了アニメーション
        applyTransition(TransitionType.MODAL_DOWN);
    }

    /**
     * プチギフトのWebViewを開く.
     *
     * @param giftCode ギフトコード
     */
    private void openPetitGiftWebView(final String giftCode) {
        // The page is opened with the current appMode and the given gift code.
        startActivity(PetitgiftWebViewActivity.createIntent(this, appMode, giftCode));
        applyTransition(TransitionType.MODAL_UP);
    }

    /**
     * クローバーにおける先月分の獲得状態およびくじを引くボタンの表示処理.
     *
     * @param notifications 先月までのクローバー獲得情報
     */
    private void showCloverLastMonth(final List<LotteryPremium> notifications) {
        //先月のクローバー獲得状態を取得
        final LotteryPremium lastMonthNotification = findPreviousMonthSummary(notifications);

        //先月分の獲得状態を表示する領域を表示
        stampLastWeekInfo.setVisibility(View.VISIBLE);
        // Shows the clover label and hides the stamp label. Both live in the shared last-period
        // container.
        cloverLastMonthInfoLabel.setVisibility(View.VISIBLE);
        stampLastWeekInfoLabel.setVisibility(View.GONE);

        //対象の先月の年月日範囲を割り出して表示
        final Calendar calendar = DateUtils.getCalendar();
        // Uses a fresh calendar from DateUtils rather than getToday. If the current date is in
        // month M, the label shows the first to last day of month M-1.
        calendar.add(Calendar.MONTH, -1);
        final Date lastMonth = calendar.getTime();
        final Date lastMonthStart = DateRangeUtils.getStartOfMonth(lastMonth);
        final Date lastMonthEnd = DateRangeUtils.getEndOfMonth(lastMonth);
        stampLastWeekTermLabel.setText(formatTermRange(lastMonthStart, lastMonthEnd));

        //獲得個数を表示
        cloverLastMonthFourTaskCount.setText(this.getString(
                R.string.lottery_clover_four_task_count, lastMonthNotification.getFourTaskCloverCount()));
        cloverLastMonthThreeTaskCount.setText(this.getString(
                R.string.lottery_clover_three_task_count, lastMonthNotification.getThreeTaskCloverCount()));

        //獲得個数と抽選期間に応じて残日数の表示を切り替え
        if (lastMonthNotification.getFourTaskCloverCount() + lastMonthNotification.getThreeTaskCloverCount() == 0) {
            // 背景画像をアピールなしのものへ変更
            cloverLastMonthInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition_short);

            // 残日数の表示部を除去
            cloverLastMonthInfoRemaining.setVisibility(View.GONE);

            // LayoutParamを動的に変更して位置を中央に
            final RelativeLayout.LayoutParams param =
                    (RelativeLayout.LayoutParams) cloverLastMonthInfoInternal.getLayoutParams();
            // The cast assumes the counts' parent is a RelativeLayout. CENTER_IN_PARENT then
            // centres them in the shortened frame.
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            cloverLastMonthInfoInternal.setLayoutParams(param);
        }
        else if (DateRangeUtils.isCloverLotteryPeriod()) {
            if (lastMonthNotification.getResultConfirmExpireDate() == null) {
                // 取得期限の表示部を非表示
                cloverLastMonthInfoRemaining.setVisibility(View.INVISIBLE);
            }
            else {
                // 抽選結果確認期限までの日数を表示
                final int days = DateUtils.daysBetween(
                        SyncDateHolder.getInstance().getDate(), lastMonthNotification.getResultConfirmExpireDate());

                // For days 0 the deadline-today text is shown. For days 2 the deadline text gets
                // 3, so it counts the expiry day itself. A negative value hides the text.
                if (days == 0) {
                    cloverLastMonthInfoRemaining.setText(this.getString(R.string.lottery_stamp_deadline_today));
                }
                else if (days > 0) {
                    cloverLastMonthInfoRemaining.setText(
                            this.getString(R.string.lottery_stamp_deadline, days + 1));
                }
                else {
                    // 取得期限の表示部を非表示
                    cloverLastMonthInfoRemaining.setVisibility(View.INVISIBLE);
                }
            }
        }
        else {
            //抽選期間外の文言を表示
            cloverLastMonthInfoRemaining.setText(R.string.lottery_clover_last_month_info_remaining);
        }

        //くじを引くボタンの表示状態を切り替え
        switch (getCloverDrawState(lastMonthNotification)) {
            case VISIBLE:
                //くじを引くボタンを有効化
                drawLotButton.setVisibility(View.VISIBLE);
                drawLotButton.setEnabled(true);

                //くじを引くボタンにキャンペーンIDを記憶しておく
                drawLotButton.setTag(R.id.lottery_coupon_list_campaign_tag, lastMonthNotification.getCampaignId());
                break;

            case INACTIVE:
            default:
                //くじを引くボタンを無効にして表示
                drawLotButton.setVisibility(View.VISIBLE);
                drawLotButton.setEnabled(false);
                break;
        }
    }

    /**
     * クローバーの今月分の獲得状態の表示処理.
     *
     * @param notifications 今月までのクローバー獲得情報
     */
    private void showCloverThisMonth(final List<LotteryPremium> notifications) {
        //今月のクローバー獲得状態を取得
        final LotteryPremium thisMonthNotification = findThisMonthSummary(notifications);

        //今月の年月日範囲を割り出して表示
        final Date thisMonthStart = DateRangeUtils.getStartOfMonth(getToday());
        // The month range comes from the cached today value, unlike the last-month range above.
        final Date thisMonthEnd = DateRangeUtils.getEndOfMonth(getToday());
        stampThisWeekTermLabel.setText(formatTermRange(thisMonthStart, thisMonthEnd));

        //獲得個数を表示
        cloverThisMonthFourTaskCount.setText(this.getString(
                R.string.lottery_clover_four_task_count, thisMonthNotification.getFourTaskCloverCount()));
        cloverThisMonthThreeTaskCount.setText(this.getString(
                R.string.lottery_clover_three_task_count, thisMonthNotification.getThreeTaskCloverCount()));

        //今月分のクローバー獲得状態を表示する領域を表示
        cloverThisMonthInfoLabel.setVisibility(View.VISIBLE);
        // Hides the stamp label in the shared this-period container.
        stampThisWeekInfoLabel.setVisibility(View.GONE);

        //招待ボタンを非表示にする
        if (NetworkUtil.isOffline()) {
            // When offline, the invite button is removed. The stamp path does the same in
            // showStampThisWeek.
            inviteFriendButton.setVisibility(View.GONE);
        }
    }

    /**
     * スタンプにおける先週分の獲得状態およびくじを引くボタンの表示処理.
     *
     * @param lotteryList 直近までの抽選履歴
     */
    private void showLastWeekStamps(final List<LotteryModel> lotteryList) {
        //先週に獲得したスタンプを集計
        final List<LotteryModel> lastWeekStamps = filterLastWeekStamps(lotteryList);
        // Introduction stamps count as friends and step stamps as stamps. A stamp with any other
        // benefit type is in neither count.
        final int friendNum = countIntroductionStamps(lastWeekStamps);
        final int stampNum = countStepStamps(lastWeekStamps);

        // The block is shown only if last week produced at least one introduction or step stamp.
        if (friendNum + stampNum > 0) {
            //先週分のスタンプ獲得状態を表示する領域を表示
            stampLastWeekInfo.setVisibility(View.VISIBLE);
            cloverLastMonthInfoLabel.setVisibility(View.GONE);
            stampLastWeekInfoLabel.setVisibility(View.VISIBLE);

            //先週の年月日範囲を割り出して表示
            final Calendar lastWeek = DateUtils.getCalendar();
            // Moves back seven days and takes the week bounds around that day, so the label covers
            // the whole previous week.
            lastWeek.add(Calendar.DATE, -7);
            final Date lastWeekStart = DateUtils.getStartOfWeek(lastWeek.getTime());
            final Date lastWeekEnd = DateUtils.getEndOfWeek(lastWeek.getTime());
            stampLastWeekTermLabel.setText(formatTermRange(lastWeekStart, lastWeekEnd));

            //獲得したスタンプとなかまのスタンプの個数を表示
            final int daysLeft = getStampDaysLeft(lastWeekStamps);
            showLastWeekStampInfo(
                    stampNum, friendNum,
                    daysLeft == 0 ? this.getString(R.string.lottery_stamp_deadline_today) :
                            daysLeft > 0 ? this.getString(R.string.lottery_stamp_deadline, daysLeft + 1) : "");

            //くじを引くボタンの表示状態を切り替え
            switch (getDrawLotState(lastWeekStamps)) {
                case VISIBLE:
                    //くじを引くボタンを有効化
                    drawLotButton.setVisibility(View.VISIBLE);
                    drawLotButton.setEnabled(true);

                    //くじを引くボタンにキャンペーンIDを記憶しておく
                    final long campaignId = getLotteryCampaignId(lastWeekStamps);
                    drawLotButton.setTag(R.id.lottery_coupon_list_campaign_tag, campaignId);
                    break;

                case INACTIVE:
                    //くじを引くボタンを無効にして表示
                    drawLotButton.setVisibility(View.VISIBLE);
                    drawLotButton.setEnabled(false);
                    break;

                // Outside the stamp lottery period the button is removed from the layout, not just
                // disabled.
                case INVISIBLE:
                    drawLotButton.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            //なかまの数を非表示
            if (NetworkUtil.isOffline()) {
                stampLastWeekInfoFriendNum.setVisibility(View.INVISIBLE);
                stampLastWeekInfoFriendNumPostfix.setVisibility(View.INVISIBLE);
            }
        }
        else {
            //該当週に何もスタンプが無ければ表示しない
            stampLastWeekInfo.setVisibility(View.GONE);
        }
    }

    /**
     * スタンプの今週分の獲得状態の表示処理.
     *
     * @param lotteryList 直近までの抽選履歴
     */
    private void showStampThisWeek(final List<LotteryModel> lotteryList) {
        //今週に獲得したスタンプを集計
        final List<LotteryModel> thisWeekStamps = filterThisWeekStamps(lotteryList);
        // Counted the same way as last week, over the stamps issued in the current week.
        final int friendNum = countIntroductionStamps(thisWeekStamps);
        final int stampNum = countStepStamps(thisWeekStamps);

        //今週の年月日範囲を割り出して表示
        final Date thisWeekStart = DateUtils.getStartOfWeek(getToday());
        // Both bounds come from the cached today value.
        final Date thisWeekEnd = DateUtils.getEndOfWeek(getToday());

        //今週の年月日範囲を割り出して表示
        stampThisWeekTermLabel.setText(formatTermRange(thisWeekStart, thisWeekEnd));

        //今週分で獲得したスタンプとなかまの個数を表示
        stampThisWeekInfoStampNum.setText(this.getString(R.string.lottery_stamp_stamp_num, stampNum));
        stampThisWeekInfoFriendNum.setText(this.getString(R.string.lottery_stamp_friend_num, friendNum));

        //今週分のスタンプ獲得状態を表示する領域を表示
        cloverThisMonthInfoLabel.setVisibility(View.GONE);
        // Shows the stamp label and hides the clover label in the shared this-period container.
        stampThisWeekInfoLabel.setVisibility(View.VISIBLE);

        //なかまの数を非表示
        if (NetworkUtil.isOffline()) {
            // When offline, the friend count is blanked but keeps its space, and the invite button
            // is removed entirely.
            stampThisWeekInfoFriendNum.setVisibility(View.INVISIBLE);
            stampThisWeekInfoFriendNumPostfix.setVisibility(View.INVISIBLE);
            //招待ボタンを非表示にする
            inviteFriendButton.setVisibility(View.GONE);
        }
    }

    /**
     * キャンペーン実施状態を表示する処理.
     *
     * @param campaignList キャンペーン一覧
     */
    private void showCampaignList(final List<CampaignModel> campaignList) {
        //キャンペーンがあるかないかで表示を切り替え
        if (campaignList.isEmpty()) {
            //キャンペーンがない場合のメッセージを表示
            stampThisWeekTermLabel.setVisibility(View.GONE);
            stampThisWeekInfoLabel.setVisibility(View.GONE);
            cloverThisMonthInfoLabel.setVisibility(View.GONE);
            stampThisWeekEmptyLabel.setVisibility(View.VISIBLE);
            // Only STANDARD gets the no-campaign text. Every other plan gets the clover
            // no-incentive text.
            stampThisWeekEmptyLabel.setText(appMode == PlanType.STANDARD
                    ? R.string.lottery_stamp_no_campaign_message
                    : R.string.lottery_clover_no_incentive_message);
        }
        else {
            //キャンペーンがある場合は対象期間と獲得状態を表示
            stampThisWeekTermLabel.setVisibility(View.VISIBLE);
            // Only the current mode's label is shown again. The other mode's label stays hidden.
            if (appMode == PlanType.PREMIUM) {
                cloverThisMonthInfoLabel.setVisibility(View.VISIBLE);
            }
            else {
                stampThisWeekInfoLabel.setVisibility(View.VISIBLE);
            }
            stampThisWeekEmptyLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 当選チケット情報の表示処理.
     *
     * @param winningTicketList 当選チケットのリスト
     */
    private void showWinningTickets(final List<LotteryWinningTicketModel> winningTicketList) {
        if (winningTicketList.isEmpty()) {
            winningTicketInfo.setVisibility(View.GONE);
        }
        else {
            for (final LotteryWinningTicketModel winningTicket : winningTicketList) {
                // Days from the cached today to the ticket's choice deadline, passed to the ticket
                // view for display.
                final int days = daysFromToday(winningTicket.getChoiceExpirationDate());

                final LotteryWinningTicket winningTicketView = new LotteryWinningTicket(LotteryCouponListActivity.this);
                winningTicketView.bindTicket(winningTicket, days);
                // Selecting a coupon or gift code on a ticket calls back into onSelectCoupon or
                // onSelectGiftCode.
                winningTicketView.setOnSelectButtonClickListener(LotteryCouponListActivity.this);
                winningTicketInfo.addView(winningTicketView);
            }
            winningTicketInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 利用可能なクーポンのみを抽出する.
     *
     * @param coupons クーポンマスタ
     * @return 抽出されたクーポン一覧
     */
    private List<LotteryMyCoupon> filterAvailableCoupons(final List<LotteryMyCoupon> coupons) {
        // The cached today value in milliseconds, compared directly with each expiry instant.
        final long today = getToday().getTime();
        final List<LotteryMyCoupon> result = new ArrayList<>();
        for (final LotteryMyCoupon coupon : coupons) {
            // 交換有効期限が無いものは除外
            final Date exchangeUrlExpireDate = coupon.getExchangeUrlExpireDate();
            // A coupon without an exchange URL expiry is never listed as available.
            if (exchangeUrlExpireDate == null) {
                continue;
            }
            // プチギフト以外は利用開始日が必要
            if (!(isPetitGift(coupon) || coupon.getAvailableStartDate() != null)) {
                continue;
            }
            // 交換有効期限が過ぎていなければOK
            if (today <= exchangeUrlExpireDate.getTime()) {
                result.add(coupon);
            }
        }
        return result;
    }

    /**
     * 有効期限切れから30日以内のクーポンのみを抽出する.
     *
     * @param coupons クーポンマスタ
     * @return 抽出されたクーポン一覧
     */
    private List<LotteryMyCoupon> filterExpiringCoupons(final List<LotteryMyCoupon> coupons) {
        final long today = getToday().getTime();
        final List<LotteryMyCoupon> result = new ArrayList<>();
        for (final LotteryMyCoupon coupon : coupons) {
            // 有効期限切れから30日以内のクーポンを抽出
            final Date exchangeUrlExpireDate = coupon.getExchangeUrlExpireDate();
            if (exchangeUrlExpireDate == null) {
                continue;
            }
            // Computes expiry plus 30 calendar days with a calendar, so month lengths are
            // respected.
            final Calendar expireCal = DateUtils.getCalendar();
            expireCal.setTime(exchangeUrlExpireDate);
            expireCal.add(Calendar.DATE, 30);
            final long expireDatePlus30 = expireCal.getTime().getTime();
            // Keeps a coupon only when it is already expired and at most 30 days past expiry. For
            // example, 10 days past is kept and 31 days past is dropped. No petit-gift or
            // start-date check applies here.
            if (exchangeUrlExpireDate.getTime() < today && today <= expireDatePlus30) {
                result.add(coupon);
            }
        }
        return result;
    }

    /**
     * 先月分のクローバー獲得状態を取得する.
     *
     * @param summaries 先月までのクローバー獲得情報
     * @return 先月のクローバー獲得情報. 獲得情報が無ければ対象月で新規作成したオブジェクト
     */
    private LotteryPremium findPreviousMonthSummary(final List<LotteryPremium> summaries) {
        final Calendar lastMonth = DateUtils.getCalendar();
        lastMonth.setTime(getToday());
        lastMonth.add(Calendar.MONTH, -1);
        // The month text comes from DateUtils.formatYearMonth and must match the format of
        // getLotteryMonth, or no summary is ever found.
        final String lastMonthText = DateUtils.formatYearMonth(lastMonth.getTime());
        for (final LotteryPremium summary : summaries) {
            if (TextUtils.equals(summary.getLotteryMonth(), lastMonthText)) {
                return summary;
            }
        }
        // Callers never receive null. A missing month yields a fresh LotteryPremium for that
        // month, so the count and flag getters work on default values.
        return new LotteryPremium(lastMonthText);
    }

    /**
     * 今月分のクローバー獲得状態を取得する.
     *
     * @param summaries 今月までのクローバー獲得情報
     * @return 今月のクローバー獲得情報. 獲得情報が無ければ対象月で新規作成したオブジェクト
     */
    private LotteryPremium findThisMonthSummary(final List<LotteryPremium> summaries) {
        final Calendar thisMonth = DateUtils.getCalendar();
        thisMonth.setTime(getToday());
        // Same matching and fallback as findPreviousMonthSummary, using today's month text.
        final String thisMonthText = DateUtils.formatYearMonth(thisMonth.getTime());
        for (final LotteryPremium summary : summaries) {
            if (TextUtils.equals(summary.getLotteryMonth(), thisMonthText)) {
                return summary;
            }
        }
        return new LotteryPremium(thisMonthText);
    }

    /**
     * 先週に獲得したスタンプ一覧を返す.
     *
     * @param lotteryList 抽選済みの履歴一覧
     * @return 先週に獲得したスタンプのみの一覧
     */
    private List<LotteryModel> filterLastWeekStamps(final List<LotteryModel> lotteryList) {
        final Calendar cal = DateUtils.getCalendar();
        // Any day seven days before now lies in the previous week, and isSameWeek then tests each
        // issue date against that week.
        cal.add(Calendar.DATE, -7);
        final Date lastWeek = cal.getTime();

        final List<LotteryModel> lastWeekStamps = new ArrayList<>();
        for (final LotteryModel lottery : lotteryList) {
            if (DateRangeUtils.isSameWeek(lastWeek, lottery.getIssueDate())) {
                //履歴が先週の範囲内であれば追加
                lastWeekStamps.add(lottery);
            }
        }

        return lastWeekStamps;
    }

    /**
     * 今週に獲得したスタンプ一覧を返す.
     *
     * @param lotteryList 抽選済みの履歴一覧
     * @return 今週に獲得したスタンプのみの一覧
     */
    private List<LotteryModel> filterThisWeekStamps(final List<LotteryModel> lotteryList) {
        final List<LotteryModel> thisWeekStamps = new ArrayList<>();
        for (final LotteryModel lottery : lotteryList) {
            // Uses the cached today value, while filterLastWeekStamps uses a fresh calendar.
            if (DateRangeUtils.isSameWeek(getToday(), lottery.getIssueDate())) {
                //履歴が今週の範囲内であれば追加
                thisWeekStamps.add(lottery);
            }
        }
        return thisWeekStamps;
    }

    /**
     * 先月分のクローバーキャンペーンのくじを引くボタンの表示状態を返す.
     *
     * @param notification クローバー獲得状況
     * @return くじを引くボタンの表示状態
     */
    private DrawLotState getCloverDrawState(final LotteryPremium notification) {
        // The lottery period check comes first, so even an available flag gives INACTIVE outside
        // the period.
        if (!DateRangeUtils.isCloverLotteryPeriod()) {
            // 期間中でない
            return DrawLotState.INACTIVE;
        }
        else if (notification.isLotteryAvailableFlag()) {
            // 抽選可能であることを確認
            return DrawLotState.VISIBLE;
        }
        else {
            return DrawLotState.INACTIVE;
        }
    }

    /**
     * スタンプのくじを引くボタンの表示状態を返す.
     *
     * @return くじを引くボタンの表示状態
     */
    private DrawLotState getDrawLotState(final List<LotteryModel> stamps) {
        //現在日時が抽選期間の範囲内かを判断する
        if (!DateRangeUtils.isStampLotteryPeriod()) {
            //期間外であれば表示しない
            return DrawLotState.INVISIBLE;
        }

        //抽選可能なスタンプがあれば有効化
        for (final LotteryModel stamp : stamps) {
            // One claimable stamp is enough to enable the button.
            if (isPrizeClaimable(stamp)) {
                return DrawLotState.VISIBLE;
            }
        }
        return DrawLotState.INACTIVE;
    }

    /**
     * 抽選キャンペーンIDを取得する.
     *
     * @param stamps スタンプ情報
     * @return キャンペーンID. 対象キャンペーンが無ければ-1
     */
    private long getLotteryCampaignId(final List<LotteryModel> stamps) {
        for (final LotteryModel stamp : stamps) {
            if (isPrizeClaimable(stamp)) {
                return stamp.getCampaignId();
            }
        }
        // The -1 result applies only when no stamp in the list is claimable.
        return -1;
    }

    /**
     * 報酬が受け取り可能か.
     *
     * @param stamp スタンプ情報
     * @return 受け取り可能の場合は true
     */
    private boolean isPrizeClaimable(final LotteryModel stamp) {
        final String status = stamp.getStatus();
        // Only stamps whose status code is LOST or WIN can be claimable. A null status matches
        // neither.
        if (!(TextUtils.equals(status, LotteryStatus.LOST.getCode())
                || TextUtils.equals(status, LotteryStatus.WIN.getCode()))) {
            return false;
        }
        // A result that has already been confirmed cannot be claimed again.
        if (stamp.getResultConfirmFlag()) {
            //抽選結果を確認済みの場合は対象外
            return false;
        }
        //スタンプの抽選結果をまだ確認していない場合は、期限判定
        final Date expireDate = stamp.getResultConfirmExpireDate();
        //抽選結果確認期限が無い場合は対象外
        return expireDate != null && getToday().before(expireDate);
    }

    /**
     * 抽選結果確認期限が今日または明日のスタンプがあるかを判定する.
     */
    private boolean hasCouponExpiringSoon(final List<LotteryModel> stamps) {
        for (final LotteryModel stamp : stamps) {
            if (isPrizeClaimable(stamp)) {
                final Date expireDate = stamp.getResultConfirmExpireDate();
                // Only claimable stamps are checked, so a non-null expiry is guaranteed here.
                final int days = DateUtils.daysBetween(getToday(), expireDate);
                // A gap of 0 or 1 days counts as expiring soon. For example, an expiry two days
                // out does not.
                if (days == 0 || days == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * スタンプの抽選結果確認期限までの日数を取得する.
     *
     * @return 期限までの日数. 一覧が空の場合は0, 期限が無い場合は-1
     */
    private int getStampDaysLeft(final List<LotteryModel> stamps) {
        if (stamps.isEmpty()) {
            // 0 is read by the caller as expiring today. The caller only passes non-empty lists.
            return 0;
        }
        //スタンプの取得期限を判定
        final Date expireDate = stamps.get(0).getResultConfirmExpireDate();
        if (expireDate != null) {
            return DateUtils.daysBetween(getToday(), expireDate);
        }
        else {
            // -1 makes the caller show no remaining-days text.
            return -1;
        }
    }

    /**
     * 招待スタンプ個数を集計します.
     *
     * <p>獲得パターンが招待のものを対象にカウントします.
     */
    private int countIntroductionStamps(final List<LotteryModel> stamps) {
        int count = 0;
        for (final LotteryModel stamp : stamps) {
            // Compared as codes. A null benefit type never matches, since the call is made on the
            // constant's code.
            if (ActionCategory.INTRODUCTION.getCode().equals(stamp.getBenefitType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * ステップアップスタンプ個数を集計します.
     *
     * <p>獲得パターンがステップアップのものを対象にカウントします.
     */
    private int countStepStamps(final List<LotteryModel> stamps) {
        int count = 0;
        for (final LotteryModel stamp : stamps) {
            // Step stamps are counted the same way as introduction stamps, against the STEP code.
            if (ActionCategory.STEP.getCode().equals(stamp.getBenefitType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * クローバーのヘッダー調整.
     */
    private void showCloverHeader() {
        // The clover texts go into the stamp-named header views, because both modes share this
        // layout.
        stampHeader.setText(R.string.lottery_clover_header);
        stampLastWeekInfoHeader.setText(R.string.lottery_clover_last_month_header);
        stampThisWeekInfoHeader.setText(R.string.lottery_clover_this_month_header);
    }

    /**
     * スタンプのヘッダー調整.
     */
    private void showStampHeader() {
        stampHeader.setText(R.string.lottery_stamp_header);
        stampLastWeekInfoHeader.setText(R.string.lottery_stamp_last_week_header);
        stampThisWeekInfoHeader.setText(R.string.lottery_stamp_this_week_header);
    }

    /**
     * スタンプのお知らせ表示.
     *
     * @param lotteryList 抽選履歴
     */
    private void showStampNotice(final List<LotteryModel> lotteryList) {
        // Set on every call, since clover mode writes a different text into the same label.
        stampNoticeLabelText.setText(R.string.lottery_stamp_notice_message);

        //先週分のスタンプを取得
        final List<LotteryModel> lastWeekStamps = filterLastWeekStamps(lotteryList);

        //抽選可否で分岐
        if (getDrawLotState(lastWeekStamps) != DrawLotState.VISIBLE) {
            //スタンプの表示領域のお知らせを非表示
            stampNoticeLabel.setVisibility(View.GONE);
        }
        else if (hasCouponExpiringSoon(lastWeekStamps)) {
            //抽選結果確認期限が近い場合は表示
            stampNoticeLabel.setVisibility(View.VISIBLE);
        }
        else {
            //スタンプの表示領域のお知らせを非表示
            stampNoticeLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 利用可能クーポンのお知らせ表示.
     *
     * @param coupons 利用可能クーポン一覧
     */
    private void showCouponNotice(final List<LotteryMyCoupon> coupons) {
        boolean nearExpireCoupon = false;

        for (final LotteryMyCoupon coupon : coupons) {
            final int days = daysFromToday(coupon.getExchangeUrlExpireDate());
            // A gap of 0 to 6 days shows the notice. For example, 6 shows it, while 7 and negative
            // gaps do not.
            if (7 > days && days >= 0) {
                nearExpireCoupon = true;
                break;
            }
        }

        couponNoticeLabel.setVisibility(nearExpireCoupon ? View.VISIBLE : View.GONE);
    }

    /**
     * 先月分のクローバーお知らせ表示.
     *
     * @param notifications 先月までのクローバー獲得情報
     */
    private void showCloverNotice(final List<LotteryPremium> notifications) {
        // The same summary that showCloverLastMonth uses, including the fallback empty summary.
        final LotteryPremium lastMonthNotification = findPreviousMonthSummary(notifications);

        stampNoticeLabelText.setText(R.string.lottery_clover_notice_message);

        if (shouldShowCloverNotice(lastMonthNotification)) {
            //お知らせを表示
            stampNoticeLabel.setVisibility(View.VISIBLE);
        }
        else {
            //お知らせを非表示
            stampNoticeLabel.setVisibility(View.GONE);
        }
    }

    /**
     * クローバーお知らせを表示するか判断します.
     *
     * @param lastMonthNotification 先月分のクローバー獲得情報
     * @return クローバーお知らせを表示する場合はtrue
     */
    private boolean shouldShowCloverNotice(final LotteryPremium lastMonthNotification) {
        //クローバーを獲得しているか
        final boolean hasClover = lastMonthNotification.getFourTaskCloverCount()
                + lastMonthNotification.getThreeTaskCloverCount() > 0;

        //抽選結果確認期限を取得
        final Date expireDate = lastMonthNotification.getResultConfirmExpireDate();

        //抽選結果確認期限が今日または明日か
        boolean nearExpireCoupon = false;
        if (expireDate != null) {
            // A missing deadline leaves nearExpireCoupon false, so the notice stays hidden.
            final int days = DateUtils.daysBetween(getToday(), expireDate);
            if (days == 0 || days == 1) {
                nearExpireCoupon = true;
            }
        }

        //クローバーを獲得済み、抽選可能、確認期限が近い場合に表示する
        return hasClover
                && lastMonthNotification.isLotteryAvailableFlag()
                && nearExpireCoupon;
    }

    /**
     * 期限切れクーポンの一覧を表示する.
     *
     * @param coupons 期限切れクーポン一覧
     */
    private void showExpiredCoupons(final List<LotteryMyCoupon> coupons) {
        if (coupons.isEmpty()) {
            //期限切れクーポンの一覧を非表示にする
            expiredCouponInfo.setVisibility(View.GONE);
        }
        else {
            for (final LotteryMyCoupon coupon : coupons) {
                final String tag = couponTagOf(coupon.getMyCouponId());
                final int days = daysFromToday(coupon.getExchangeUrlExpireDate());

                // 期限切れクーポンのカードを追加
                final LotteryCouponCard couponView = new LotteryCouponCard(LotteryCouponListActivity.this);
                // false here versus true for available cards, with the same day count and today
                // value. No use-button listener is attached.
                couponView.bindCoupon(coupon, false, days, getToday());
                // The tag must equal the one passed to loadImage, because onImageLoaded finds the
                // card by it.
                couponView.setTag(tag);
                // One image request per card. The bitmap is routed back to this card through the
                // tag.
                couponPresenter.loadImage(tag, coupon.getCouponImageUrl());
                expiredCouponInfo.addView(couponView);
            }
            expiredCouponInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 利用可能クーポンの一覧を表示する.
     *
     * @param coupons 利用可能クーポン一覧
     */
    private void showAvailableCoupons(final List<LotteryMyCoupon> coupons) {
        if (coupons.isEmpty()) {
            //利用可能クーポンの一覧を非表示にする
            availableCouponInfo.setVisibility(View.GONE);
        }
        else {
            for (final LotteryMyCoupon coupon : coupons) {
                final String tag = couponTagOf(coupon.getMyCouponId());
                final int days = daysFromToday(coupon.getExchangeUrlExpireDate());

                // 利用可能なクーポンの情報を表示
                final LotteryCouponCard couponView = new LotteryCouponCard(LotteryCouponListActivity.this);
                couponView.bindCoupon(coupon, true, days, getToday());
                couponView.setTag(tag);
                // Only available cards report use-button clicks, through onUseCoupon or
                // onUseShippingCoupon.
                couponView.setOnUseButtonClickListener(LotteryCouponListActivity.this);
                couponPresenter.loadImage(tag, coupon.getCouponImageUrl());
                availableCouponInfo.addView(couponView);
            }
            availableCouponInfo.setVisibility(View.VISIBLE);
        }
    }

    private int daysFromToday(final Date date) {
        // Negative once the date has passed relative to the cached today value.
        return DateUtils.daysBetween(getToday(), date);
    }

    private String formatTermRange(final Date dateFrom, final Date dateTo) {
        final String tmpDateFrom = DateUtils.formatDate(dateFrom);
        final String tmpDateTo = DateUtils.formatDate(dateTo);
        // Both dates are formatted by DateUtils.formatDate and inserted into the
        // lottery_stamp_term template.
        return this.getString(R.string.lottery_stamp_term, tmpDateFrom, tmpDateTo);
    }

    private String couponTagOf(final Long myCouponId) {
        // Plain concatenation. An id of 12 gives "myCouponId_12", and a null id gives
        // "myCouponId_null".
        return "myCouponId_" + myCouponId;
    }

    private Date getToday() {
        // Computed once per activity instance. A screen left open past midnight keeps judging
        // against the earlier date.
        if (currentDate == null) {
            //現在日付は初回のみ取得する
            currentDate = DateUtils.getCurrentDate();
        }
        return currentDate;
    }

    private void showLastWeekStampInfo(final int stampNum, final int friendNum, final String remaining) {
        stampLastWeekInfoStampNum.setText(this.getString(R.string.lottery_stamp_stamp_num, stampNum));
        stampLastWeekInfoFriendNum.setText(this.getString(R.string.lottery_stamp_friend_num, friendNum));

        // An empty string means no deadline to show. The frame switches to the short background
        // and a spacer replaces the remaining-days text.
        if (TextUtils.isEmpty(remaining)) {
            // 背景画像をアピールなしのものへ変更
            stampLastWeekInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition_short);
            // スタンプ数・なかま数の中央のスペースを表示
            stampLastWeekInfoCenterSpace.setVisibility(View.VISIBLE);
            // 残日数の表示部を非表示
            stampLastWeekInfoRemaining.setVisibility(View.GONE);
        }
        else {
            // 背景画像をアピールつきのものへ変更
            stampLastWeekInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition);
            // スタンプ数・なかま数の中央のスペースを非表示
            stampLastWeekInfoCenterSpace.setVisibility(View.GONE);
            // 残日数の表示部を表示
            stampLastWeekInfoRemaining.setVisibility(View.VISIBLE);
            stampLastWeekInfoRemaining.setText(remaining);
        }
    }

    /**
     * データ取得完了を記録し、全てのデータソースの取得が完了したらローディングダイアログを閉じる.
     */
    private void onDataPartLoaded() {
        loadedSourceCount ++;
        // Each of showHistory or showNotifications, showItems and showItemsWithTags calls this
        // once. The dialog closes on the third call, and any later call dismisses it again.
        if (loadedSourceCount >= 3) {
            dismissProgressDialog();
        }
    }

    /** くじを引くボタンの表示状態. */
    enum DrawLotState {
        /** 非表示. ボタン自体を表示しない */
        INVISIBLE,
        /** 有効化. ボタンを押せる有効な状態として表示 */
        VISIBLE,
        /** 無効化. 押せないボタンとして表示 */
        INACTIVE
    }
}
