/*
 * Binds the news RecyclerView and its empty-state view into any AbsNewsActivity subclass, and
 * nulls both on unbind. The unbinder is protected, static and generic, so a subclass binder can
 * extend it. Such a subclass would call this constructor before binding its own fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsNewsActivity$$ViewBinder<T extends AbsNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NewsListUnbinder<>(target, finder, source);
  }

  protected static class NewsListUnbinder<T extends AbsNewsActivity>
      implements Unbinder {
    protected T target;

    protected NewsListUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNewsListView = finder.findRequiredViewAsType(source, R.id.newsList, "field 'mNewsListView'", RecyclerView.class);
      target.mNoDataView = finder.findRequiredView(source, R.id.noData, "field 'mNoDataView'");
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNewsListView = null;
        target.mNoDataView = null;
        target = null;
    }
  }
}
