/*
 * Wires the category and title text views of a news detail title element by looking up their ids
 * in the inflated source. Both lookups run in the unbinder's constructor, in that order. Unbinding
 * only drops the unbinder's reference to the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailTitleView$$ViewBinder implements ViewBinder<NewsDetailTitleView> {
  @Override
  public Unbinder bind(final Finder finder, final NewsDetailTitleView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private NewsDetailTitleView target;

    ViewUnbinder(NewsDetailTitleView target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: a missing or non-TextView view fails before the title is looked up.
      target.mCategoryView = finder.findRequiredViewAsType(source, R.id.newsDetailCategory, "field 'mCategoryView'", TextView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.newsDetailTitleView, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
