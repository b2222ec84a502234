/*
 * A selection dialog for muscle training with five body-part items. newInstance stores the
 * selected date in the fragment arguments under "SelectedDate". Once the activity is created, the
 * dialog hides the shared value and unit views and gives every item one common click listener.
 * That listener maps the clicked id to its ExerciseType and confirms it as a child of
 * MUSCLE_TRAINING. refreshViews copies each body part's value from the record into its item view,
 * and the resource getters supply AbsSelectionDialog's icons, layout and name.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.View;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class SelectionDialogMuscle extends AbsSelectionDialog {

    /**
     * Used both to register the click listeners and to resolve a clicked id, so one entry here
     * both wires up an item and makes it selectable.
     */
    private static final SparseArray<ExerciseType> exerciseByViewId = new SparseArray<>();

    static {
        exerciseByViewId.put(R.id.exerciseBreast, ExerciseType.CHEST);
        exerciseByViewId.put(R.id.exerciseLowerBody, ExerciseType.LOWER_BODY);
        exerciseByViewId.put(R.id.exerciseBack, ExerciseType.BACK);
        exerciseByViewId.put(R.id.exerciseArm, ExerciseType.ARM);
        exerciseByViewId.put(R.id.exerciseStomach, ExerciseType.STOMACH);
    }

    ChildExerciseItemView mBreastView;

    ChildExerciseItemView mLowerBodyView;

    ChildExerciseItemView mBackView;

    ChildExerciseItemView mArmView;

    ChildExerciseItemView mStomachView;

    @NonNull
    public static DialogFragment newInstance(@NonNull Calendar selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectedDate", selectedDate);
        SelectionDialogMuscle dialog = new SelectionDialogMuscle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // INVISIBLE hides the total and its unit while keeping their space in the layout.
        mValueView.setVisibility(View.INVISIBLE);
        mUnitview.setVisibility(View.INVISIBLE);
        View.OnClickListener listener = (View view) -> {
            int id = view.getId();
            ExerciseType child = exerciseByViewId.get(id);
            // Clicks on ids missing from the map are ignored.
            if (child != null) {
                confirmSelection(ExerciseType.MUSCLE_TRAINING, child);
            }
        };

        Dialog dialog = getDialog();
        // Runs through every id in the map; an id with no view in the dialog's layout would make
        // findViewById return null and throw here.
        for (int i = 0, n = exerciseByViewId.size(); i < n; ++i) {
            int id = exerciseByViewId.keyAt(i);
            dialog.findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    void refreshViews() {
        // Before a record is available, the item views keep whatever they last showed.
        if (record == null) {
            return;
        }

        float chest = record.getValue(ExerciseType.CHEST);
        float lowerBody = record.getValue(ExerciseType.LOWER_BODY);
        float back = record.getValue(ExerciseType.BACK);
        float arm = record.getValue(ExerciseType.ARM);
        float stomach = record.getValue(ExerciseType.STOMACH);

        mBreastView.setValue(chest);
        mLowerBodyView.setValue(lowerBody);
        mBackView.setValue(back);
        mArmView.setValue(arm);
        mStomachView.setValue(stomach);
    }

    @Override
    int getSportIconResId() {
        return R.drawable.excercise_dialog_training;
    }

    @Override
    int getContentLayoutResId() {
        return R.layout.exercise_layout_muscle_training_selection;
    }

    @Override
    int getSportNameResId() {
        return R.string.exercise_muscle_training;
    }

    @Override
    int getTopIconResId() {

        return R.drawable.excercise_dialog_icon_traning;
    }
}
