/*
 * Wires the text view of a news detail content element by looking up its id in the inflated
 * source. The lookup runs in the unbinder's constructor, so the target's field is filled by the
 * time bind returns. Unbinding only drops the unbinder's own reference to the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailContentView$$ViewBinder implements ViewBinder<NewsDetailContentView> {
  @Override
  public Unbinder bind(final Finder finder, final NewsDetailContentView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private NewsDetailContentView target;

    ViewUnbinder(NewsDetailContentView target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: a missing id or a view of another type makes the lookup fail instead of
      // leaving the field null.
      target.mTextView = finder.findRequiredViewAsType(source, R.id.view_news_detail_text_element_text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one already cleared the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
