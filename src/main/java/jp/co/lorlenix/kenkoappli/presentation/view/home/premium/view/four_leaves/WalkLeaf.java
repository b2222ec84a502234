/*
 * Leaf for walking progress: full when WALK or LOGIN is completed, otherwise the fraction of the
 * step goal reached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

final class WalkLeaf extends LeafAnimation {
  private static final CompletionTask walkType = CompletionTask.WALK;

  WalkLeaf(boolean login, FourLeavesView animator) {
    super(login, walkType, animator);
  }

  @Override
  protected float computeFill() {
    if (model == null) {
      return 0f;
    }

    // 완료 처리
    if (model.hasCompletedTask(CompletionTask.WALK)) return 1.0f;
    if (model.hasCompletedTask(CompletionTask.LOGIN)) return 1.0f;

    float steps = model.getActualSteps();
    float objectiveSteps = model.getObjectiveSteps();
    // A zero or negative goal yields an empty leaf instead of a division by it; otherwise 4000 of
    // 8000 gives 0.5, and 12000 of 8000 clamps to 1.
    if (objectiveSteps <= 0) {
      return 0f;
    }

    float percent = steps / objectiveSteps;
    return ViewUtils.clamp(percent, 0f, 1f);
  }
}
