/*
 * Base FrameLayout for one day's record of an exercise: it inflates a shared frame, lets the
 * subclass inflate its inner layout into the frame's record area, then binds both with
 * ButterKnife. onFinishInflate fills the icon and title from getParentExercise, and setData stores
 * a record and has the subclass redraw through updateViews.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

/**
 * 一日の記録表示ビュー基底
 */
public abstract class AbsRecordView extends FrameLayout {

	ImageView mIconView;
	TextView mTitleView;
	ViewGroup mRecordArea;
	
	/** 記録 */
	protected ExerciseRecord record;
	
	/**
	 * コンストラクタ
	 * @param context コンテキスト
	 */
	public AbsRecordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		int frame = R.layout.exercise_view_record;
		FrameLayout.inflate(context, frame, this);
		
		// 派生クラス側からUI構築
		ViewGroup area = (ViewGroup) findViewById(R.id.sportRecordArea);
		// The inner layout must be inflated before binding, since subclass bindings look up views
		// that only exist once it is inside sportRecordArea.
		int inner = getInnerLayout();
		FrameLayout.inflate(context, inner, area);
		
		ButterKnife.bind(this, this);
	}

	abstract void updateViews();
	
	protected final Activity getActivity() {
		// Walks the ContextWrapper chain until it meets an Activity; returns null if there is
		// none.
		for (Context c = getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
			if (c instanceof Activity) {
				return (Activity) c;
			}
		}
		return null;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		ExerciseType parent = getParentExercise();
		int icon = parent.getIconResId();
		int name = parent.getNameResId();
		
		mIconView.setImageResource(icon);
		mTitleView.setText(name);
	}
	
	/**
	 * データをセットする
	 * @param data データ
	 */
	public final void setData(ExerciseRecord data) {
		record = data;
		
		updateViews();
	}

	/**
	 * 内部のデータ表示構築用レイアウトIDを取得する。
	 * @return レイアウトID
	 */
	abstract int getInnerLayout();
	
	/**
	 * このビューの親となる運動種別を取得する。
	 * @return 運動種別
	 */
	abstract ExerciseType getParentExercise();

}
