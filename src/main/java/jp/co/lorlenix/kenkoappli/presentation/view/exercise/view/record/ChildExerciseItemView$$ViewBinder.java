/*
 * Binds the icon, name, value and unit views of a ChildExerciseItemView and returns an unbinder
 * that clears them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ChildExerciseItemView$$ViewBinder implements ViewBinder<ChildExerciseItemView> {
  @Override public Unbinder bind(Finder finder, ChildExerciseItemView target, Object source) {
    return new ChildItemUnbinder(target, finder, source);
  }

  private static final class ChildItemUnbinder implements Unbinder {
    private ChildExerciseItemView target;

    ChildItemUnbinder(ChildExerciseItemView target, Finder finder, Object source) {
      this.target = target;

      // Each id is required within the hierarchy the view inflates, and the description names the
      // field when one is missing.
      target.mIconView = finder.findRequiredViewAsType(source, R.id.exerciseItemIcon, "field 'mIconView'", ImageView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.exerciseItemName, "field 'mNameView'", TextView.class);
      target.mValueView = finder.findRequiredViewAsType(source, R.id.exerciseItemValue, "field 'mValueView'", TextView.class);
      target.mUnitView = finder.findRequiredViewAsType(source, R.id.exerciseItemUnit, "field 'mUnitView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is nulled at the end; the view's fields are null
        // after this, so it must not be updated again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mIconView = null;
        target.mNameView = null;
        target.mValueView = null;
        target.mUnitView = null;
        target = null;
    }
  }
}
