/*
 * Binds AbsPrmGuideFragment for ButterKnife. PrmGuideFragmentBinding looks up the background and
 * overlay image views in the given source and stores them on the fragment, and unbind clears them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsPrmGuideFragment$$ViewBinder<T extends AbsPrmGuideFragment> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder butterKnifeFinder, final T target, final Object source) {
        return new PrmGuideFragmentBinding<>(target, butterKnifeFinder, source);
    }
    
    protected static class PrmGuideFragmentBinding<T extends AbsPrmGuideFragment> implements Unbinder
    {
        protected T target;
        
        protected PrmGuideFragmentBinding(final T target, final Finder butterKnifeFinder, final Object source) {
            this.target = target;
            // Both views are required, so every layout bound here must contain both ids or binding
            // fails immediately.
            target.mBackgroundView = butterKnifeFinder.findRequiredViewAsType(source, R.id.prmFuncGuideBackground, "field 'mBackgroundView'", ImageView.class);
            target.mOverlayView = butterKnifeFinder.findRequiredViewAsType(source, R.id.prmFuncGuideOverlay, "field 'mOverlayView'", ImageView.class);
        }

        @Override
        public void unbind() {
            // Calling unbind twice throws, since target is cleared at the end of the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBackgroundView = null;
            target.mOverlayView = null;
            target = null;
        }
    }
}
