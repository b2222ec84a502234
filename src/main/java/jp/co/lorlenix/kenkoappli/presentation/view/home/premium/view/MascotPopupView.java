/*
 * Text bubble that starts hidden and, when shown, stays visible for three seconds before hiding
 * and releasing the caller's Releasable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

public final class MascotPopupView extends android.support.v7.widget.AppCompatTextView {
  public MascotPopupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    hide();
  }

  void show(final Releasable releasable, CharSequence text) {
    // Null text hides the bubble at once and posts the release, so it runs after this call returns
    // rather than inside it.
    if (text == null) {
      hide();
      post(releasable::release);
    }
    else {
      setText(text);
      setVisibility(VISIBLE);
      // Non-null text delays the release until the 3000 ms hide, so the caller's next step waits
      // for the bubble.
      postDelayed(() -> {
        hide();
        releasable.release();
      }, 3000L);
    }
  }

  void hide() {
    setVisibility(INVISIBLE);
  }
}
