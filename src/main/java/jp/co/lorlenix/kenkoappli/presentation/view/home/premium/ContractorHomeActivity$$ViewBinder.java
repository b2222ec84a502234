/*
 * Looks up the four views ContractorHomeActivity needs from the given source and stores them in
 * its package-visible fields, returning an Unbinder that later clears them. bind must run after
 * the activity's layout is set, so that the lookups can find the views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopNaviBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer.DrawerMenuView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.MenuContainerView;

public final class ContractorHomeActivity$$ViewBinder implements ViewBinder<ContractorHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, ContractorHomeActivity target, Object source) {
    return new BindingUnbinder(target, finder, source);
  }

  /**
   * Holds the target only between bind and unbind; a null target marks the bindings as cleared.
   */
  private static final class BindingUnbinder implements Unbinder {
    private ContractorHomeActivity target;

    BindingUnbinder(ContractorHomeActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing view, or one of another type, fails here, and the
      // quoted text names the field in that failure.
      target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.appTopDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
      target.mAppTopNaviBar = finder.findRequiredViewAsType(source, R.id.appTopNaviBar, "field 'mAppTopNaviBar'", AppTopNaviBar.class);
      target.mDrawerMenuView = finder.findRequiredViewAsType(source, R.id.drawer_menu, "field 'mDrawerMenuView'", DrawerMenuView.class);
      target.mMenuContainerView = finder.findRequiredViewAsType(source, R.id.appTopMenuContainer, "field 'mMenuContainerView'", MenuContainerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind on the same object throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mDrawerLayout = null;
        target.mAppTopNaviBar = null;
        target.mDrawerMenuView = null;
        target.mMenuContainerView = null;
        // Dropping the reference releases the activity and arms the check above for any later
        // call.
        target = null;
    }
  }
}
