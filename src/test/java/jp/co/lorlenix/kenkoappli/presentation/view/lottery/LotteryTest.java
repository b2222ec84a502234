package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;

/**
 * Lottery and coupons: a campaign's coupon list shows the server's coupons with their shop and stock state; the premium coupon
 * list opens for a user without clovers.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void couponListShowsTheServersCoupons() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity coupons = Robolectric.buildActivity(CouponListActivity.class,
                CouponListActivity.createIntent(app.context, PlanType.STANDARD, 1)).setup().get();
        SignedInApp.await(() -> SignedInApp.texts(coupons).contains("コーヒー1杯"));
        List<String> texts = SignedInApp.texts(coupons);
        assertTrue(texts.toString(), texts.contains("コーヒー1杯") && texts.contains("喫茶ひだまり") && texts.contains("在庫あり"));
    }

    /** The premium coupon list of a new user (no clovers last month) shows last month's counts centred in their frame. */
    @Test
    public void premiumCouponListShowsLastMonthWithoutClovers() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<LotteryCouponListActivity> controller = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.PREMIUM)).setup();
        LotteryCouponListActivity coupons = controller.get();
        SignedInApp.await(() -> coupons.stampArea.isShown());
        // The whole clover area comes up (the counts' centring no longer stops it half-way).
        assertTrue(coupons.stampArea.isShown() && coupons.cloverLastMonthFourTaskCount.getHeight() > 0);
        assertEquals(coupons.getString(R.string.lottery_clover_four_task_count, 0), coupons.cloverLastMonthFourTaskCount.getText().toString());
        controller.pause().stop().destroy();
    }
}
