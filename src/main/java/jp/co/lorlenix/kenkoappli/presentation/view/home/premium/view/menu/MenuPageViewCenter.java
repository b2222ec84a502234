/*
 * A black overlay behind the menus whose alpha follows slide progress. When clickable, its empty
 * click listener absorbs taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public final class MenuPageViewCenter extends View {

  public MenuPageViewCenter(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setBackgroundColor(Color.BLACK);
    setOnClickListener(it -> {
    });
    // reset must come after setOnClickListener, because setting a listener makes the view
    // clickable.
    reset();
  }

  void reset() {
    setAlpha(0);
    setClickable(false);
  }

  void setDimming(float percentage) {
    // Half progress, 0.5, gives alpha 0.15, and full progress gives 0.3.
    final float maxAlpha = 0.3f;
    setAlpha(percentage * maxAlpha);
  }

}
