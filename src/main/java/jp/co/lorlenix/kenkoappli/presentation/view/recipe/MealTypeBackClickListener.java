/*
 * Passes the back-button tap on ConvenienceRecipeMealTypeDescriptionActivity to its onBackClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** クリックリスナー */
class MealTypeBackClickListener extends DebouncingOnClickListener {

	final ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder.ConvenienceRecipeMealTypeDescriptionUnbinder binder;
	
	/** アクティビティ */
	final ConvenienceRecipeMealTypeDescriptionActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	MealTypeBackClickListener(ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder.ConvenienceRecipeMealTypeDescriptionUnbinder binder, ConvenienceRecipeMealTypeDescriptionActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// ButterKnife's onClick runs this only when its shared debounce flag is set, then clears
		// the flag until a posted runnable restores it, so a double tap calls onBackClick once.
		activity.onBackClick();
	}

}
