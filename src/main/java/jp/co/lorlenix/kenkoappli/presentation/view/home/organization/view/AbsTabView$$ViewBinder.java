/*
 * Fills an AbsTabView's image and title fields from the tab layout by id, and clears them again on
 * unbind. The binding keeps the target only so it can null those fields later. Once target is null
 * the binding is spent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsTabView$$ViewBinder<T extends AbsTabView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new TabViewBinding<>(target, finder, source);
  }

  protected static class TabViewBinding<T extends AbsTabView> implements Unbinder {
    protected T target;

    protected TabViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mImageView = finder.findRequiredViewAsType(source, R.id.orgTabImage, "field 'mImageView'", ImageView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgTabTitle, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mImageView = null;
        target.mTitleView = null;
        target = null;
    }
  }
}
