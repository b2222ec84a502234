/*
 * Binds StepHistoryActivity's view pager and connects its back button to onBackClicked. The
 * constructor keeps the back button view in a field so that unbind can remove the listener it set.
 * unbind clears the pager field and listener and nulls the activity, so a second unbind throws
 * IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StepHistoryActivity$$ViewBinder implements ViewBinder<StepHistoryActivity> {
    @Override
    public Unbinder bind(Finder finder, StepHistoryActivity target, Object source) {
        return new StepHistoryUnbinder(target, finder, source);
    }

    static final class StepHistoryUnbinder implements Unbinder {
        private StepHistoryActivity activity;
        private View backButton;

        StepHistoryUnbinder(StepHistoryActivity activity, Finder finder, Object source) {
            this.activity = activity;

            activity.mViewPager = finder.findRequiredViewAsType(source, R.id.orgPastStepViewPager, "field 'mViewPager'", ViewPager.class);

            // Kept in a field so unbind can detach the listener set on the next line.
            backButton = finder.findRequiredView(source, R.id.orgPastStepsBack, "method 'onBackClicked'");
            backButton.setOnClickListener(new BackClickListener(this, activity));
        }

        @Override
        public void unbind() {
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            activity.mViewPager = null;
            backButton.setOnClickListener(null);
            backButton = null;
            activity = null;
        }
    }
}
