/*
 * Coupon tutorial screen whose two exits, next on the last page and a close request, both finish
 * and then apply the right push transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.code.TransitionType;

/**
 * クーポンのチュートリアル画面
 */
public class CouponTutorialActivity extends BaseCouponTutorialActivity {

    /**
     * This screen just closes and slides right here.
     */
    @Override
    protected void onLastPageNext() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCloseRequested() {
        // Identical to onLastPageNext, so both exits leave with the same animation.
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

}
