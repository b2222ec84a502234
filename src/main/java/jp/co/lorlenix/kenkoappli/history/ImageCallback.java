/*
 * Screen callback that receives a loaded bitmap with the key it was requested under, plus a single
 * coupon through showGa.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;

public interface ImageCallback extends DelegateCallback {

    void showImage(Object key, Bitmap bitmap);

    void showGa(final LotteryMyCoupon coupon);
}
