/*
 * Process-wide singleton that forwards image load requests to whichever ContractorHomeActivity is
 * currently bound. Results are routed back to the requester through an ImageCallback tag. The
 * activity calls bind and unbind around its lifetime, and requests made while nothing is bound are
 * dropped without error.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.graphics.Bitmap;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

public enum ImageLoader {
  INSTANCE;

  private static final String TAG = ImageLoader.class.getSimpleName();
  private ContractorHomeActivity activity;

  /**
   * Clears the binding only if the given activity is the one currently bound, so a late unbind
   * from an older activity leaves a newer binding in place.
   */
  public void unbind(ContractorHomeActivity a) {
    if (a == activity) {
      activity = null;
    }
  }

  public void bind(ContractorHomeActivity a) {
    activity = a;
  }

  public void load(ImageCallback tag, String imgUrl) {
    // A null tag or a null or empty URL throws before anything is forwarded.
    if (tag == null || TextUtils.isEmpty(imgUrl)) {
      throw new IllegalArgumentException("Invalid args : tag=" + tag + " url=" + imgUrl);
    }
    if (activity != null) {
      activity.setPreference(tag, imgUrl);
    }
  }

  /**
   * The tag arrives as Object; anything that is not an ImageCallback is ignored, and notifyError
   * follows the same rule.
   */
  public void notifyLoaded(Object tag, Bitmap image) {
    if (tag instanceof ImageCallback) {
      ImageCallback cb = (ImageCallback) tag;
      cb.onLoaded(image);
    }
  }

  public void notifyError(Object tag) {
    if (tag instanceof ImageCallback) {
      ImageCallback cb = (ImageCallback) tag;
      cb.onError();
    }
  }

  public interface ImageCallback {
    void onLoaded(Bitmap image);
    void onError();
  }
}
