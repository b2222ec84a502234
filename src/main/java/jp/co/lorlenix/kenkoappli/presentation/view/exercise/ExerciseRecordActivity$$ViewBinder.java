/*
 * Connects ExerciseRecordActivity to its layout. RecordBinding fills the weekly calendar view, the
 * weight view and a list of record views, and attaches ExerciseRecordBackListener and
 * ExerciseRecordHistoryListener to the back and history buttons. unbind clears those fields and
 * both listeners, then nulls target. Calling unbind a second time throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordGenericView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.RecordWeeklyView;

public final class ExerciseRecordActivity$$ViewBinder implements ViewBinder<ExerciseRecordActivity> {
    @Override public Unbinder bind(Finder finder, ExerciseRecordActivity target, Object source) {
        return new RecordBinding(target, finder, source);
    }

    static final class RecordBinding implements Unbinder {
        private ExerciseRecordActivity target;

        /**
         * Both buttons are kept so that unbind can remove their click listeners and release the
         * views.
         */
        private View view2131558558;
        private View view2131558557;

        RecordBinding(final ExerciseRecordActivity target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails when its id is missing from the layout or the view has the wrong
            // type, so every listed view must exist in exercise_activity_record.
            target.mRecordWeeklyView = finder.findRequiredViewAsType(source, R.id.sportsCalendarView, "field 'mRecordWeeklyView'", RecordWeeklyView.class);
            // exerciseWeightView is bound twice: as mWeightView here, and as an entry of
            // mRecordViews below. The same instance therefore gets the direct openInputDialog call
            // and the shared setData updates.
            target.mWeightView = finder.findRequiredViewAsType(source, R.id.exerciseWeightView, "field 'mWeightView'", AbsRecordGenericView.class);
            view2131558558 = finder.findRequiredView(source, R.id.exerciseBackButton, "method 'onBackClicked'");
            view2131558558.setOnClickListener(new ExerciseRecordBackListener(this, target));
            view2131558557 = finder.findRequiredView(source, R.id.exerciseHistoryButton, "method 'onHistoryClicked'");
            view2131558557.setOnClickListener(new ExerciseRecordHistoryListener(this, target));
            // Eight views, kept in argument order. The activity loops over this list to push one
            // day's record into each view, so a record view must be listed here to receive
            // updates.
            target.mRecordViews = Utils.listOf(
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseWalkView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseRunningView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseCyclingView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseSwimmingView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseMuscleTrainingView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseYogaView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseWeightView, "field 'mRecordViews'"),
                    (AbsRecordView) finder.findRequiredView(source, R.id.exerciseHandGripView, "field 'mRecordViews'"));
        }

        @Override public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecordWeeklyView = null;
            target.mWeightView = null;
            target.mRecordViews = null;

            view2131558558.setOnClickListener(null);
            view2131558558 = null;
            view2131558557.setOnClickListener(null);
            view2131558557 = null;

            this.target = null;
        }
    }
}
