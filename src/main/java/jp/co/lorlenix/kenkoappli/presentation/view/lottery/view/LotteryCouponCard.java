/*
 * One coupon card. Each constructor inflates the card layout into this view, binds its fields,
 * tiles the dotted cutoff line and remembers the default text color of the remaining-days label.
 * bindCoupon fills the views from a LotteryMyCoupon and picks one of three states: no limit,
 * within the usable period, or outside it. Each state sets the deadline caption, the date text,
 * the remaining-days label and the use button. bindCoupon also stores the coupon id and the
 * petit-gift flag, which onClick uses to choose the listener method. Call it before the button can
 * be clicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.ItemType;
import jp.co.lorlenix.kenkoappli.code.OfferType;
import jp.co.lorlenix.kenkoappli.code.SendStatus;

/**
 * Pin～く～じ クーポンカード(1枚分)
 */
public class LotteryCouponCard extends RelativeLayout {

    /**
     * Both methods receive the id stored by the last bindCoupon; onClick chooses between them by
     * the stored petit-gift flag.
     */
    public interface OnUseButtonClickListener {

        void onUseCoupon(long couponId);

        void onUseShippingCoupon(long couponId);
    }

    /**
     * クーポンカードイメージ
     */
    ImageView lotteryCouponCardImage;

    /**
     * クーポン名
     */
    TextView lotteryCouponCardName;

    /**
     * 発行ヘッダ
     */
    TextView lotteryCouponCardCampaignNameHeader;

    /**
     * 配送品
     */
    TextView lotteryCouponCardShippingItem;

    /**
     * 発行名
     */
    TextView lotteryCouponCardCampaignName;

    /**
     * 取得日
     */
    TextView lotteryCouponCardAcquireCouponDate;

    /**
     * 利用期限ヘッダ
     */
    TextView lotteryCouponCardDeadLineCaption;

    /**
     * 利用期限（日付）
     */
    TextView lotteryCouponCardDeadLine;

    /**
     * 利用期限まで＊日
     */
    TextView lotteryCouponCardDeadLineRemains;

    /**
     * 利用ボタン
     */
    TextView lotteryCardButton;

    /**
     * お菓子交換済マーク
     */
    ImageView lotteryCouponExchangedMark;

    /**
     * お菓子交換済テキスト
     */
    TextView lotteryCouponExchangedText;

    /**
     * 切り取り線
     */
    View lotteryCouponCardCutoffLine;

    /**
     * クリックリスナー
     */
    private OnUseButtonClickListener useButtonListener;

    /**
     * クーポンid
     */
    private long couponId;

    /**
     * Set by bindCoupon for any PETIT_GIFT coupon, whether shipped or not, and read only by
     * onClick.
     */
    private boolean petitGift;

    /**
     * 利用期限まで＊日の初期文字色
     */
    private ColorStateList defaultDeadLineRemainsColors;

    public LotteryCouponCard(final Context context) {
        super(context);
        initView(context);
    }

    public LotteryCouponCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryCouponCard(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LotteryCouponCard(final Context context, final AttributeSet attrs, final int defStyleAttr,
                             final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        final View layout = inflate(context, R.layout.lottery_view_lottery_coupon_card, this);
        // Binding must come before setupCutoffLine and the color read below, since both use bound
        // fields.
        ButterKnife.bind(layout);
        setupCutoffLine();
        // Kept so the within-period branch can restore the label's original color after a shipping
        // state has painted it, if bindCoupon runs again on the same card.
        defaultDeadLineRemainsColors = lotteryCouponCardDeadLineRemains.getTextColors();
    }

    private static boolean isPetitGift(final LotteryMyCoupon coupon) {
        return coupon.getExtLotteryServiceType() == GiftType.PETIT_GIFT;
    }

    /**
     * Needs both the shipping item type code and the PETIT_GIFT type. Calling equals on the
     * constant's code keeps a null item type from throwing.
     */
    private static boolean isShippingPetitGift(final LotteryMyCoupon coupon) {
        final GiftType giftType = coupon.getExtLotteryServiceType();
        return ItemType.SHIPPING_ITEM.getCode().equals(coupon.getItemType()) && giftType == GiftType.PETIT_GIFT;
    }

    /**
     * 点線を加工
     */
    @SuppressWarnings("deprecation")
    private void setupCutoffLine() {
        // The cast assumes the dot resource is a bitmap; a null drawable leaves the line without
        // this background.
        BitmapDrawable drawable = (BitmapDrawable)ResourcesCompat.getDrawable(getResources(), R.drawable.parts_coupon_dot, null);
        if (drawable == null) return;
        // mutate stops the tile mode change from reaching other drawables loaded from the same
        // resource.
        drawable.mutate();
        // Repeats only horizontally, drawing the dots as one long line across the view's width.
        drawable.setTileModeX(Shader.TileMode.REPEAT);
        lotteryCouponCardCutoffLine.setBackground(drawable);
    }

    /**
     * クーポンが利用可能期間内か判定
     */
    private static boolean isWithinPeriod(final LotteryMyCoupon coupon, final Date now) {
        // お菓子無料引換クーポンの場合、期限判定処理が異なる
        if (isShippingPetitGift(coupon)) {
            // A shipping petit gift has no start bound; it counts until the exchange URL expiry,
            // and a time equal to that expiry still counts.
            return now.getTime() <= coupon.getExchangeUrlExpireDate().getTime();
        }
        // Other coupons need a non-null start date (a null start puts them outside the period),
        // and both bounds are inclusive.
        return coupon.getAvailableStartDate() != null
                       && coupon.getAvailableStartDate().getTime() <= now.getTime()
                       && now.getTime() <= coupon.getExchangeUrlExpireDate().getTime();
    }

    /**
     * クーポン情報をバインド
     */
    public void bindCoupon(final LotteryMyCoupon coupon, final boolean limited, final int dateRemains, final Date now) {
        // Stored for onClick, which passes it to whichever listener method it calls.
        this.couponId = coupon.getMyCouponId();
        this.petitGift = isPetitGift(coupon);

        boolean shippingItem = isShippingPetitGift(coupon);

        // オファー名
        final String offerName = coupon.getTitle();
        lotteryCouponCardName.setText(offerName);

        // 配送品注記
        lotteryCouponCardShippingItem.setVisibility(shippingItem ? View.VISIBLE : View.GONE);

        // 発行区分
        final int heading;
        // Any offer type code other than CAMPAIGN's, null included, gets the incentive header,
        // since TextUtils.equals accepts nulls.
        if (TextUtils.equals(OfferType.CAMPAIGN.getCode(), coupon.getOfferTypeCode())) {
            // キャンペーン
            heading = R.string.lottery_coupon_card_campaign_name_header;
        } else {
            // インセンティブ
            heading = R.string.lottery_coupon_card_incentive_name_header;
        }
        lotteryCouponCardCampaignNameHeader.setText(heading);

        // キャンペーン名
        lotteryCouponCardCampaignName.setText(coupon.getCampaignTitle());

        // 取得日
        final String date = coupon.getAcquireCouponDate() != null ? DateUtils.formatDateTime(coupon.getAcquireCouponDate()) : "";
        // With no acquire date the field is set to an empty string, which also clears any earlier
        // text.
        lotteryCouponCardAcquireCouponDate.setText(date);

        // お菓子交換済マーク
        if (coupon.getExchangeFlag()) {
            lotteryCouponExchangedMark.setVisibility(VISIBLE);
            lotteryCouponExchangedText.setVisibility(VISIBLE);
        } else {
            lotteryCouponExchangedMark.setVisibility(GONE);
            lotteryCouponExchangedText.setVisibility(GONE);
        }

        int resPetit = R.string.lottery_coupon_card_deadline_header;
        int resPetitShipping = R.string.lottery_coupon_card_deadline_header_shipping;

        // limited false: the deadline is shown, but the remaining-days label and the use button
        // are removed from the layout.
        if (!limited) {
            lotteryCouponCardDeadLineCaption.setText(shippingItem ? resPetitShipping : resPetit);
            lotteryCouponCardDeadLine.setText(DateUtils.formatDateTime(coupon.getExchangeUrlExpireDate()));
            lotteryCouponCardDeadLineRemains.setVisibility(GONE);
            lotteryCardButton.setVisibility(GONE);
        } else if (isWithinPeriod(coupon, now)) {
            // 有効期間内
            lotteryCouponCardDeadLineCaption.setText(shippingItem ? resPetitShipping : resPetit);
            lotteryCouponCardDeadLine.setText(DateUtils.formatDateTime(coupon.getExchangeUrlExpireDate()));

            // Made visible and reset to the default color first, because earlier binds may have
            // hidden the label or painted it in the shipping color.
            lotteryCouponCardDeadLineRemains.setVisibility(VISIBLE);
            lotteryCouponCardDeadLineRemains.setTextColor(defaultDeadLineRemainsColors);
            // For a shipping gift, an entered or sent status replaces the day count with a status
            // message in the shipping color.
            if (shippingItem && SendStatus.ENTERED.getCode().equals(coupon.getUsedStatus())) {
                // お菓子無料引換クーポンで送り先登録が完了している
                lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_entered);
                lotteryCouponCardDeadLineRemains.setTextColor(ContextCompat.getColor(getContext(), R.color.lottery_coupon_card_deadline_shipping));
            } else if (shippingItem && SendStatus.SENT.getCode().equals(coupon.getUsedStatus())) {
                // お菓子無料引換クーポンで配送済み
                lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_sent);
                lotteryCouponCardDeadLineRemains.setTextColor(ContextCompat.getColor(getContext(), R.color.lottery_coupon_card_deadline_shipping));
            } else if (dateRemains == 0) {
                lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_today);
            } else if (dateRemains > 0) {
                lotteryCouponCardDeadLineRemains.setText(
                        getResources().getString(R.string.lottery_coupon_card_deadline, dateRemains + 1));
            } else {
                lotteryCouponCardDeadLineRemains.setVisibility(INVISIBLE);
            }
            lotteryCardButton.setText(isShippingPetitGift(coupon) ?
                                              R.string.lottery_coupon_card_shipping_use_button : R.string.lottery_coupon_card_use_button);
            lotteryCardButton.setVisibility(VISIBLE);
            // Clickable and enabled are set again because the out-of-period branch turns both off.
            lotteryCardButton.setClickable(true);
            lotteryCardButton.setEnabled(true);
        } else {
            // 有効期間外
            lotteryCouponCardDeadLineCaption.setText(shippingItem ? resPetitShipping : R.string.lottery_coupon_card_term_header);
            // Out of period, a shipping gift shows only its end date, while other coupons show the
            // start-to-end range. This reads getAvailableEndDate, not the deadline used inside the period.
            if (shippingItem) {
                // お菓子無料引換クーポン
                final String end = DateUtils.formatDateTime(coupon.getAvailableEndDate());
                lotteryCouponCardDeadLine.setText(end);
            } else {
                final String start = DateUtils.formatDateTime(coupon.getAvailableStartDate());
                final String end = DateUtils.formatDateTime(coupon.getAvailableEndDate());
                lotteryCouponCardDeadLine.setText(getResources().getString(R.string.lottery_coupon_card_term, start, end));
            }
            lotteryCouponCardDeadLineRemains.setVisibility(GONE);
            // The button keeps its current visibility but shows the disabled label and accepts no
            // clicks.
            lotteryCardButton.setText(R.string.lottery_coupon_card_use_button_disabled);
            lotteryCardButton.setClickable(false);
            lotteryCardButton.setEnabled(false);
        }
    }

    /**
     * クーポンカードにクーポン画像設定
     *
     * @param bitmap クーポンカード画像
     */
    public void setCouponCardImage(final Bitmap bitmap) {

        lotteryCouponCardImage.setImageBitmap(bitmap);
    }


    /**
     * Does nothing until a listener is set.
     */
    public void onClick(final View view) {
        if (useButtonListener != null) {
            // Every petit gift goes to onUseShippingCoupon, including ones that are not shipping
            // items.
            if (petitGift) useButtonListener.onUseShippingCoupon(couponId);
            else useButtonListener.onUseCoupon(couponId);
        }
    }

    public void setOnUseButtonClickListener(final OnUseButtonClickListener listener) {
        useButtonListener = listener;
    }
}
