/*
 * A debounced click listener that forwards each click it accepts to back() on the
 * FaceAiIntroduceActivity it was constructed with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceAiBackListener extends DebouncingOnClickListener {
  final FaceAiIntroduceActivity$$ViewBinder.FaceAiIntroduceBinding binding;
  final FaceAiIntroduceActivity activity;

  FaceAiBackListener(FaceAiIntroduceActivity$$ViewBinder.FaceAiIntroduceBinding binding, FaceAiIntroduceActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only after it has dropped clicks that follow too quickly.
   */
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
