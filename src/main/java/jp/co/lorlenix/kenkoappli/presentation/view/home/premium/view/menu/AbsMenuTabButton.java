/*
 * A tab button that inflates a shared layout, binds its background and arrow, and can fade itself
 * in. Subclasses set the artwork and the arrow's rotation direction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public abstract class AbsMenuTabButton extends FrameLayout {

  ImageView mArrowView;

  View mBackground;

  private final Animator alphaAnimator;

  protected AbsMenuTabButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Binding in the constructor lets subclass constructors use mBackground and mArrowView right
    // after super.
    ButterKnife.bind(this, inflate(context, R.layout.apptop_view_menu_tab_button, this));
    alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
    alphaAnimator.setDuration(200L);
  }

  final void fadeIn() {
    // If the button is already fully shown, it returns early, because restarting would snap alpha
    // to 0 and flash.
    if (getVisibility() == VISIBLE && getAlpha() >= 1)
      return;

    setAlpha(0);
    setVisibility(VISIBLE);
    alphaAnimator.start();
  }

  abstract void rotateArrow(float fraction);

}
