/*
 * Binds the stretch video activity's navigation bar and web view from the inflated layout into its
 * fields, and returns an Unbinder that later clears them. bind only creates the unbinder, whose
 * constructor does the lookups at once, so the fields are filled as soon as bind returns. unbind
 * must follow bind and may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class StretchMovieWebViewActivity$$ViewBinder<T extends StretchMovieWebViewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new StretchMovieUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target only so unbind can null its view fields; setting target to null afterwards
     * is what marks the bindings as cleared.
     */
    protected static class StretchMovieUnbinder<T extends StretchMovieWebViewActivity> implements Unbinder {

        /**
         * 画面クラス
         */
        protected T target;

        /**
         *<en>
         * Description:ViewAnnotation処理用コンストラクタ
         * <br>
         *
         * @param target 画面クラス
         * @param finder ViewFinder
         * @param source ビュー取得元
         *</en>
         *<ja>
         * Description:ViewAnnotation処理用コンストラクタ
         * <br>
         *
         * @param target 画面クラス
         * @param finder ViewFinder
         * @param source ビュー取得元
         *</ja>
         */
        protected StretchMovieUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            // Both lookups use the required variant, so a layout missing either id fails here
            // instead of leaving a null field.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
           target.webView =  finder.findRequiredViewAsType(source, R.id.StretchMovieWebView, "field 'webView'", StretchMovieWebView.class);
        }


        @Override
        public void unbind() {
            // A second unbind throws, because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.webView = null;
            target = null;
        }
    }

}
