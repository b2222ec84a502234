/*
 * A single child-exercise row that reads its exercise type from an XML attribute and shows that
 * type's icon, name and unit, with setValue filling in the amount.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

/**
 * 子運動項目
 */
public final class ChildExerciseItemView extends FrameLayout {

	ImageView mIconView;
	TextView mNameView;
	TextView mValueView;
	TextView mUnitView;

	/**
	 * コンストラクタ
	 * @param context コンテキスト
	 */
	public ChildExerciseItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View rootView = FrameLayout.inflate(context, R.layout.exercise_view_list_item, this);
		ButterKnife.bind(this, rootView);
		
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChildExerciseItemView);
		String typeId = ta.getString(0);
		ta.recycle();
		
		// The attribute must hold an ExerciseType constant name in any case, e.g. "crawl" becomes
		// CRAWL; an unknown name makes valueOf throw IllegalArgumentException.
		ExerciseType type = ExerciseType.valueOf(typeId.toUpperCase());
		
		int icon = type.getIconResId();
		int name = type.getNameResId();
		int unit = type.getUnitResId();
		
		mIconView.setImageResource(icon);
		mNameView.setText(name);
		mUnitView.setText(unit);
	}
	
	/**
	 * データをセットする
	 * @param value 運動量
	 */
	void setValue(float value) {
		
		// The value is truncated, not rounded, and grouped by the default locale: 12345.7 gives
		// 12345, printed as "12,345" where commas group digits.
		java.lang.String text = java.lang.String.format("%,d", (int) value);
		mValueView.setText(text);
	}
}
