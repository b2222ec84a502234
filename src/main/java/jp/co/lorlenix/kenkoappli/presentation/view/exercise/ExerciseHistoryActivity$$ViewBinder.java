/*
 * Connects ExerciseHistoryActivity to its layout. bind returns a HistoryBinding that finds the
 * category, child and pager views, assigns them to the activity's fields, and sets an
 * ExerciseHistoryBackListener on the back button. unbind reverses this by clearing the fields and
 * the listener. A second unbind on the same binding throws IllegalStateException, because target
 * is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseChildrenView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseParentView;

public final class ExerciseHistoryActivity$$ViewBinder implements ViewBinder<ExerciseHistoryActivity> {
    @Override public Unbinder bind(Finder finder, ExerciseHistoryActivity target, Object source) {
        return new HistoryBinding(target, finder, source);
    }

    static final class HistoryBinding implements Unbinder {
        private ExerciseHistoryActivity target;

        /**
         * Kept so unbind can remove the click listener from the back button and drop the
         * reference.
         */
        private View view2131558577;

        HistoryBinding(final ExerciseHistoryActivity target, Finder finder, Object source) {
            this.target = target;

            // ButterKnife's findRequiredViewAsType fails when a view is missing or has another
            // type, so the layout must contain all three ids with matching classes.
            target.mParentView = finder.findRequiredViewAsType(source, R.id.exerciseCategory, "field 'mParentView'", ExerciseParentView.class);
            target.mChildrenView = finder.findRequiredViewAsType(source, R.id.childExercises, "field 'mChildrenView'", ExerciseChildrenView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.historyViewPager, "field 'mViewPager'", ViewPager.class);
            view2131558577 = finder.findRequiredView(source, R.id.historyBackButton, "method 'onBackClicked'");
            view2131558577.setOnClickListener(new ExerciseHistoryBackListener(this, target));
        }

        @Override public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mParentView = null;
            target.mChildrenView = null;
            target.mViewPager = null;

            view2131558577.setOnClickListener(null);
            view2131558577 = null;

            this.target = null;
        }
    }
}
