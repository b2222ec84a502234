/*
 * Fills the view fields of WalkThroughFragment and wires its objective-steps link when
 * ButterKnife.bind runs, and clears them again on unbind. WalkThroughClickBinding writes the
 * animation image, title and message views straight into the fragment's package-private fields. It
 * stores the aboutObjectiveStep view both in the fragment and in itself, and attaches a debouncing
 * listener that calls onObjectiveStepsClicked. unbind nulls those fields and the listener, and can
 * run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * WalkThroughFragment$$ViewBinder.
 */
public final class WalkThroughFragment$$ViewBinder implements ViewBinder<WalkThroughFragment> {

    @Override
    public Unbinder bind(Finder finder, WalkThroughFragment target, Object source) {
        return new WalkThroughClickBinding(target, finder, source);
    }

    static final class WalkThroughClickBinding implements Unbinder {
        private WalkThroughFragment fragment;
        private View objectiveStepsView;

        WalkThroughClickBinding(final WalkThroughFragment target, Finder finder,
            Object source) {
            fragment = target;
            // findRequiredViewAsType throws if the id is missing or the view is not of the given
            // class, ImageView here and TextView below.
            target.mAnimationImageView = finder.findRequiredViewAsType(source, R.id.walkThroughAnimation, "field 'mAnimationImageView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.walkThroughTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.walkThroughMessage, "field 'mMessageView'", TextView.class);
            // The same view is kept in the binding too, so unbind can still detach the listener
            // after clearing the fragment's field.
            objectiveStepsView = target.mObjectiveSteps = finder.findRequiredView(source, R.id.aboutObjectiveStep, "field 'mObjectiveSteps' and method 'onObjectiveStepsClicked'");
            objectiveStepsView.setOnClickListener(new ObjectiveStepsListener(this, target));
        }

        @Override
        public void unbind() {
            // fragment is null only after a previous unbind.
            if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
            fragment.mAnimationImageView = null;
            fragment.mTitleView = null;
            fragment.mMessageView = null;
            fragment.mObjectiveSteps = null;
            objectiveStepsView.setOnClickListener(null);
            objectiveStepsView = null;
            fragment = null;
        }
    }
}
