/*
 * Finds the tab button's background and arrow views in the inflated layout and assigns them to the
 * button, then nulls them on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsMenuTabButton$$ViewBinder<T extends AbsMenuTabButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new AbsMenuTabButtonUnbinder<>(target, finder, source);
  }

  protected static class AbsMenuTabButtonUnbinder<T extends AbsMenuTabButton> implements Unbinder {
    protected T target;

    protected AbsMenuTabButtonUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout missing either id fails during binding instead of
      // later.
      target.mBackground = finder.findRequiredView(source, R.id.menuTabBackground, "field 'mBackground'");
      target.mArrowView = finder.findRequiredViewAsType(source, R.id.menuTabArrow, "field 'mArrowView'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBackground = null;
        target.mArrowView = null;
        target = null;
    }
  }
}
