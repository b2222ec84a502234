/*
 * Binds the icon, title and record-area views every AbsRecordView needs, and returns an unbinder
 * that clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsRecordView$$ViewBinder<T extends AbsRecordView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecordViewUnbinder<>(target, finder, source);
  }

  protected static class RecordViewUnbinder<T extends AbsRecordView> implements Unbinder {
    protected T target;

    protected RecordViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, and the description string names the field when its id cannot be
      // found in source.
      target.mIconView = finder.findRequiredViewAsType(source, R.id.sportIconView, "field 'mIconView'", ImageView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.sportTitleView, "field 'mTitleView'", TextView.class);
      target.mRecordArea = finder.findRequiredViewAsType(source, R.id.sportRecordArea, "field 'mRecordArea'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is nulled at the end, which also marks the
        // bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mIconView = null;
        target.mTitleView = null;
        target.mRecordArea = null;
        target = null;
    }
  }
}
