/*
 * ButterKnife binder for BrainTrainerActivity: bind creates an Unbinder whose constructor looks up
 * the required web view in the source and assigns it to the activity's webView field, and unbind
 * clears that field again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;

public class BrainTrainerActivity$$ViewBinder<T extends BrainTrainerActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new BrainTrainerUnbinder<>(target, finder, source);
    }

    protected static class BrainTrainerUnbinder<T extends BrainTrainerActivity> implements Unbinder {

        protected T target;

        protected BrainTrainerUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            // Throws if the id is absent or the view is not a BrainTrainerWebView; the quoted text
            // names the field in that error.
            target.webView = finder.findRequiredViewAsType(source, R.id.BrainTrainerWebView, "field 'webView'", BrainTrainerWebView.class);
        }

        @Override
        public void unbind() {
            // target is nulled below, so a second unbind always reaches this throw.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.webView = null;
            target = null;
        }
    }

}
