/*
 * One winning mini-ticket. The only constructor inflates the ticket layout into this view and
 * binds its fields; having no (Context, AttributeSet) constructor, the view cannot be inflated
 * from XML. bindTicket fills the header, campaign name, get date and choice deadline from a
 * LotteryWinningTicketModel, and stores the petit-gift flag, coupon id and gift code. onClick uses
 * the stored values to call onSelectGiftCode or onSelectCoupon on the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.OfferType;

/**
 * Pin～く～じ 当選ミニチケット
 */
public class LotteryWinningTicket extends RelativeLayout {

    public interface OnSelectButtonClickListener {

        void onSelectCoupon(final long couponId);

        void onSelectGiftCode(final String giftCode);
    }

    /**
     * 取得日
     */
    TextView lotteryCouponWinningTicketGetDate;

    /**
     * 発行
     */
    TextView lotteryCouponWinningTicketCampaignNameHeader;

    /**
     * 発行名
     */
    TextView lotteryCouponWinningTicketCampaignName;

    /**
     *  選択期限(日付)
     */
    TextView lotteryCouponChoiceExpirationDate;

    /**
     * 選択ボタン
     */
    Button lotteryCouponWinningTicketSelectButton;

    /**
     * 選択期限(*日まで)
     */
    TextView lotteryCouponWinningTicketChoiceExpirationDateRemains;

    /**
     * リスナー
     */
    private OnSelectButtonClickListener selectButtonListener;

    /**
     * クーポンID
     */
    private long couponId;

    /**
     * ギフトコード
     */
    private String giftCode;

    /**
     * プチギフトフラグ
     */
    private boolean petitGift;

    public LotteryWinningTicket(final Context context) {

        super(context);
        initView(context);
    }

    private void initView(final Context context) {

        final View layout = inflate(context, R.layout.lottery_view_lottery_winning_ticket, this);
        ButterKnife.bind(layout);
    }

    /**
     * True only for the PETIT_GIFT type; any other type, or null, is false.
     */
    private static boolean isPetitGift(final LotteryWinningTicketModel ticket) {
        return ticket.getExtLotteryServiceType() == GiftType.PETIT_GIFT;
    }

    /**
     * @param ticket 当選ミニチケット情報
     * @param date   有効残り日付
     */
    public void bindTicket(final LotteryWinningTicketModel ticket, final int date) {

        // These three stored values are what onClick sends, so bindTicket must run before a click
        // is meaningful.
        this.petitGift = isPetitGift(ticket);

        // クーポンID設定
        couponId = ticket.getCampaignId();
        giftCode = ticket.getExternalUrl();

        // ヘッダ
        final int heading;
        // Any offer type code other than CAMPAIGN's, null included, gets the incentive header.
        if (TextUtils.equals(OfferType.CAMPAIGN.getCode(), ticket.getOfferTypeCode())) {
            // キャンペーン
            heading = R.string.lottery_coupon_winning_ticket_campaign_name_header;
        } else {
            // インセンティブ
            heading = R.string.lottery_coupon_winning_ticket_incentive_name_header;
        }
        lotteryCouponWinningTicketCampaignNameHeader.setText(heading);

        // キャンペーン名
        lotteryCouponWinningTicketCampaignName.setText(ticket.getCampaignTitle());

        // 取得日
        final String getDate = DateUtils.formatDateTime(ticket.getLotteryGetDate());
        lotteryCouponWinningTicketGetDate.setText(getDate);

        // 選択期限(日付)
        final String selectDate = DateUtils.formatDateTime(ticket.getChoiceExpirationDate());
        lotteryCouponChoiceExpirationDate.setText(selectDate);

        // 選択期限(期間)
        if (date == 0) {
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setText(R.string.lottery_coupon_winning_ticket_deadline_today);
        } else if (date > 0) {
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setText(
                    getResources().getString(R.string.lottery_coupon_winning_ticket_deadline, date + 1));
        } else {
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setVisibility(INVISIBLE);
        }
    }

    public void setOnSelectButtonClickListener(final OnSelectButtonClickListener listener) {
        selectButtonListener = listener;
    }

    /**
     * Does nothing without a listener. A petit gift sends its gift code; any other ticket sends
     * its coupon id.
     */
    public void onClick() {
        OnSelectButtonClickListener listener = selectButtonListener;
        if (listener != null) {
            if (petitGift) listener.onSelectGiftCode(giftCode);
            else listener.onSelectCoupon(couponId);
        }
    }
}
