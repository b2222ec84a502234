/*
 * The left menu tab sets its artwork, nudges its arrow 1 dp to the left, and turns the arrow
 * counterclockwise as the page opens.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class MenuTabButtonLeft extends AbsMenuTabButton {

  public MenuTabButtonLeft(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    mBackground.setBackgroundResource(R.drawable.panel_left_tab);
    mArrowView.setImageResource(R.drawable.panel_left_icon);

    // dpToPx converts one density-independent pixel to screen pixels for the nudge.
    final int translationOffset = ViewUtils.dpToPx(context, 1f);
    mArrowView.setTranslationX(-translationOffset);
  }

  @Override
  void rotateArrow(float fraction) {
    // A fraction of 1 gives −180°, flipping the arrow; 0.5 gives −90°.
    mArrowView.setRotation(-fraction * 180);
  }

}
