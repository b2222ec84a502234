/*
 * Binds the name text view of a PrefectureAdapter row holder and clears it on unbind. The generic
 * bound lets the binder serve any ViewHolder subtype.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class PrefectureAdapter$ViewHolder$$ViewBinder<T extends PrefectureAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PrefectureViewHolderUnbinder<>(target, finder, source);
  }

  /**
   * Protected and non-final, so a subclass binder can extend it and reuse the lookup and the
   * unbind check.
   */
  protected static class PrefectureViewHolderUnbinder<T extends PrefectureAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected PrefectureViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.prefectureNameView = finder.findRequiredViewAsType(source, R.id.prefectureName, "field 'prefectureNameView'", TextView.class);
    }


    @Override
    public void unbind() {
        // Clearing target on the first call makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.prefectureNameView = null;
        target = null;
    }
  }
}
