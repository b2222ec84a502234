package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;

public final class OrgMenuStretchView$$ViewBinder extends AbsMenuView$$ViewBinder<OrgMenuStretchView> {
  @Override public Unbinder a(f_2 finder, OrgMenuStretchView target, Object source) {
    return new OrgMenuStretchViewFieldBinder(target, finder, source);
  }

  private static final class OrgMenuStretchViewFieldBinder extends AbsMenuView$$ViewBinder.MenuViewBinding<OrgMenuStretchView> {
    OrgMenuStretchViewFieldBinder(OrgMenuStretchView target, f_2 finder, Object source) {
      super(target, finder, source);
      target.mMenuTitleView = finder.b(source, R.id.orgMenuTitle, "field 'mMenuTitleView'", TextView.class);
      target.mStretchTitleView = finder.b(source, R.id.orgMenuMessage, "field 'mStretchTitleView'", TextView.class);
    }
  }
}
