/*
 * Base for record views whose inner layout is one value row: it fills the unit label and optional
 * achieved mark from the parent exercise type, and opens an input dialog for that exercise on the
 * activity's selected date.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;

public abstract class AbsRecordGenericView extends AbsRecordView {

	TextView mUnitView;
	TextView mValueView;
	ImageView mAchievedMark;
	
	protected AbsRecordGenericView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Views are already bound here because the AbsRecordView constructor inflates and binds
		// before returning; getParentExercise runs before subclass fields are initialised, so it
		// must not depend on them.
		int unit = getParentExercise().getUnitResId();
		mUnitView.setText(unit);
	}
	
	public final void openInputDialog() {
		ExerciseRecordActivity activity = (ExerciseRecordActivity) getContext();
		
		Calendar date = activity.getSelectedDate();
		
		ExerciseType exercise = getParentExercise();
		ExerciseSelection selection = new ExerciseSelection(exercise);
		
		// With no record set yet, the dialog starts at 0.
		float value = (record != null) ? record.getValue(selection) : 0f;
		
		DialogFragment dialog = ExerciseInputDialog.newInstance(selection, date, value);
		activity.showDialog(dialog);
	}
	
	protected int getAchievedIconResId() {
		return 0;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		int achieved = getAchievedIconResId();
		// A resource id of 0 means no mark, so the default leaves the mark view as the layout
		// defines it.
		if (achieved != 0) {
			mAchievedMark.setVisibility(VISIBLE);
			mAchievedMark.setImageResource(achieved);
		}
	}
	
	@Override
	final int getInnerLayout() {
		return R.layout.exercise_layout_record_generic;
	}
}
