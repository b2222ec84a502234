/*
 * Leaf for the CREATE task: computeFill returns 1 when the model reports that task completed,
 * otherwise 0, and 0 while no model is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;

final class CreateLeafAnimation extends LeafAnimation {
    /**
     * 本クラスの四つ葉クローバーが担当するタスク
     */
    private static final HomeSummary.CompletionTask createTask;

    static {
        createTask = HomeSummary.CompletionTask.CREATE;
    }
    CreateLeafAnimation(boolean phase, FourLeavesView view) {
        super(phase, createTask, view);
    }

    @Override
    protected float computeFill() {
        if(model == null) {
            return 0f;
        }
        return model.hasCompletedTask(createTask) ? 1.0f : 0.0f;
    }

}
