/*
 * Extends the shared selection-dialog binding with the five muscle-group item views of
 * SelectionDialogMuscle. The superclass constructor runs first and binds the common dialog views.
 * Each group view is then looked up by id and checked to be a ChildExerciseItemView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class SelectionDialogMuscle$$ViewBinder extends AbsSelectionDialog$$ViewBinder<SelectionDialogMuscle> {
  @Override public Unbinder bind(Finder finder, SelectionDialogMuscle target,
      Object source) {
    return new SelectionDialogMuscleUnbinder(target, finder, source);
  }

  private static final class SelectionDialogMuscleUnbinder extends AbsSelectionDialog$$ViewBinder.SelectionDialogUnbinder<SelectionDialogMuscle> {
    SelectionDialogMuscleUnbinder(final SelectionDialogMuscle target,
        Finder finder, Object source) {
      super(target, finder, source);

      // These ids match the keys of SelectionDialogMuscle's exerciseByViewId, so each clickable
      // group also has a field that shows its value.
      target.mBreastView = finder.findRequiredViewAsType(source, R.id.exerciseBreast, "field 'mBreastView'", ChildExerciseItemView.class);
      target.mLowerBodyView = finder.findRequiredViewAsType(source, R.id.exerciseLowerBody, "field 'mLowerBodyView'",
          ChildExerciseItemView.class);
      target.mBackView = finder.findRequiredViewAsType(source, R.id.exerciseBack, "field 'mBackView'", ChildExerciseItemView.class);
      target.mArmView = finder.findRequiredViewAsType(source, R.id.exerciseArm, "field 'mArmView'", ChildExerciseItemView.class);
      target.mStomachView = finder.findRequiredViewAsType(source, R.id.exerciseStomach, "field 'mStomachView'",
          ChildExerciseItemView.class);
    }
  }
}
