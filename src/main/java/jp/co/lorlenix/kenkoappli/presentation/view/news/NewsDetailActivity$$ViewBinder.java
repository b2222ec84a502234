/*
 * Binds NewsDetailActivity's views. bind returns a NewsDetailUnbinder, which first runs the
 * AbsNewsDetailActivity binding in its superclass constructor and then sets the activity's
 * mNaviBar from the newsDetailNaviBar view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NewsDetailActivity$$ViewBinder extends AbsNewsDetailActivity$$ViewBinder<NewsDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, final NewsDetailActivity target, Object source) {
        return new NewsDetailActivity$$ViewBinder.NewsDetailUnbinder(target, finder, source);
    }

    private static final class NewsDetailUnbinder extends AbsNewsDetailActivity$$ViewBinder.NewsDetailUnbinder<NewsDetailActivity> {
        NewsDetailUnbinder(NewsDetailActivity target, Finder finder, Object source) {
            super(target, finder, source);
            // findRequiredViewAsType throws if newsDetailNaviBar is missing or is not a NavBar. As
            // a result, mNaviBar is non-null once ButterKnife.bind returns in onCreate.
            target.mNaviBar = finder.findRequiredViewAsType(source, R.id.newsDetailNaviBar, "field 'mNaviBar'", NavBar.class);
        }
    }
}
