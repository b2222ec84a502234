/*
 * Wires the text view of a news detail link element by looking up its id in the inflated source.
 * The constructor does the lookup, so the field is set when bind returns. Unbinding releases only
 * the unbinder's reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailLinkView$$ViewBinder implements ViewBinder<NewsDetailLinkView> {
  @Override
  public Unbinder bind(final Finder finder, final NewsDetailLinkView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private NewsDetailLinkView target;

    ViewUnbinder(NewsDetailLinkView target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: a missing or wrongly typed view fails.
      target.mTextView = finder.findRequiredViewAsType(source, R.id.newsDetailLink, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // Throws if bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
