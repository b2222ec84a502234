/*
 * Frame layout of exercise category buttons that acts as a single-choice selector. A click marks
 * only the tapped button selected and reports its ExerciseType to the registered listener. One
 * static id-to-type table drives both listener registration and the lookup on click.
 * selectCategory selects by simulating a click, so programmatic and user selection follow the same
 * onClick path.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class ExerciseParentView extends FrameLayout implements View.OnClickListener {
    @FunctionalInterface
    public interface ExerciseSelectListener {
        void onExerciseSelected(ExerciseType exercise);
    }

    /**
     * Keyed by view id. It holds the same eight ids that the binder puts into mCategoryButtons.
     */
    private static final SparseArray<ExerciseType> categoryByViewId;

    static {
        categoryByViewId = new SparseArray<>();
        categoryByViewId.put(R.id.categoryWalk, ExerciseType.WALK);
        categoryByViewId.put(R.id.categoryRunning, ExerciseType.RUNNING);
        categoryByViewId.put(R.id.categoryCycling, ExerciseType.CYCLING);
        categoryByViewId.put(R.id.categorySwim, ExerciseType.SWIM);
        categoryByViewId.put(R.id.categoryTraining, ExerciseType.MUSCLE_TRAINING);
        categoryByViewId.put(R.id.categoryYoga, ExerciseType.YOGA);
        categoryByViewId.put(R.id.categoryWeight, ExerciseType.WEIGHT);
        categoryByViewId.put(R.id.categoryHandGrip, ExerciseType.HANDGRIP);
    }

    List<View> mCategoryButtons;

    /** 種目カテゴリをタップしたときのリスナー */
    private ExerciseSelectListener listener;

    public ExerciseParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view and returns the root, so the bound buttons are
        // found among this view's children.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.exercise_view_category, this));

        int size = categoryByViewId.size();
        for (int i = 0; i < size; i++) {
            // Listeners are attached from the table keys, so any button id missing from the table
            // would never receive this listener.
            findViewById(categoryByViewId.keyAt(i)).setOnClickListener(this);
        }
    }

    /**
     * A type with no matching button, such as a child type like CHEST, selects nothing and fires
     * no callback. A null type picks the first button, which is walk.
     */
    public void selectCategory(ExerciseType type) {
        if (type != null) {
            for (View button : mCategoryButtons) {
                int viewId = button.getId();
                ExerciseType category = categoryByViewId.get(viewId);
                if (category == type) {
                    // performClick runs onClick, so both the selected states and the listener
                    // update exactly as for a real tap.
                    button.performClick();
                    return;
                }
            }
        } else {
            mCategoryButtons.get(0).performClick();
        }
    }

    @Override
    public void onClick(View view) {
        for (View button : mCategoryButtons) {
            // Buttons are compared by identity, which leaves exactly the clicked button selected.
            button.setSelected(button == view);
        }
        if (listener != null) {
            int viewId = view.getId();
            ExerciseType exercise = categoryByViewId.get(viewId);
            listener.onExerciseSelected(exercise);
        }
    }

    /**
     * The listener may be null. Clicks then still update the selected state but notify no one.
     */
    public void setExerciseSelectListener(ExerciseSelectListener listener) {
        this.listener = listener;
    }
}
