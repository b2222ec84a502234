/*
 * Extends the shared selection-dialog binding with the four stroke item views of
 * SelectionDialogSwim. The superclass constructor binds the common dialog views first. Each stroke
 * view is then looked up by id and checked to be a ChildExerciseItemView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class SelectionDialogSwim$$ViewBinder extends AbsSelectionDialog$$ViewBinder<SelectionDialogSwim> {
  @Override public Unbinder bind(Finder finder, SelectionDialogSwim target,
      Object source) {
    return new SelectionDialogSwimUnbinder(target, finder, source);
  }

  private static final class SelectionDialogSwimUnbinder extends AbsSelectionDialog$$ViewBinder.SelectionDialogUnbinder<SelectionDialogSwim> {
    SelectionDialogSwimUnbinder(final SelectionDialogSwim target,
        Finder finder, Object source) {
      super(target, finder, source);

      // These ids match the keys of SelectionDialogSwim's exerciseByViewId, so each clickable
      // stroke also has a field that shows its distance.
      target.mCrawlView = finder.findRequiredViewAsType(source, R.id.exerciseCrawl, "field 'mCrawlView'", ChildExerciseItemView.class);
      target.mBreaststrokeView = finder.findRequiredViewAsType(source, R.id.exerciseBreaststroke, "field 'mBreaststrokeView'",
          ChildExerciseItemView.class);
      target.mBackstrokeView = finder.findRequiredViewAsType(source, R.id.exerciseBackstroke, "field 'mBackstrokeView'",
          ChildExerciseItemView.class);
      target.mButterflyView = finder.findRequiredViewAsType(source, R.id.exerciseButterfly, "field 'mButterflyView'",
          ChildExerciseItemView.class);
    }
  }
}
