/*
 * Binds the detail web view and the detail list into any AbsNewsDetailActivity subclass, checking
 * each view's type, and nulls both on unbind. bind builds the unbinder, whose constructor does the
 * lookups, so both fields are set when bind returns. The unbinder is protected, static and
 * generic, so a subclass binder can extend it and add its own fields. A missing id or a wrong view
 * type fails the lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class AbsNewsDetailActivity$$ViewBinder<T extends AbsNewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NewsDetailUnbinder<>(target, finder, source);
  }

  protected static class NewsDetailUnbinder<T extends AbsNewsDetailActivity>
      implements Unbinder {
    protected T target;

    protected NewsDetailUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are looked up by type and set together, since showNewsDetail
      // changes the visibility of both.
      target.mWebView = finder.findRequiredViewAsType(source, R.id.newsDetailWebView, "field 'mWebView'", HealthyWebView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.newsDetailRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws here, because the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mWebView = null;
        target.mRecyclerView = null;
        target = null;
    }
  }
}
