/*
 * Binds the two text fields of the stretch menu view. The base MenuViewBinding constructor runs
 * first, then the title and message TextViews are looked up by id in source and assigned to the
 * target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;

public final class OrgMenuStretchView$$ViewBinder extends AbsMenuView$$ViewBinder<OrgMenuStretchView> {
  @Override public Unbinder bind(Finder finder, OrgMenuStretchView target, Object source) {
    return new OrgMenuStretchViewFieldBinder(target, finder, source);
  }

  private static final class OrgMenuStretchViewFieldBinder extends AbsMenuView$$ViewBinder.MenuViewBinding<OrgMenuStretchView> {
    OrgMenuStretchViewFieldBinder(OrgMenuStretchView target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType throws if the id is missing or is not a TextView, so the layout
      // must contain both orgMenuTitle and orgMenuMessage. mStretchTitleView is bound to the
      // orgMenuMessage id.
      target.mMenuTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuTitle, "field 'mMenuTitleView'", TextView.class);
      target.mStretchTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuMessage, "field 'mStretchTitleView'", TextView.class);
    }
  }
}
