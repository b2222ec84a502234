/*
 * Adds the muscle training view's five muscle-group views to the shared record view binding. The
 * superclass constructor binds the common fields first, and then this binding looks up the five
 * group views by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビューバインディング
 */
public final class RecordMuscleTrainingView$$ViewBinder extends AbsRecordView$$ViewBinder<RecordMuscleTrainingView> {
    @Override public Unbinder bind(Finder finder, RecordMuscleTrainingView target,
            Object source) {

        // Each call returns a fresh Binding, which the caller must keep in order to unbind later.
        return new Binding(target, finder, source);
    }

    private static final class Binding extends AbsRecordView$$ViewBinder.RecordViewUnbinder<RecordMuscleTrainingView> {
        Binding(RecordMuscleTrainingView target, Finder finder, Object source) {
            super(target, finder, source);

            // Each lookup is required, so the bound source must contain all five muscle ids or
            // binding fails.
            target.mChestView = finder.findRequiredView(source, R.id.muscleChest, "field 'mChestView'");
            target.mLowerBodyView = finder.findRequiredView(source, R.id.muscleLowerBody, "field 'mLowerBodyView'");
            target.mBackView = finder.findRequiredView(source, R.id.muscleBack, "field 'mBackView'");
            target.mArmView = finder.findRequiredView(source, R.id.muscleArm, "field 'mArmView'");
            target.mStomachView = finder.findRequiredView(source, R.id.muscleStomach, "field 'mStomachView'");
        }
    }
}
