package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;

/** Lottery and coupons: a campaign's coupon list shows the server's coupons with their shop and stock state. */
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
}
