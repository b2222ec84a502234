/*
 * Connects an AbsMenuView's root, image and new-badge fields to views looked up by id, and
 * disconnects them again. bind returns a MenuViewBinding whose constructor does the lookups.
 * Subclass binders extend that binding, so the shared fields are filled before their own. unbind
 * may be called at most once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsMenuView$$ViewBinder<T extends AbsMenuView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MenuViewBinding<>(target, finder, source);
  }

  public static class MenuViewBinding<T extends AbsMenuView> implements Unbinder {
    protected T target;

    protected MenuViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mRootView = finder.findRequiredView(source, R.id.orgMenuCommonRoot, "field 'mRootView'");
      target.mImageView = finder.findRequiredViewAsType(source, R.id.orgMenuImageView, "field 'mImageView'", ImageView.class);
      target.mNewBadgeView = finder.findRequiredViewAsType(source, R.id.orgNewBadge, "field 'mNewBadgeView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRootView = null;
        target.mImageView = null;
        target.mNewBadgeView = null;
        target = null;
    }
  }
}
