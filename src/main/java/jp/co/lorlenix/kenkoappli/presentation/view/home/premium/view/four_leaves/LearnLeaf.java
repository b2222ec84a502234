/*
 * Leaf for the LEARN task with all-or-nothing fill: 1 once the model reports LEARN completed, 0
 * otherwise or while no model is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

final class LearnLeaf extends LeafAnimation {
  private static final CompletionTask learnType = CompletionTask.LEARN;

  LearnLeaf(boolean login, FourLeavesView animator) {
    super(login, CompletionTask.LEARN, animator);
  }

  @Override
  protected float computeFill() {
    if (model == null) {
      return 0f;
    }

    return model.hasCompletedTask(learnType) ? 1f : 0f;
  }
}
