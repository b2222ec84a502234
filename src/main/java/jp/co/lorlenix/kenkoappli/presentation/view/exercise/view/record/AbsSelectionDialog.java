/*
 * Base dialog for choosing a sub-exercise of one sport before entering a value. onCreate restores
 * the selected date from saved state or arguments and reloads that day's record; onCreateDialog
 * builds the window from a shared frame plus the subclass content and binds views;
 * onActivityCreated then fills the header from subclass resource ids. confirmSelection hands off
 * to an ExerciseInputDialog and closes this one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseCalendarState;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

public abstract class AbsSelectionDialog extends BaseDialogFragment {

	ImageView mTopIconView;
	TextView mTitleView;
	ImageView mSportIcon;
	TextView mSportNameView;
	TextView mValueView;
	TextView mUnitview;
	
	/** 選択中記録ステータス */
	protected ExerciseRecord record;
	
	/** 選択日付 */
	private Calendar selectedDate;
	
	public final void setRecord(ExerciseRecord record) {
		this.record = record;
		
		refreshViews();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Runs after onCreateDialog has bound the views, so these fields are set here.
		int topIcon = getTopIconResId();
		mTopIconView.setImageResource(topIcon);
		
		int exercise = getSportNameResId();
		// The title is the sport name followed by a fixed suffix; the same name resource also
		// labels the sport row.
		java.lang.String title = String.format("%s入力", getString(exercise));
		mTitleView.setText(title);
		
		int sportIcon = getSportIconResId();
		mSportIcon.setImageResource(sportIcon);
		mSportNameView.setText(exercise);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState == null) {
			// Arguments use the same keys as onSaveInstanceState, so a new dialog and a restored
			// one are read alike; if both are null, record and selectedDate stay null.
			savedInstanceState = getArguments();
		}
		
		if (savedInstanceState != null) {
			record = (ExerciseRecord) savedInstanceState.getSerializable("ExerciseRecord");
			selectedDate = (Calendar) savedInstanceState.getSerializable("SelectedDate");
			
			// 選択日付の記録を取得し直す
			record = ExerciseCalendarState.getRecord(selectedDate);
		}
		
		ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
		// The host must be an ExerciseRecordActivity, and it is told to reload the selected day on
		// each creation.
		activity.reloadSelectedDay();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putSerializable("ExerciseRecord", record);
		outState.putSerializable("SelectedDate", selectedDate);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		android.support.v4.app.FragmentActivity context = getActivity();
		
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exercise_fragment_exercise_selection);

		int dialogContent = getContentLayoutResId();
		// Subclass content goes into exerciseSelectionArea before binding, so its views are bound
		// in the same pass.
		ViewGroup contentArea = (ViewGroup) dialog.findViewById(R.id.exerciseSelectionArea);
		View.inflate(context, dialogContent, contentArea);
		
		ButterKnife.bind(this, dialog);
		
		return dialog;
	}

	@Override
	public void setupContent() {
	    //nop
	}

	final void onCancelClicked() {
		dismiss();
	}
	
	protected final void confirmSelection(ExerciseType parent, ExerciseType sub) {
		// Without a record there is no value to prefill, so nothing happens and this dialog stays
		// open.
		if (record == null) { return; }
		
		ExerciseSelection selection = new ExerciseSelection(parent, sub);
		float value = record.getValue(selection);
		
		DialogFragment dialog = ExerciseInputDialog.newInstance(selection, selectedDate, value);
		ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
		activity.showDialog(dialog);
		
		dismiss();
	}
	
	abstract void refreshViews();
	
	abstract int getTopIconResId();
	
	abstract int getSportNameResId();
	
	abstract int getSportIconResId();
	
	abstract int getContentLayoutResId();
}
