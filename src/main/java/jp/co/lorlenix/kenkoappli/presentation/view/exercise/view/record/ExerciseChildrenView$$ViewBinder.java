/*
 * Collects the five child icon views of an ExerciseChildrenView into one list and returns an
 * unbinder that drops it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ExerciseChildrenView$$ViewBinder implements ViewBinder<ExerciseChildrenView> {
  @Override public Unbinder bind(Finder finder, ExerciseChildrenView target, Object source) {
    return new ChildrenUnbinder(target, finder, source);
  }

  private static final class ChildrenUnbinder implements Unbinder {
    private ExerciseChildrenView target;

    ChildrenUnbinder(ExerciseChildrenView target, Finder finder, Object source) {
      this.target = target;

      // List order follows exerciseChild1 to exerciseChild5, and every one must exist even when a
      // sport uses only four.
      target.mChildViews = Utils.listOf(
        (ImageView) finder.findRequiredView(source, R.id.exerciseChild1, "field 'mChildViews'"),
        (ImageView) finder.findRequiredView(source, R.id.exerciseChild2, "field 'mChildViews'"),
        (ImageView) finder.findRequiredView(source, R.id.exerciseChild3, "field 'mChildViews'"),
        (ImageView) finder.findRequiredView(source, R.id.exerciseChild4, "field 'mChildViews'"),
        (ImageView) finder.findRequiredView(source, R.id.exerciseChild5, "field 'mChildViews'"));
    }

    @Override
    public void unbind() {
        // Throws on a second unbind, since target is nulled last; only the list reference is
        // cleared, so the click listeners set by the view stay on the icons.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mChildViews = null;
        target = null;
    }
  }
}
