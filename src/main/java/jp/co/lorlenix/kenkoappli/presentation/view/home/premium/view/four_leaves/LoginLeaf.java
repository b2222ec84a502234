/*
 * Leaf for the LOGIN task with all-or-nothing fill: 1 once the model reports LOGIN completed, 0
 * otherwise or while no model is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

final class LoginLeaf extends LeafAnimation {
  private static final CompletionTask loginType = CompletionTask.LOGIN;

  LoginLeaf(boolean login, FourLeavesView animator) {
    super(login, loginType, animator);
  }

  @Override
  protected float computeFill() {
    if (model == null) {
      return 0f;
    }

    return model.hasCompletedTask(loginType) ? 1f : 0f;
  }
}
