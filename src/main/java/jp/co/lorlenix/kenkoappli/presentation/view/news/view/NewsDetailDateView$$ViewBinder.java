/*
 * Wires the date text view of a news detail date element by looking up its id in the inflated
 * source. The constructor does the lookup, so the field is ready as soon as bind returns.
 * Unbinding clears only the unbinder's reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailDateView$$ViewBinder implements ViewBinder<NewsDetailDateView> {
  @Override
  public Unbinder bind(final Finder finder, final NewsDetailDateView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private NewsDetailDateView target;

    ViewUnbinder(NewsDetailDateView target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: the id must exist and must be a TextView, or the lookup fails.
      target.mDateView = finder.findRequiredViewAsType(source, R.id.newsDetailDate, "field 'mDateView'", TextView.class);
    }

    @Override
    public void unbind() {
      // Throws on a repeated unbind call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
