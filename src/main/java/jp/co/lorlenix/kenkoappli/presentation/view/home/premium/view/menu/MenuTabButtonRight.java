/*
 * The right menu tab sets its artwork and turns its arrow clockwise as the page opens.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;

public final class MenuTabButtonRight extends AbsMenuTabButton {

  public MenuTabButtonRight(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    mBackground.setBackgroundResource(R.drawable.panel_right_tab);
    mArrowView.setImageResource(R.drawable.panel_right_icon);
  }

  @Override
  void rotateArrow(float fraction) {
    // A fraction of 1 gives 180°, and 0 puts the arrow back at rest.
    mArrowView.setRotation(fraction * 180);
  }

}
