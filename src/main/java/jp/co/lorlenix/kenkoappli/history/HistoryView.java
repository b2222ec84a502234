/*
 * Callbacks HistoryPresenter forwards: a coupon list, one coupon detail, a favorite change with a
 * boxed id, and a bitmap with the key that was passed to loadImage.
 */
package jp.co.lorlenix.kenkoappli.history;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;
import jp.co.lorlenix.kenkoappli.model.CouponModel;

public interface HistoryView extends DelegateCallback {

    void showList(List<CouponModel> response);

    void onItem(CouponDetailModel response);

    void onFavoriteChanged(Long id, boolean isFavorite);

    void onImageLoaded(Object key, Bitmap bitmap);

}
