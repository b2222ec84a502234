/*
 * A selection dialog for swimming with four stroke items. newInstance stores the selected date in
 * the fragment arguments under "SelectedDate". Once the activity is created, the dialog sets the
 * unit label to meters and gives every stroke item one common click listener. That listener maps
 * the clicked id to its ExerciseType and confirms it as a child of SWIM. refreshViews shows the
 * record's total swim value and each stroke's value, and the resource getters supply
 * AbsSelectionDialog's icons, layout and name.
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

public final class SelectionDialogSwim extends AbsSelectionDialog {

    /**
     * Used both to register the click listeners and to resolve a clicked id, so one entry here
     * both wires up a stroke and makes it selectable.
     */
    private static final SparseArray<ExerciseType> exerciseByViewId = new SparseArray<>();

    static {
        exerciseByViewId.put(R.id.exerciseCrawl, ExerciseType.CRAWL);
        exerciseByViewId.put(R.id.exerciseBreaststroke, ExerciseType.BREASTSTROKE);
        exerciseByViewId.put(R.id.exerciseBackstroke, ExerciseType.BACKSTROKE);
        exerciseByViewId.put(R.id.exerciseButterfly, ExerciseType.BUTTERFLY);
    }

    ChildExerciseItemView mCrawlView;

    ChildExerciseItemView mBreaststrokeView;

    ChildExerciseItemView mBackstrokeView;

    ChildExerciseItemView mButterflyView;

    @NonNull
    public static DialogFragment newInstance(@NonNull Calendar selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectedDate", selectedDate);
        SelectionDialogSwim dialog = new SelectionDialogSwim();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unlike the muscle dialog, this dialog keeps the total and unit views visible.
        mUnitview.setText(R.string.unit_meter);
        View.OnClickListener listener = (View view) -> {
            int id = view.getId();
            ExerciseType child = exerciseByViewId.get(id);
            // Clicks on ids missing from the map are ignored.
            if (child != null) {
                confirmSelection(ExerciseType.SWIM, child);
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
        // Before a record is available, the total and the stroke views keep whatever they last
        // showed.
        if (record == null) {
            return;
        }

        float value = record.getValue(ExerciseType.SWIM);
        // The value is truncated to an int and grouped by thousands for the default locale, so
        // 1500.7 is shown as "1,500" in English.
        String integer = String.format("%,d", (int) value);
        mValueView.setText(integer);

        float crawl = record.getValue(ExerciseType.CRAWL);
        float breaststroke = record.getValue(ExerciseType.BREASTSTROKE);
        float backstroke = record.getValue(ExerciseType.BACKSTROKE);
        float butterfly = record.getValue(ExerciseType.BUTTERFLY);

        mCrawlView.setValue(crawl);
        mBreaststrokeView.setValue(breaststroke);
        mBackstrokeView.setValue(backstroke);
        mButterflyView.setValue(butterfly);
    }

    @Override
    int getSportIconResId() {
        return R.drawable.excercise_dialog_swimming;
    }

    @Override
    int getContentLayoutResId() {
        return R.layout.exercise_layout_swimming_selection;
    }

    @Override
    int getSportNameResId() {
        return R.string.exercise_swim;
    }

    @Override
    int getTopIconResId() {
        return R.drawable.excercise_dialog_icon_swimming;
    }
}
