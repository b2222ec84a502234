/*
 * Leaf for the EAT task: the fill is 1 once the model reports EAT completed, otherwise 0, and 0
 * after setModel has received null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;

final class EatLeafAnimation extends LeafAnimation {

    /**
     * 本クラスの四つ葉クローバーが担当するタスク
     */
    private static final HomeSummary.CompletionTask eatTask;

    static {
        eatTask = HomeSummary.CompletionTask.EAT;
    }

    EatLeafAnimation(boolean phase, FourLeavesView view) {
        super(phase, HomeSummary.CompletionTask.EAT, view);
    }

    @Override
    protected float computeFill() {
        if(model == null) {
            return 0f;
        }
        return model.hasCompletedTask(eatTask) ? 1.0f : 0.0f;
    }

}
