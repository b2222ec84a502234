/*
 * View binder for the walk card. Binding creates an unbinder whose superclass constructor first
 * runs the base card's bindings, then it looks up the standard mark view, which must be in the
 * source. findRequiredView fails with the given field name if the view is absent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class TaskCardWalk$$ViewBinder extends AbsTaskCard$$ViewBinder<TaskCardWalk> {
    @Override
    public Unbinder bind(Finder finder, TaskCardWalk target, Object source) {
        return new TaskCardWalkUnbinder(target, finder, source);
    }

    private static final class TaskCardWalkUnbinder extends AbsTaskCard$$ViewBinder.TaskCardUnbinder<TaskCardWalk> {
        TaskCardWalkUnbinder(TaskCardWalk target, Finder finder, Object source) {
            super(target, finder, source);
            target.mStandardMark = finder.findRequiredView(source, R.id.standardMark, "field 'mStandardMark'");
        }
    }
}
