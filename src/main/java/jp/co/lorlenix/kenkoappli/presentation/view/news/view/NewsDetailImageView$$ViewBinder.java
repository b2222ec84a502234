/*
 * Wires the image view of a news detail image element by looking up its id in the inflated source.
 * The lookup runs in the unbinder's constructor. Unbinding only forgets the target and leaves its
 * field set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailImageView$$ViewBinder implements ViewBinder<NewsDetailImageView> {
  @Override
  public Unbinder bind(final Finder finder, final NewsDetailImageView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private NewsDetailImageView target;

    ViewUnbinder(NewsDetailImageView target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: the view must exist and be an ImageView, or the lookup fails.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.newsDetailImageView, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
      // A repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
