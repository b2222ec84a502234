/*
 * Shared base for the lottery screens. onCreate reads the plan type, caller and lottery shared
 * data from the launch extras, or from saved state after recreation, and onSaveInstanceState
 * writes the same three back under the same keys. openHomeOrCouponList uses these values to leave
 * the lottery flow. showCouponList and onPopupAction work as a pair: the first stores a coupon id
 * and a transition and opens the COUPON_LIST popup, and the second reads those stored values when
 * that action comes back.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;

public abstract class BaseLotteryActivity extends BaseActivity {

    /** アプリモード */
    protected PlanType appMode;

    /**
     * Null means no known home screen, which sends openHomeOrCouponList to the lottery
     * coupon list.
     */
    protected LotteryKind caller;

    /** 抽選共有データ */
    protected LotterySharedData sharedData;

    /**
     * Set only by showCouponList and read by onPopupAction; it stays 0 if the action arrives
     * first, and it is not written to saved state.
     */
    private long couponId;

    private TransitionType couponItem;

    /**
     * isLottoWonでない場合は呼び出し元のホーム画面、それ以外は抽選クーポン一覧画面に遷移
     */
    protected final void openHomeOrCouponList() {

        // Stays null when the lottery was won, when caller is null, or when caller matches none of
        // the three cases, and each of these ends at the coupon list. For example, a STANDARD
        // caller after a win still lands on the coupon list.
        Intent intent = null;
        if (!sharedData.isLottoWon() && caller != null) {
            switch (caller) {
                case STANDARD: {
                    intent = HomeActivity.createIntent(this);
                    break;
                }
                case PREMIUM: {
                    intent = ContractorHomeActivity.createIntent(this);
                    break;
                }
                case ORGANIZATION: {
                    intent = OrganizationTopActivity.createIntent(this);
                    break;
                }
            }
        }

        if (intent == null) {
            intent = LotteryCouponListActivity.createIntent(this, appMode);
        }

        startActivity(intent);
        // The lottery screen is closed after the next screen starts, so it is not left underneath
        // it.
        finish();
    }

    /**
     * アクション処理
     * @param action 処理項目
     */
    @Override
    public final void onPopupAction(FeatureMenu action) {
        // プログレスダイアログ非表示
        dismissProgressDialog();

        switch (action) {
            case COUPON_LIST: {
                startActivity(CouponListActivity.createIntent(this, appMode, this.couponId));
                finish();
                applyTransition(this.couponItem);
                break;
            }
            default: {
                super.onPopupAction(action);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the extras, so after recreation the values come from
        // onSaveInstanceState and not from the first intent.
        Bundle data = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        // With neither extras nor saved state, all three fields stay null and
        // openHomeOrCouponList would throw on sharedData.
        if (data != null) {
            appMode = (PlanType) data.getSerializable("AppMode");
            caller = (LotteryKind) data.getSerializable("Caller");
            sharedData = (LotterySharedData) data.getSerializable("SharedData");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("AppMode", appMode);
        outState.putSerializable("SharedData", sharedData);
        outState.putSerializable("Caller", caller);
    }

    /**
     * クーポン一覧表示ダイアログ
     */
    protected final void showCouponList(long couponId, TransitionType item){
        // Both fields are overwritten before the popup is requested, even when the popup is
        // already visible, because onPopupAction reads them only when the action arrives.
        this.couponId = couponId;
        this.couponItem = item;

        showDialogIfNotVisible(FeatureMenu.COUPON_LIST);
    }
}
