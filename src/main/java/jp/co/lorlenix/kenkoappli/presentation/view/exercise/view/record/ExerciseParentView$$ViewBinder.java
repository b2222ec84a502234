/*
 * Gathers the eight category buttons of ExerciseParentView into its mCategoryButtons list and
 * clears that list on unbind. Calling unbind a second time throws IllegalStateException, because
 * the first call nulls target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビューバインディング
 */
public final class ExerciseParentView$$ViewBinder implements ViewBinder<ExerciseParentView> {

    /**
     * Each call returns a fresh Binding, which owns the target reference until it is unbound.
     */
    @Override public Unbinder bind(Finder finder, ExerciseParentView target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        private ExerciseParentView target;

        Binding(ExerciseParentView target, Finder finder, Object source) {
            this.target = target;

            // The list order is walk, running, cycling, swim, training, yoga, weight and hand
            // grip. ExerciseParentView.selectCategory(null) clicks element 0, which is the walk
            // button.
            target.mCategoryButtons = Utils.listOf(finder.findRequiredView(source, R.id.categoryWalk, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryRunning, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryCycling, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categorySwim, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryTraining, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryYoga, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryWeight, "field 'mCategoryButtons'"), finder.findRequiredView(source, R.id.categoryHandGrip, "field 'mCategoryButtons'"));
        }

        @Override public void unbind() {
            ExerciseParentView target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mCategoryButtons = null;

            this.target = null;
        }
    }
}
