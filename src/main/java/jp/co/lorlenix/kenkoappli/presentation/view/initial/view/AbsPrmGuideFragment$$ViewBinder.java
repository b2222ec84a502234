package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

public class AbsPrmGuideFragment$$ViewBinder<T extends AbsPrmGuideFragment> implements i<T>
{
    @Override
    public Unbinder a(final f_2 butterKnifeFinder, final T target, final Object source) {
        return new PrmGuideFragmentBinding<>(target, butterKnifeFinder, source);
    }
    
    protected static class PrmGuideFragmentBinding<T extends AbsPrmGuideFragment> implements Unbinder
    {
        protected T target;
        
        /**
         * Both image views are required by id; every guide layout must contain the background and
         * overlay views.
         */
        protected PrmGuideFragmentBinding(final T target, final f_2 butterKnifeFinder, final Object source) {
            this.target = target;
            target.mBackgroundView = butterKnifeFinder.b(source, R.id.prmFuncGuideBackground, "field 'mBackgroundView'", ImageView.class);
            target.mOverlayView = butterKnifeFinder.b(source, R.id.prmFuncGuideOverlay, "field 'mOverlayView'", ImageView.class);
        }
    }
}
