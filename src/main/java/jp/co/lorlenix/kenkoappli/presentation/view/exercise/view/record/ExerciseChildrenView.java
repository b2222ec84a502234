/*
 * A row of up to five sub-exercise icons for swimming or muscle training. setSelection picks the
 * sport's id-to-type table, shows the icons that table maps and marks the current sub-type as
 * selected; a click marks the tapped icon and reports its sub-type through ChildSelectListener.
 * Static tables shared by every instance map icon view ids to sub-types and sub-types to drawable
 * selectors.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class ExerciseChildrenView extends FrameLayout implements View.OnClickListener {

	List<ImageView> mChildViews;
	
	/**
	 * Swimming fills only the first four slots, so exerciseChild5 has no swim entry and stays
	 * hidden for swimming.
	 */
	private static final SparseArray<ExerciseType> swimChildren = new SparseArray<>();
	private static final SparseArray<ExerciseType> trainingChildren = new SparseArray<>();
	
	/**
	 * Keyed by enum, so each sub-type has one drawable whichever sport shows it.
	 */
	private static final Map<ExerciseType, Integer> childIcons = new EnumMap<>(ExerciseType.class);
	
	/**
	 * Null until setSelection; onClick skips reporting while it is null.
	 */
	private ExerciseSelection selection;
	
	private ChildSelectListener childSelectListener;
	
	static {
		swimChildren.put(R.id.exerciseChild1, ExerciseType.CRAWL);
		swimChildren.put(R.id.exerciseChild2, ExerciseType.BREASTSTROKE);
		swimChildren.put(R.id.exerciseChild3, ExerciseType.BACKSTROKE);
		swimChildren.put(R.id.exerciseChild4, ExerciseType.BUTTERFLY);

		trainingChildren.put(R.id.exerciseChild1, ExerciseType.CHEST);
		trainingChildren.put(R.id.exerciseChild2, ExerciseType.LOWER_BODY);
		trainingChildren.put(R.id.exerciseChild3, ExerciseType.BACK);
		trainingChildren.put(R.id.exerciseChild4, ExerciseType.ARM);
		trainingChildren.put(R.id.exerciseChild5, ExerciseType.STOMACH);
		
		childIcons.put(ExerciseType.CRAWL, R.drawable.selector_swim_child_crawl);
		childIcons.put(ExerciseType.BREASTSTROKE, R.drawable.selector_swim_child_breaststroke);
		childIcons.put(ExerciseType.BACKSTROKE, R.drawable.selector_swim_child_backstroke);
		childIcons.put(ExerciseType.BUTTERFLY, R.drawable.selector_swim_child_butterflyl);
		childIcons.put(ExerciseType.CHEST, R.drawable.selector_training_child_breast);
		childIcons.put(ExerciseType.LOWER_BODY, R.drawable.selector_training_child_lower_body);
		childIcons.put(ExerciseType.BACK, R.drawable.selector_training_child_back);
		childIcons.put(ExerciseType.ARM, R.drawable.selector_training_child_arm);
		childIcons.put(ExerciseType.STOMACH, R.drawable.selector_training_child_stomach);
	}

	/**
	 * コンストラクタ
	 * @param context コンテキスト
	 */
	public ExerciseChildrenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View rootView = inflate(context, R.layout.exercise_view_children, this);
		ButterKnife.bind(this, rootView);

		// 各アイコンにクリックイベント設定
		for (ImageView v : mChildViews) {
			v.setOnClickListener(this);
		}
	}
	
	/**
	 * 水泳のアイコンを表示する
	 */
	private void showSwimChildren() {
		for (ImageView v : mChildViews) {
			int id = v.getId();
			ExerciseType key = swimChildren.get(id);
			
			Integer icon = null;
			
			// An icon is shown only when its id maps to a sub-type that also has a drawable; any
			// other slot is made invisible but keeps its space.
			if (key != null) {
				icon = childIcons.get(key);
			}
			
			if (icon != null) {
				v.setImageResource(icon);
				v.setVisibility(VISIBLE);
			} else {
				v.setVisibility(INVISIBLE);
			}
		}
	}
	
	/**
	 * 筋力トレーニングのアイコンを表示する
	 */
	private void showTrainingChildren() {
		for (ImageView v : mChildViews) {
			int id = v.getId();
			ExerciseType key = trainingChildren.get(id);
			
			Integer icon = null;
			
			if (key != null) {
				icon = childIcons.get(key);
			}
			
			if (icon != null) {
				v.setImageResource(icon);
				v.setVisibility(VISIBLE);
			} else {
				v.setVisibility(INVISIBLE);
			}
		}
	}
	
	public void setSelection(ExerciseSelection value) {
		selection = value;
		
		// The selection must be non-null; sports other than swimming and muscle training hide the
		// whole row.
		switch (selection.getParent()) {
		case SWIM:
			showSwimChildren();
			updateSelection(value);
			setVisibility(VISIBLE);
			break;
		case MUSCLE_TRAINING:
			showTrainingChildren();
			updateSelection(value);
			setVisibility(VISIBLE);
			break;
		default:
			setVisibility(INVISIBLE);
			break;
		}
	}
	
	private void updateSelection(ExerciseSelection value) {
		SparseArray<ExerciseType> children = null;
		ExerciseType parent = value.getParent();
		if (parent == ExerciseType.SWIM) {
			children = swimChildren;
		} else if (parent == ExerciseType.MUSCLE_TRAINING) {
			children = trainingChildren;
		}
		if (children == null) {
			return;
		}
		
		ExerciseType sub = value.getSubType();
		// With no sub-type chosen, the first slot's type counts as selected, e.g. CRAWL for
		// swimming or CHEST for training.
		if (sub == null) {
			sub = children.get(R.id.exerciseChild1);
		}
		
		for (ImageView v : mChildViews) {
			ExerciseType key = children.get(v.getId());
			// Enum identity decides the highlight; a slot with no mapped type is never selected,
			// because sub is non-null after the default.
			v.setSelected(key == sub);
		}
	}
	
	@Override
	public void onClick(View v) {
		// The tapped icon is highlighted even when no selection is set or it maps to no sub-type.
		for (ImageView sv : mChildViews) {
			sv.setSelected(sv == v);
		}
		
		if (selection == null) { return; }
		
		ExerciseType sub = null;
		ExerciseType parent = selection.getParent();
		int id = v.getId();
		if (parent == ExerciseType.SWIM) {
			sub = swimChildren.get(id);
		} else if (parent == ExerciseType.MUSCLE_TRAINING) {
			sub = trainingChildren.get(id);
		}
		
		// The listener is optional, and only clicks on a slot mapped for the current sport reach
		// it.
		if (sub != null && childSelectListener != null) {
			childSelectListener.onChildSelected(sub);
		}
	}
	
	public void setChildSelectListener(ChildSelectListener listener) {
		childSelectListener = listener;
	}
	
	@FunctionalInterface
	public static interface ChildSelectListener {
		
		void onChildSelected(ExerciseType sub);
	}
}
