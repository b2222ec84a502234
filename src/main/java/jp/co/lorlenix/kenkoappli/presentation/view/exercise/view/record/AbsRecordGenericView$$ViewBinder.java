/*
 * Binds the three value-row views of an AbsRecordGenericView on top of the icon, title and
 * record-area bindings made by the AbsRecordView binder, and returns an unbinder that owns them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsRecordGenericView$$ViewBinder<T extends AbsRecordGenericView> extends AbsRecordView$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new GenericRecordUnbinder<>(target, finder, source);
  }

  protected static class GenericRecordUnbinder<T extends AbsRecordGenericView> extends RecordViewUnbinder<T> {
    protected GenericRecordUnbinder(T target, Finder finder, Object source) {
      // The base constructor runs first, so the frame's views are bound before the value row's;
      // all six ids must exist in the inflated hierarchy.
      super(target, finder, source);

      target.mAchievedMark = finder.findRequiredViewAsType(source, R.id.recordAchievedMark, "field 'mAchievedMark'", ImageView.class);
      target.mValueView = finder.findRequiredViewAsType(source, R.id.recordValueView, "field 'mValueView'", TextView.class);
      target.mUnitView = finder.findRequiredViewAsType(source, R.id.recordUnitView, "field 'mUnitView'", TextView.class);
    }
  }
}
