/*
 * Binds the container's dimming center view and its two side pages by id, and nulls them on
 * unbind. Unbinding twice throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MenuContainerView$$ViewBinder implements ViewBinder<MenuContainerView> {
  @Override
  public Unbinder bind(Finder finder, MenuContainerView target, Object source) {
    return new MenuContainerViewUnbinder(target, finder, source);
  }

  private static final class MenuContainerViewUnbinder implements Unbinder {
    private MenuContainerView target;

    MenuContainerViewUnbinder(MenuContainerView target, Finder finder, Object source) {
      this.target = target;

      target.mCenterPageView = finder.findRequiredViewAsType(source, R.id.centerMenuView, "field 'mCenterPageView'", MenuPageViewCenter.class);
      // The side pages are typed as AbsMenuPageView, so any subclass fits under these ids.
      target.mLeftMenuView = finder.findRequiredViewAsType(source, R.id.leftMenuView, "field 'mLeftMenuView'", AbsMenuPageView.class);
      target.mRightMenuView = finder.findRequiredViewAsType(source, R.id.rightMenuView, "field 'mRightMenuView'", AbsMenuPageView.class);
    }

    @Override
    public void unbind() {
        // target is cleared last, which makes this check catch a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCenterPageView = null;
        target.mLeftMenuView = null;
        target.mRightMenuView = null;
        target = null;
    }
  }
}
