/*
 * A debounced click listener that calls startService() on its FaceAiIntroduceActivity for each
 * click it accepts, so rapid repeated taps do not start the service twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceAiStartListener extends DebouncingOnClickListener {
  final FaceAiIntroduceActivity$$ViewBinder.FaceAiIntroduceBinding binding;
  final FaceAiIntroduceActivity activity;

  FaceAiStartListener(FaceAiIntroduceActivity$$ViewBinder.FaceAiIntroduceBinding binding, FaceAiIntroduceActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startService();
  }
}
