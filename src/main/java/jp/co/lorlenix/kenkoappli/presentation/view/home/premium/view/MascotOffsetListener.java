/*
 * One-shot layout listener that sets the mascot's offsetX to ten times its measured width after
 * the first layout pass, then unregisters itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.ViewTreeObserver;

class MascotOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final MascotCharacter character;

  MascotOffsetListener(MascotCharacter character) {
    this.character = character;
  }

  @Override
  public void onGlobalLayout() {
    character.offsetX = ((float) character.getWidth()) * 10f;
    // Removing itself keeps later layout passes from overwriting offsetX.
    character.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
