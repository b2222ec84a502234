/*
 * Binds NotebookActivity's navigation bar and notebook web view fields by resource id, and clears
 * them again on unbind. bind only creates the unbinder, and its constructor does the lookups at
 * once, so both fields are set when bind returns. The unbinder keeps the target until unbind runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;

public final class NotebookActivity$$ViewBinder implements ViewBinder<NotebookActivity> {

    @Override
    public Unbinder bind(Finder finder, NotebookActivity target, Object source) {
        return new NotebookUnbinder(target, finder, source);
    }

    private static final class NotebookUnbinder implements Unbinder {

        private NotebookActivity target;

        NotebookUnbinder(NotebookActivity activity, Finder finder, Object source) {
            this.target = activity;

            // A required lookup fails if the id is missing or the view has another type; the
            // quoted text names the field in that failure message.
            activity.navBar = finder.findRequiredViewAsType(source, R.id.navBar,
                    "field 'navBar'", NavBar.class);
            activity.notebookWebView = finder.findRequiredViewAsType(source, R.id.notebookWebView,
                    "field 'notebookWebView'", NotebookWebView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws instead of doing nothing, because the first one cleared
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.notebookWebView = null;
            target = null;
        }
    }
}
