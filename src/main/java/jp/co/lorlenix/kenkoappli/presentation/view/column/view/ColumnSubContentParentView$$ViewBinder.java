/*
 * Binds the single LinearLayout field of a ColumnSubContentParentView: bind creates a Binding that
 * looks the required view up by id and stores it in rootView, and unbind clears that field and its
 * own target reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ColumnSubContentParentView$$ViewBinder<T extends ColumnSubContentParentView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ColumnSubContentParentView> implements Unbinder {
    protected T target;

    protected Binding(T target, final Finder finder, Object source) {
      this.target = target;

      target.rootView = finder.findRequiredViewAsType(source, R.id.columnSubContentRoot, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rootView = null;
        target = null;
    }
  }
}
