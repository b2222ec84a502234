/*
 * Binds a menu item's image view and dim overlay from the item layout, and nulls both on unbind. A
 * second unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MenuItemViewHolder$$ViewBinder implements ViewBinder<MenuItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MenuItemViewHolder target, Object source) {
    return new MenuItemViewHolderUnbinder(target, finder, source);
  }

  private static final class MenuItemViewHolderUnbinder implements Unbinder {
    private MenuItemViewHolder target;

    MenuItemViewHolderUnbinder(MenuItemViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.mImageView = finder.findRequiredViewAsType(source, R.id.menuImageView, "field 'mImageView'", ImageView.class);
      // The overlay is a required plain View, so the item layout must contain this id or binding
      // fails.
      target.mDimOverlay = finder.findRequiredView(source, R.id.menuItemDimOverlay, "field 'mDimOverlay'");
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mImageView = null;
        target.mDimOverlay = null;
        target = null;
    }
  }
}
