/*
 * Image popup that starts invisible and, once shown, hides itself after 3000 ms.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;

public final class MedicationPopupView extends android.support.v7.widget.AppCompatImageView {
  public MedicationPopupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    hide();
  }

  void hide() {
    setVisibility(INVISIBLE);
  }

  public void show() {
    setVisibility(VISIBLE);
    // Each call posts a separate delayed hide, so after repeated shows the earliest timer hides
    // the popup.
    postDelayed(this::hide, 3000L);
  }
}
