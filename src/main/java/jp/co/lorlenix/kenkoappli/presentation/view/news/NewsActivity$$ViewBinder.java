/*
 * Binds NewsActivity's close button. bind returns a CloseButtonBinding, which runs the base news
 * list binding through its superclass constructor and then attaches a NewsCloseClickListener to
 * the newsListClose view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsActivity$$ViewBinder extends AbsNewsActivity$$ViewBinder<NewsActivity> {
    @Override
    public Unbinder bind(Finder finder, final NewsActivity target, Object source) {
        return new NewsActivity$$ViewBinder.CloseButtonBinding(target, finder, source);
    }

    static final class CloseButtonBinding extends AbsNewsActivity$$ViewBinder.NewsListUnbinder<NewsActivity> {
        private View closeView;

        CloseButtonBinding(final NewsActivity target, Finder finder, Object source) {
            super(target, finder, source);
            // findRequiredView throws, quoting the onCloseClicked description, if the source has
            // no newsListClose view. NewsActivity therefore calls setContentView before
            // ButterKnife.bind.
            View view = finder.findRequiredView(source, R.id.newsListClose, "method 'onCloseClicked'");
            closeView = view;
            view.setOnClickListener(new NewsCloseClickListener(this, target));
        }
    }
}
