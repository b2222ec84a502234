/*
 * Extends the menu binding for CommonMenuView. The parent constructor fills the root, image and
 * badge fields, and then this one fills the title, message and link-message views. unbind is
 * inherited from MenuViewBinding, which nulls only the three base fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class CommonMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<CommonMenuView> {
  @Override public Unbinder bind(Finder finder, CommonMenuView target, Object source) {
    return new CommonMenuViewBinding(target, finder, source);
  }

  private static final class CommonMenuViewBinding extends MenuViewBinding<CommonMenuView> {
    CommonMenuViewBinding(CommonMenuView target, Finder finder, Object source) {
      // super runs first, which also stores the target in the binding.
      super(target, finder, source);

      target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuTitle, "field 'mTitleView'", TextView.class);
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.orgMenuMessage, "field 'mMessageView'", TextView.class);
      target.mLinkMessageView = finder.findRequiredViewAsType(source, R.id.orgMenuLinkMessage, "field 'mLinkMessageView'", TextView.class);
    }
  }
}
